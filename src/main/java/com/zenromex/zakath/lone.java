/*
 * An Android screen with eight input rows, each pairing an amount field (E23 to E30) with an
 * output field (F23 to F30). Editing any amount writes 2.5 percent of it, formatted to at most two
 * decimals, into that row's output. The same edit then recomputes global.LOAN_TOTAL as the sum of
 * all eight outputs. onCreate looks up the sixteen fields first and only then attaches one
 * TextWatcher per amount field. Each watcher repeats the same steps: write its own share, fill
 * blank outputs with "0", then add up the displayed outputs.
 */
package com.zenromex.zakath;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Holds no state of its own beyond the field references and the formatter. The running total lives
 * in global.LOAN_TOTAL and is replaced whole on every edit of any amount field.
 */
public class lone  extends Activity {
	
	/**
	 * Fields pair by suffix, so E23 feeds F23 and E30 feeds F30. All are null until onCreate
	 * assigns them, and each watcher reads all eight F fields.
	 */
	public EditText E23,E24,E25,E26,E27,E28,E29,E30,F23,F24,F25,F26,F27,F28,F29,F30;
	
	/**
	 * The pattern has no grouping separator and no required leading digit, and it keeps at most
	 * two fraction digits. So 2.5 shows as "2.5", 3.0 as "3", and 0.5 as ".5". The US symbols make
	 * the decimal mark '.', which Double.parseDouble reads back in the sum. A comma separator from
	 * another locale would make that parse fail.
	 */
	DecimalFormat myFormatter = new DecimalFormat("############.##", new DecimalFormatSymbols(Locale.US));
	 
