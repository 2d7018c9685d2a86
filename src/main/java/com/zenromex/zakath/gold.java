/*
 * Computes a product and a 2.5 percent share for each of four gold rows and keeps their sum in the
 * shared static global.GOLD_TOTAL. onCreate binds the sixteen fields and attaches one watcher to
 * each C and D field. Every watcher multiplies its row's C and D into E, takes 2.5 percent of E
 * into F, then adds F5 to F8 again. The E and F fields carry no watchers, so writing them from a
 * watcher does not start another recompute. The total is rebuilt from the screen text on each
 * edit, and rows not yet edited add 0.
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

public class gold extends Activity {

	/**
	 * C and D hold the two factors of each row, E their product and F the 2.5 percent share. E and
	 * F are overwritten whenever their row's C or D changes.
	 */
	public EditText C5, D5, E5, C6, D6, E6, C7, D7, E7, C8, D8, E8;
	/**
	 * F5 to F8 are written only by their own row's watchers but read by every watcher to build the
	 * sum.
	 */
	public EditText F5,F6,F7,F8;
	
	 /**
	  * The pattern has no grouping separator and the US symbols give a "." decimal point in any
	  * locale, so Double.parseDouble can read output such as 50000 back. At most two decimals are
	  * kept and trailing zeros are dropped, so 3.50 is written as 3.5.
	  */
	 DecimalFormat myFormatter = new DecimalFormat("############.##", new DecimalFormatSymbols(Locale.US));
	 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which look the ids up in it.
		setContentView(R.layout.gold);
		
		C5 = (EditText) findViewById(R.id.C5);
		D5 = (EditText) findViewById(R.id.D5);
		E5 = (EditText) findViewById(R.id.E5);
		
		F5 = (EditText) findViewById(R.id.F5);
		
		

		C6 = (EditText) findViewById(R.id.C6);
		D6 = (EditText) findViewById(R.id.D6);
		E6 = (EditText) findViewById(R.id.E6);
		F6 = (EditText) findViewById(R.id.F6);
		
		
		C7 = (EditText) findViewById(R.id.C7);
		D7 = (EditText) findViewById(R.id.D7);
		E7 = (EditText) findViewById(R.id.E7);
		F7 = (EditText) findViewById(R.id.F7);
		
		
		C8 = (EditText) findViewById(R.id.C8);
		D8 = (EditText) findViewById(R.id.D8);
		E8 = (EditText) findViewById(R.id.E8);
		F8 = (EditText) findViewById(R.id.F8);
		
		// The total starts at zero each time this screen is created. It is recomputed on every
		// edit of a C or D field.
		global.GOLD_TOTAL=0.0;
		// Each of the eight watchers below follows the same steps for its own row, so a change to
		// one must be copied to all eight to keep the rows in step.
		C5.addTextChangedListener(new TextWatcher() {

			// Runs once per change to C5, including when it is cleared and on any programmatic
			// setText.
			@Override
			public void afterTextChanged(Editable s) {

				// An empty C5 or D5 counts as 0, so clearing either field sets E5 and F5 to 0 and
				// takes the row out of GOLD_TOTAL.
						double i = global.amount(C5.getText().toString())
								* global.amount(D5.getText().toString());
						// F is computed from E's formatted text, not from i, so it works on E
						// rounded to two decimals. For C5 = 10 and D5 = 5000, E5 shows 50000 and
						// F5 shows 1250. Values under 1 print without a leading zero, such as 0.5
						// as .5, which Double.parseDouble still reads.
						E5.setText(myFormatter.format(i));

						double j = Double.parseDouble(E5.getText().toString()) * 0.025;
						F5.setText(myFormatter.format(j));
						global.GOLD_TOTAL=0.0;
						// Rows not yet edited still have empty F fields, and Double.parseDouble on
						// an empty string throws NumberFormatException, so empties are set to 0
						// first. As a side effect, every other row shows 0 after the first edit.
						if(F5.getText().toString().trim().equalsIgnoreCase(""))
							F5.setText("0");
						if(F6.getText().toString().trim().equalsIgnoreCase(""))
							F6.setText("0");
						if(F7.getText().toString().trim().equalsIgnoreCase(""))
							F7.setText("0");
						if(F8.getText().toString().trim().equalsIgnoreCase(""))
							F8.setText("0");
						
						
						// The total adds the two-decimal values as displayed, not the raw
						// products. With F5 = 1250, F7 = 37.5 and F6 and F8 at 0, GOLD_TOTAL
						// becomes 1287.5.
						global.GOLD_TOTAL=Double.parseDouble(F5.getText().toString().trim())+
								Double.parseDouble(F6.getText().toString().trim())+
								Double.parseDouble(F7.getText().toString().trim())+
								Double.parseDouble(F8.getText().toString().trim());
					

			}

			// The other two callbacks do nothing; all the work happens in afterTextChanged, once
			// the edited text is in place.
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
		D5.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {

				// This is the C5 watcher on D5. Both must keep the same formulas, or the row result
				// would depend on which field was typed last.
						double i = global.amount(C5.getText().toString())
								* global.amount(D5.getText().toString());
						E5.setText(myFormatter.format(i));
						// This takes the same rounding path as the C5 watcher: F5 comes from E5's
						// text.
						double j = Double.parseDouble(E5.getText().toString()) * 0.025;
						F5.setText(myFormatter.format(j));
						// The sum below is computed from scratch, not adjusted by the change in
						// F5.
						global.GOLD_TOTAL=0.0;
						if(F5.getText().toString().trim().equalsIgnoreCase(""))
							F5.setText("0");
						if(F6.getText().toString().trim().equalsIgnoreCase(""))
							F6.setText("0");
						if(F7.getText().toString().trim().equalsIgnoreCase(""))
							F7.setText("0");
						if(F8.getText().toString().trim().equalsIgnoreCase(""))
							F8.setText("0");
						
						
						global.GOLD_TOTAL=Double.parseDouble(F5.getText().toString().trim())+
								Double.parseDouble(F6.getText().toString().trim())+
								Double.parseDouble(F7.getText().toString().trim())+
								Double.parseDouble(F8.getText().toString().trim());

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
		
		
		
		
		// The row 6 watchers repeat the row 5 steps with C6, D6, E6 and F6. Only F6 gets a new
		// share, and F5, F7 and F8 are read as they stand, or as 0 if empty.
		C6.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				
				// Writes the row's raw C and D text to standard output. It does not affect any
				// field or the total.
				System.out.println(C6.getText().toString()+","+D6.getText().toString());

						double i = global.amount(C6.getText().toString())
								* global.amount(D6.getText().toString());
						E6.setText(myFormatter.format(i));

						double j = Double.parseDouble(E6.getText().toString()) * 0.025;
						F6.setText(myFormatter.format(j));
						global.GOLD_TOTAL=0.0;
						if(F5.getText().toString().trim().equalsIgnoreCase(""))
							F5.setText("0");
						if(F6.getText().toString().trim().equalsIgnoreCase(""))
							F6.setText("0");
						if(F7.getText().toString().trim().equalsIgnoreCase(""))
							F7.setText("0");
						if(F8.getText().toString().trim().equalsIgnoreCase(""))
							F8.setText("0");
						
						
						// The sum covers all four rows, so an edit in row 6 also picks up the
						// current F5, F7 and F8.
						global.GOLD_TOTAL=Double.parseDouble(F5.getText().toString().trim())+
								Double.parseDouble(F6.getText().toString().trim())+
								Double.parseDouble(F7.getText().toString().trim())+
								Double.parseDouble(F8.getText().toString().trim());
					
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
		D6.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				System.out.println(C6.getText().toString()+","+D6.getText().toString());
				// This follows the C6 watcher. An empty field of the row counts as 0.
						double i = global.amount(C6.getText().toString())
								* global.amount(D6.getText().toString());
						E6.setText(myFormatter.format(i));
						double j = Double.parseDouble(E6.getText().toString()) * 0.025;
						F6.setText(myFormatter.format(j));
						global.GOLD_TOTAL=0.0;
						if(F5.getText().toString().trim().equalsIgnoreCase(""))
							F5.setText("0");
						if(F6.getText().toString().trim().equalsIgnoreCase(""))
							F6.setText("0");
						if(F7.getText().toString().trim().equalsIgnoreCase(""))
							F7.setText("0");
						if(F8.getText().toString().trim().equalsIgnoreCase(""))
							F8.setText("0");
						
						
						global.GOLD_TOTAL=Double.parseDouble(F5.getText().toString().trim())+
								Double.parseDouble(F6.getText().toString().trim())+
								Double.parseDouble(F7.getText().toString().trim())+
								Double.parseDouble(F8.getText().toString().trim());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
		
		
		
		
		// The row 7 watchers apply the same steps to C7, D7, E7 and F7.
		C7.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				
				System.out.println(C7.getText().toString()+","+D6.getText().toString());

						double i = global.amount(C7.getText().toString())
								* global.amount(D7.getText().toString());
						E7.setText(myFormatter.format(i));

						double j = Double.parseDouble(E7.getText().toString()) * 0.025;
						F7.setText(myFormatter.format(j));
						global.GOLD_TOTAL=0.0;
						if(F5.getText().toString().trim().equalsIgnoreCase(""))
							F5.setText("0");
						if(F6.getText().toString().trim().equalsIgnoreCase(""))
							F6.setText("0");
						if(F7.getText().toString().trim().equalsIgnoreCase(""))
							F7.setText("0");
						if(F8.getText().toString().trim().equalsIgnoreCase(""))
							F8.setText("0");
						
						
						global.GOLD_TOTAL=Double.parseDouble(F5.getText().toString().trim())+
								Double.parseDouble(F6.getText().toString().trim())+
								Double.parseDouble(F7.getText().toString().trim())+
								Double.parseDouble(F8.getText().toString().trim());
					
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
		
		// This matches the C7 watcher, so typing in either factor gives the same E7 and F7.
		D7.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				System.out.println(C7.getText().toString()+","+D7.getText().toString());
						double i = global.amount(C7.getText().toString())
								* global.amount(D7.getText().toString());
						E7.setText(myFormatter.format(i));
						double j = Double.parseDouble(E7.getText().toString()) * 0.025;
						F7.setText(myFormatter.format(j));
						global.GOLD_TOTAL=0.0;
						if(F5.getText().toString().trim().equalsIgnoreCase(""))
							F5.setText("0");
						if(F6.getText().toString().trim().equalsIgnoreCase(""))
							F6.setText("0");
						if(F7.getText().toString().trim().equalsIgnoreCase(""))
							F7.setText("0");
						if(F8.getText().toString().trim().equalsIgnoreCase(""))
							F8.setText("0");
						
						
						global.GOLD_TOTAL=Double.parseDouble(F5.getText().toString().trim())+
								Double.parseDouble(F6.getText().toString().trim())+
								Double.parseDouble(F7.getText().toString().trim())+
								Double.parseDouble(F8.getText().toString().trim());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
		
		
		
		// The row 8 watchers, the last pair, apply the same steps to C8, D8, E8 and F8.
		C8.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				System.out.println(C8.getText().toString()+","+D8.getText().toString());

						double i = global.amount(C8.getText().toString())
								* global.amount(D8.getText().toString());
						E8.setText(myFormatter.format(i));

						double j = Double.parseDouble(E8.getText().toString()) * 0.025;
						F8.setText(myFormatter.format(j));
						global.GOLD_TOTAL=0.0;
						if(F5.getText().toString().trim().equalsIgnoreCase(""))
							F5.setText("0");
						if(F6.getText().toString().trim().equalsIgnoreCase(""))
							F6.setText("0");
						if(F7.getText().toString().trim().equalsIgnoreCase(""))
							F7.setText("0");
						if(F8.getText().toString().trim().equalsIgnoreCase(""))
							F8.setText("0");
						
						
						global.GOLD_TOTAL=Double.parseDouble(F5.getText().toString().trim())+
								Double.parseDouble(F6.getText().toString().trim())+
								Double.parseDouble(F7.getText().toString().trim())+
								Double.parseDouble(F8.getText().toString().trim());
					
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
		
		// This matches the C8 watcher, and F8 then enters the same four-row sum.
		D8.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				System.out.println(C8.getText().toString()+","+D8.getText().toString());
						double i = global.amount(C8.getText().toString())
								* global.amount(D8.getText().toString());
						// E8 is written before F8 is derived from it. Swapping these two steps
						// would make F8 use the previous E8 text.
						E8.setText(myFormatter.format(i));
						double j = Double.parseDouble(E8.getText().toString()) * 0.025;
						F8.setText(myFormatter.format(j));
						global.GOLD_TOTAL=0.0;
						if(F5.getText().toString().trim().equalsIgnoreCase(""))
							F5.setText("0");
						if(F6.getText().toString().trim().equalsIgnoreCase(""))
							F6.setText("0");
						if(F7.getText().toString().trim().equalsIgnoreCase(""))
							F7.setText("0");
						if(F8.getText().toString().trim().equalsIgnoreCase(""))
							F8.setText("0");
						
						
						global.GOLD_TOTAL=Double.parseDouble(F5.getText().toString().trim())+
								Double.parseDouble(F6.getText().toString().trim())+
								Double.parseDouble(F7.getText().toString().trim())+
								Double.parseDouble(F8.getText().toString().trim());
					
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});

	}
}
