/*
 * Computes zakat on silver: the inputs C14 and D14 are multiplied into E14, and 2.5% of that
 * product goes into F14 and the shared global.SILVER_TOTAL. A TextWatcher on each input runs the
 * same body, so editing either field recomputes from both current texts. E14 and F14 are outputs
 * without watchers, so writing to them triggers nothing further.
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

	public class silver extends Activity {
	public EditText C14,D14,E14,F14;
	/**
	 * Locale.US keeps '.' as the decimal point so the Double.parseDouble calls below can read the
	 * formatted text back, with at most two fraction digits kept.
	 */
	DecimalFormat myFormatter = new DecimalFormat("############.##", new DecimalFormatSymbols(Locale.US));
	public void onCreate(Bundle savedInstanceState) {

	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.silver);
	    C14 = (EditText)findViewById(R.id.C14);
	    D14 = (EditText)findViewById(R.id.D14);
	    E14 = (EditText)findViewById(R.id.E14);
	    F14 = (EditText)findViewById(R.id.F14);
	    // Reset on creation so the total reads 0.0 until both inputs are filled.
	    global.SILVER_TOTAL = 0.0;
	    
	    C14.addTextChangedListener(new TextWatcher() {
	    	@Override
    		public void afterTextChanged(Editable s) {
				// Prints both inputs to standard output on each edit and has no effect on the
				// result.
				System.out.println(C14.getText().toString()+","+D14.getText().toString());
	    		// Both inputs must be non-empty. Clearing one blanks E14 and F14 and zeroes the
	    		// total.
	    		if(!C14.getText().toString().equalsIgnoreCase("") && !D14.getText().toString().equalsIgnoreCase("")) {
	    			System.out.println("here");
	    			double value1 = global.amount(C14.getText().toString());
	    			double value2=global.amount(D14.getText().toString());
	    			double value = value1*value2;
	    			E14.setText(myFormatter.format(value));
	    			// The zakat is taken from the rounded text in E14, not from the raw product;
	    			// e.g. C14 = 50 and D14 = 2 give "100" in E14, then 100 * 0.025 = 2.5, shown
	    			// as "2.5" and stored as 2.5.
	    			double zakat=Double.parseDouble(E14.getText().toString())*0.025;
	    			F14.setText(myFormatter.format(zakat));
	    			// Zeroed first so a parse that throws leaves 0.0 instead of the previous
	    			// total.
	    			global.SILVER_TOTAL = 0.0;
	    			global.SILVER_TOTAL = Double.parseDouble(F14.getText().toString().trim());
		 		 } else {
		 			 E14.setText("");
		 			 F14.setText("");
		 			 global.SILVER_TOTAL = 0.0;
		 		 }
	        }
	    	@Override
    		public void beforeTextChanged(CharSequence s, int start, int count,
    				int after) {}
	    	@Override
    		public void onTextChanged(CharSequence s, int start, int before,
    				int count) {}
	    });
	    
	    // Mirror of the C14 watcher, and both bodies must match so the result does not depend on
	    // which field changed.
	    D14.addTextChangedListener(new TextWatcher() {
	    	@Override
    		public void afterTextChanged(Editable s) {
				System.out.println(C14.getText().toString()+","+D14.getText().toString());
	    		if(!C14.getText().toString().equalsIgnoreCase("") && !D14.getText().toString().equalsIgnoreCase("")) {
	    			System.out.println("here");
	    			double value1 = global.amount(C14.getText().toString());
	    			double value2=global.amount(D14.getText().toString());
	    			double value = value1*value2;
	    			E14.setText(myFormatter.format(value));
	    			double zakat=Double.parseDouble(E14.getText().toString())*0.025;
	    			F14.setText(myFormatter.format(zakat));
	    			global.SILVER_TOTAL = 0.0;
	    			global.SILVER_TOTAL = Double.parseDouble(F14.getText().toString().trim());
		 		 } else {
		 			 E14.setText("");
		 			 F14.setText("");
		 			 global.SILVER_TOTAL = 0.0;
		 		 }
	        }
	    	@Override
    		public void beforeTextChanged(CharSequence s, int start, int count,
    				int after) {}
	    	@Override
    		public void onTextChanged(CharSequence s, int start, int before,
    				int count) {}
	    });
	    
	    
	   
	    
	}}