	@Override
	    public void onCreate(Bundle savedInstanceState) 
	 {
	        super.onCreate(savedInstanceState);
	        // The layout must define all sixteen ids. findViewById returns null for a missing id,
	        // and the calls below would then throw a NullPointerException.
	        setContentView(R.layout.onload);   
	 
		// All lookups finish before any listener is attached, because every watcher reads all
		// eight F fields, not just its own row.
		E23  = (EditText) findViewById(R.id.E23);
		F23  = (EditText) findViewById(R.id.F23);
		
		E24  = (EditText) findViewById(R.id.E24);
		F24  = (EditText) findViewById(R.id.F24);
		
		E25  = (EditText) findViewById(R.id.E25);
		F25  = (EditText) findViewById(R.id.F25);
		
		 
		E26  = (EditText) findViewById(R.id.E26);
		F26  = (EditText) findViewById(R.id.F26);
		
		 
		E27 = (EditText) findViewById(R.id.E27);
		F27  = (EditText) findViewById(R.id.F27);
		
		 
		E28 = (EditText) findViewById(R.id.E28);
		F28 = (EditText) findViewById(R.id.F28);
		
		E29 = (EditText) findViewById(R.id.E29);
		F29 = (EditText) findViewById(R.id.F29);
		
		E30 = (EditText) findViewById(R.id.E30);
		F30 = (EditText) findViewById(R.id.F30);
		  

		// Only afterTextChanged does work. It runs after each change to E23's text, including
		// every keystroke and any setText on E23.
		E23.addTextChangedListener(new TextWatcher() {
	            @Override
	           public void afterTextChanged(Editable s) {

	            	 // global.amount reads an empty field or a lone "." as 0, so clearing E23 sets
	            	 // F23 to 0 and takes its share out of global.LOAN_TOTAL.
		    			 // Each entry contributes 2.5 percent of itself, e.g. 150 * 0.025 = 3.75.
		    			 double r=global.amount(E23.getText().toString())*0.025;			 
		    			 // This row's share is written before the sum below, so the total includes
		    			 // the new value rather than the previous one.
		    			 F23.setText(myFormatter.format(r));
			    		 
			    		 
			    		 // The assignment after the zero-fill replaces this value whole, so the
			    		 // total never builds up across edits.
			    		 global.LOAN_TOTAL=0;
			    		 
			    		 // Outputs of rows that were never edited are still blank, and
			    		 // Double.parseDouble throws NumberFormatException on an empty string.
			    		 // Each blank output is set to "0" so every row can be parsed and shows a
			    		 // number.
			    		 if(F23.getText().toString().trim().equalsIgnoreCase(""))
			    			 F23.setText("0");
			    		 if(F24.getText().toString().trim().equalsIgnoreCase(""))
			    			 F24.setText("0");
			    		 if(F25.getText().toString().trim().equalsIgnoreCase(""))
			    			 F25.setText("0");
			    		 if(F26.getText().toString().trim().equalsIgnoreCase(""))
			    			 F26.setText("0");
			    		 if(F27.getText().toString().trim().equalsIgnoreCase(""))
			    			 F27.setText("0");
			    		 if(F28.getText().toString().trim().equalsIgnoreCase(""))
			    			 F28.setText("0");
			    		 if(F29.getText().toString().trim().equalsIgnoreCase(""))
			    			 F29.setText("0");
			    		 if(F30.getText().toString().trim().equalsIgnoreCase(""))
			    			 F30.setText("0");
			    		 // The sum reads the displayed, already rounded text, not the raw
			    		 // products. For example, E23 = 150 and E24 = 200 give F23 "3.75" and F24
			    		 // "5". With the other six rows at "0", the total is 8.75.
			    		 global.LOAN_TOTAL=Double.parseDouble(F23.getText().toString().trim())+
			    				 		   Double.parseDouble(F24.getText().toString().trim())+
			    				 		   Double.parseDouble(F25.getText().toString().trim())+
			    				 		   Double.parseDouble(F26.getText().toString().trim())+
			    				 		   Double.parseDouble(F27.getText().toString().trim())+
			    				 		   Double.parseDouble(F28.getText().toString().trim())+
			    				 		   Double.parseDouble(F29.getText().toString().trim())+
			    				 		   Double.parseDouble(F30.getText().toString().trim());
		    		 
		    		 
	            	 
	            	 
	            	 } 
	           // Required by TextWatcher and left empty; the work happens only once the edit is
	           // complete.
	           @Override
	            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
	           @Override
	           public void onTextChanged(CharSequence s, int start, int before, int count) { }
	       });
		// Same steps as the E23 watcher, with E24 as the source and F24 as the target. The rate,
		// the zero-fill and the eight-term sum are copied in every watcher, so a change to one
		// must be made to all eight.
		E24.addTextChangedListener(new TextWatcher() {
            @Override
           public void afterTextChanged(Editable s) {

	    			 // Example: 12.5 * 0.025 = 0.3125. The formatter keeps two digits and drops
	    			 // the leading zero, so it shows ".31".
	    			 double r=global.amount(E24.getText().toString())*0.025;			 
	    			 F24.setText(myFormatter.format(r));
		    		  
		    		 global.LOAN_TOTAL=0;
		    		 

		    		 // Same blank-to-"0" fill as in the E23 watcher, needed before parsing.
		    		 if(F23.getText().toString().trim().equalsIgnoreCase(""))
		    			 F23.setText("0");
		    		 if(F24.getText().toString().trim().equalsIgnoreCase(""))
		    			 F24.setText("0");
		    		 if(F25.getText().toString().trim().equalsIgnoreCase(""))
		    			 F25.setText("0");
		    		 if(F26.getText().toString().trim().equalsIgnoreCase(""))
		    			 F26.setText("0");
		    		 if(F27.getText().toString().trim().equalsIgnoreCase(""))
		    			 F27.setText("0");
		    		 if(F28.getText().toString().trim().equalsIgnoreCase(""))
		    			 F28.setText("0");
		    		 if(F29.getText().toString().trim().equalsIgnoreCase(""))
		    			 F29.setText("0");
		    		 if(F30.getText().toString().trim().equalsIgnoreCase(""))
		    			 F30.setText("0");
		    		 // The other seven outputs keep whatever their own watchers last wrote. The
		    		 // total therefore combines this row's new share with the stored shares of the
		    		 // others.
		    		 global.LOAN_TOTAL=Double.parseDouble(F23.getText().toString().trim())+
		    				 		   Double.parseDouble(F24.getText().toString().trim())+
		    				 		   Double.parseDouble(F25.getText().toString().trim())+
		    				 		   Double.parseDouble(F26.getText().toString().trim())+
		    				 		   Double.parseDouble(F27.getText().toString().trim())+
		    				 		   Double.parseDouble(F28.getText().toString().trim())+
		    				 		   Double.parseDouble(F29.getText().toString().trim())+
		    				 		   Double.parseDouble(F30.getText().toString().trim());
	    		 
	    		 
            	 
            	 
            	 } 
           // Empty callbacks required by the interface; nothing reacts before or during the edit.
           @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) { }
       });
		// Watcher for row 25; it writes F25 and then rebuilds the total from all eight outputs.
		E25.addTextChangedListener(new TextWatcher() {
            @Override
           public void afterTextChanged(Editable s) {

	    			 // Example: 20 * 0.025 = 0.5, shown as ".5". Double.parseDouble accepts that
	    			 // form in the sum.
	    			 double r=global.amount(E25.getText().toString())*0.025;			 
	    			 F25.setText(myFormatter.format(r));
		    		 
		    		 
		    		 global.LOAN_TOTAL=0;
		    		 
		    		 if(F23.getText().toString().trim().equalsIgnoreCase(""))
		    			 F23.setText("0");
		    		 if(F24.getText().toString().trim().equalsIgnoreCase(""))
		    			 F24.setText("0");
		    		 if(F25.getText().toString().trim().equalsIgnoreCase(""))
		    			 F25.setText("0");
		    		 if(F26.getText().toString().trim().equalsIgnoreCase(""))
		    			 F26.setText("0");
		    		 if(F27.getText().toString().trim().equalsIgnoreCase(""))
		    			 F27.setText("0");
		    		 if(F28.getText().toString().trim().equalsIgnoreCase(""))
		    			 F28.setText("0");
		    		 if(F29.getText().toString().trim().equalsIgnoreCase(""))
		    			 F29.setText("0");
		    		 if(F30.getText().toString().trim().equalsIgnoreCase(""))
		    			 F30.setText("0");
		    		 // F25 was set just above, so the sum sees it. The other rows are read from
		    		 // their current display.
		    		 global.LOAN_TOTAL=Double.parseDouble(F23.getText().toString().trim())+
		    				 		   Double.parseDouble(F24.getText().toString().trim())+
		    				 		   Double.parseDouble(F25.getText().toString().trim())+
		    				 		   Double.parseDouble(F26.getText().toString().trim())+
		    				 		   Double.parseDouble(F27.getText().toString().trim())+
		    				 		   Double.parseDouble(F28.getText().toString().trim())+
		    				 		   Double.parseDouble(F29.getText().toString().trim())+
		    				 		   Double.parseDouble(F30.getText().toString().trim());
	    		 
	    		 
            	 
            	 
            	 } 
           @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) { }
       });
		// Watcher for row 26, same order of steps: own share, zero-fill, full sum.
		E26.addTextChangedListener(new TextWatcher() {
            @Override
           public void afterTextChanged(Editable s) {

	    			 // Example: 1000 * 0.025 = 25, shown as "25" because the pattern drops an
	    			 // empty fraction.
	    			 double r=global.amount(E26.getText().toString())*0.025;			 
	    			 F26.setText(myFormatter.format(r));
		    		 
		    		 
		    		 global.LOAN_TOTAL=0;
		    		 
		    		 if(F23.getText().toString().trim().equalsIgnoreCase(""))
		    			 F23.setText("0");
		    		 if(F24.getText().toString().trim().equalsIgnoreCase(""))
		    			 F24.setText("0");
		    		 if(F25.getText().toString().trim().equalsIgnoreCase(""))
		    			 F25.setText("0");
		    		 if(F26.getText().toString().trim().equalsIgnoreCase(""))
		    			 F26.setText("0");
		    		 if(F27.getText().toString().trim().equalsIgnoreCase(""))
		    			 F27.setText("0");
		    		 if(F28.getText().toString().trim().equalsIgnoreCase(""))
		    			 F28.setText("0");
		    		 if(F29.getText().toString().trim().equalsIgnoreCase(""))
		    			 F29.setText("0");
		    		 if(F30.getText().toString().trim().equalsIgnoreCase(""))
		    			 F30.setText("0");
		    		 // A blank amount gives a 0 share, so this row then adds nothing to the total.
		    		 global.LOAN_TOTAL=Double.parseDouble(F23.getText().toString().trim())+
		    				 		   Double.parseDouble(F24.getText().toString().trim())+
		    				 		   Double.parseDouble(F25.getText().toString().trim())+
		    				 		   Double.parseDouble(F26.getText().toString().trim())+
		    				 		   Double.parseDouble(F27.getText().toString().trim())+
		    				 		   Double.parseDouble(F28.getText().toString().trim())+
		    				 		   Double.parseDouble(F29.getText().toString().trim())+
		    				 		   Double.parseDouble(F30.getText().toString().trim());
	    		 
	    		 
            	 
            	 
            	 } 
           @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) { }
       });
		// Watcher for row 27; it writes only F27 and never changes any E field.
		E27.addTextChangedListener(new TextWatcher() {
            @Override
           public void afterTextChanged(Editable s) {

	    			 // Example: 40 * 0.025 = 1, shown as "1".
	    			 double r=global.amount(E27.getText().toString())*0.025;			 
	    			 F27.setText(myFormatter.format(r));
		    		 
		    		 
		    		 global.LOAN_TOTAL=0;
		    		 
		    		 if(F23.getText().toString().trim().equalsIgnoreCase(""))
		    			 F23.setText("0");
		    		 if(F24.getText().toString().trim().equalsIgnoreCase(""))
		    			 F24.setText("0");
		    		 if(F25.getText().toString().trim().equalsIgnoreCase(""))
		    			 F25.setText("0");
		    		 if(F26.getText().toString().trim().equalsIgnoreCase(""))
		    			 F26.setText("0");
		    		 if(F27.getText().toString().trim().equalsIgnoreCase(""))
		    			 F27.setText("0");
		    		 if(F28.getText().toString().trim().equalsIgnoreCase(""))
		    			 F28.setText("0");
		    		 if(F29.getText().toString().trim().equalsIgnoreCase(""))
		    			 F29.setText("0");
		    		 if(F30.getText().toString().trim().equalsIgnoreCase(""))
		    			 F30.setText("0");
		    		 global.LOAN_TOTAL=Double.parseDouble(F23.getText().toString().trim())+
		    				 		   Double.parseDouble(F24.getText().toString().trim())+
		    				 		   Double.parseDouble(F25.getText().toString().trim())+
		    				 		   Double.parseDouble(F26.getText().toString().trim())+
		    				 		   Double.parseDouble(F27.getText().toString().trim())+
		    				 		   Double.parseDouble(F28.getText().toString().trim())+
		    				 		   Double.parseDouble(F29.getText().toString().trim())+
		    				 		   Double.parseDouble(F30.getText().toString().trim());
	    		 
	    		 
            	 
            	 
            	 } 
           @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) { }
       });
		// Watcher for row 28, following the same steps as the rows above.
		E28.addTextChangedListener(new TextWatcher() {
            @Override
           public void afterTextChanged(Editable s) {

	    			 // Example: 400 * 0.025 = 10, shown as "10".
	    			 double r=global.amount(E28.getText().toString())*0.025;			 
	    			 F28.setText(myFormatter.format(r));
		    		 
		    		 // Reset before the zero-fill, just as in the other watchers. Only the final
		    		 // assignment sets the value that is kept.
		    		 global.LOAN_TOTAL=0;
		    		 if(F23.getText().toString().trim().equalsIgnoreCase(""))
		    			 F23.setText("0");
		    		 if(F24.getText().toString().trim().equalsIgnoreCase(""))
		    			 F24.setText("0");
		    		 if(F25.getText().toString().trim().equalsIgnoreCase(""))
		    			 F25.setText("0");
		    		 if(F26.getText().toString().trim().equalsIgnoreCase(""))
		    			 F26.setText("0");
		    		 if(F27.getText().toString().trim().equalsIgnoreCase(""))
		    			 F27.setText("0");
		    		 if(F28.getText().toString().trim().equalsIgnoreCase(""))
		    			 F28.setText("0");
		    		 if(F29.getText().toString().trim().equalsIgnoreCase(""))
		    			 F29.setText("0");
		    		 if(F30.getText().toString().trim().equalsIgnoreCase(""))
		    			 F30.setText("0");
		    		 // The output fields can be edited like any EditText. Whatever text they hold
		    		 // at this point is what gets added.
		    		 global.LOAN_TOTAL=Double.parseDouble(F23.getText().toString().trim())+
		    				 		   Double.parseDouble(F24.getText().toString().trim())+
		    				 		   Double.parseDouble(F25.getText().toString().trim())+
		    				 		   Double.parseDouble(F26.getText().toString().trim())+
		    				 		   Double.parseDouble(F27.getText().toString().trim())+
		    				 		   Double.parseDouble(F28.getText().toString().trim())+
		    				 		   Double.parseDouble(F29.getText().toString().trim())+
		    				 		   Double.parseDouble(F30.getText().toString().trim());
	    		 
	    		 
            	 
            	 
            	 } 
           @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) { }
       });
		// Watcher for row 29; it writes F29 and then recomputes the total.
		E29.addTextChangedListener(new TextWatcher() {
            @Override
           public void afterTextChanged(Editable s) {

	    			 // Example: 80 * 0.025 = 2, shown as "2".
	    			 double r=global.amount(E29.getText().toString())*0.025;			 
	    			 F29.setText(myFormatter.format(r));
		    		 
		    		 
		    		 global.LOAN_TOTAL=0;
		    		 
		    		 if(F23.getText().toString().trim().equalsIgnoreCase(""))
		    			 F23.setText("0");
		    		 if(F24.getText().toString().trim().equalsIgnoreCase(""))
		    			 F24.setText("0");
		    		 if(F25.getText().toString().trim().equalsIgnoreCase(""))
		    			 F25.setText("0");
		    		 if(F26.getText().toString().trim().equalsIgnoreCase(""))
		    			 F26.setText("0");
		    		 if(F27.getText().toString().trim().equalsIgnoreCase(""))
		    			 F27.setText("0");
		    		 if(F28.getText().toString().trim().equalsIgnoreCase(""))
		    			 F28.setText("0");
		    		 if(F29.getText().toString().trim().equalsIgnoreCase(""))
		    			 F29.setText("0");
		    		 if(F30.getText().toString().trim().equalsIgnoreCase(""))
		    			 F30.setText("0");
		    		 // The terms are added in row order 23 to 30. Each one comes from the trimmed
		    		 // text of its output field.
		    		 global.LOAN_TOTAL=Double.parseDouble(F23.getText().toString().trim())+
		    				 		   Double.parseDouble(F24.getText().toString().trim())+
		    				 		   Double.parseDouble(F25.getText().toString().trim())+
		    				 		   Double.parseDouble(F26.getText().toString().trim())+
		    				 		   Double.parseDouble(F27.getText().toString().trim())+
		    				 		   Double.parseDouble(F28.getText().toString().trim())+
		    				 		   Double.parseDouble(F29.getText().toString().trim())+
		    				 		   Double.parseDouble(F30.getText().toString().trim());
	    		 
	    		 
            	 
            	 
            	 } 
           @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) { }
       });
		// Watcher for row 30, the last of the eight, with the same structure as the others.
		E30.addTextChangedListener(new TextWatcher() {
            @Override
           public void afterTextChanged(Editable s) {

	    			 // Example: 150 * 0.025 = 3.75, shown as "3.75".
	    			 double r=global.amount(E30.getText().toString())*0.025;			 
	    			 F30.setText(myFormatter.format(r));
		    		 
		    		 
		    		 global.LOAN_TOTAL=0;
		    		 
		    		 if(F23.getText().toString().trim().equalsIgnoreCase(""))
		    			 F23.setText("0");
		    		 if(F24.getText().toString().trim().equalsIgnoreCase(""))
		    			 F24.setText("0");
		    		 if(F25.getText().toString().trim().equalsIgnoreCase(""))
		    			 F25.setText("0");
		    		 if(F26.getText().toString().trim().equalsIgnoreCase(""))
		    			 F26.setText("0");
		    		 if(F27.getText().toString().trim().equalsIgnoreCase(""))
		    			 F27.setText("0");
		    		 if(F28.getText().toString().trim().equalsIgnoreCase(""))
		    			 F28.setText("0");
		    		 if(F29.getText().toString().trim().equalsIgnoreCase(""))
		    			 F29.setText("0");
		    		 if(F30.getText().toString().trim().equalsIgnoreCase(""))
		    			 F30.setText("0");
		    		 // After any single edit, the total equals the sum of the eight displayed
		    		 // shares. Blank outputs count as 0 because they were just filled with "0".
		    		 global.LOAN_TOTAL=Double.parseDouble(F23.getText().toString().trim())+
		    				 		   Double.parseDouble(F24.getText().toString().trim())+
		    				 		   Double.parseDouble(F25.getText().toString().trim())+
		    				 		   Double.parseDouble(F26.getText().toString().trim())+
		    				 		   Double.parseDouble(F27.getText().toString().trim())+
		    				 		   Double.parseDouble(F28.getText().toString().trim())+
		    				 		   Double.parseDouble(F29.getText().toString().trim())+
		    				 		   Double.parseDouble(F30.getText().toString().trim());
	    		 
	    		 
            	 
            	 
            	 } 
           // Empty, as in every other watcher; all of the computing happens in afterTextChanged.
           @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) { }
       });

		 
		
		
	 }
	
}
