/*
 * Takes 2.5% of the amount in E11, shows it in F11 and stores it in global.STONE_TOTAL,
 * recomputing on every edit to E11; clearing E11 blanks F11 and zeroes the total.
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

	public class stone extends Activity {
	public EditText E11,F11;
	public void onCreate(Bundle savedInstanceState) {

	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.stone);
	    E11 = (EditText)findViewById(R.id.E11);
	    F11 = (EditText)findViewById(R.id.F11);
	    E11.addTextChangedListener(new TextWatcher() {
	    	@Override
    		public void afterTextChanged(Editable s) {
	    		if(!E11.getText().toString().equalsIgnoreCase("")) {
	    			// Built anew on each edit, and Locale.US keeps '.' as the separator so F11's
	    			// text can be parsed back below; e.g. 1000 gives 25.0, shown as "25".
	    			DecimalFormat myFormatter = new DecimalFormat("############.##", new DecimalFormatSymbols(Locale.US));
	    			double value = global.amount(E11.getText().toString())*0.025;
	    			
	    			F11.setText(myFormatter.format(value));
	    			// Zeroed before the parse so the total is not left holding the previous value
	    			// if the parse throws.
	    			global.STONE_TOTAL = 0.0;
	    			global.STONE_TOTAL = Double.parseDouble(F11.getText().toString().trim());
		 		 } else {
		 			 F11.setText("");
		 			 global.STONE_TOTAL = 0.0;
		 		 }
	        }
	    	@Override
    		public void beforeTextChanged(CharSequence s, int start, int count,
    				int after) {}
	    	@Override
    		public void onTextChanged(CharSequence s, int start, int before,
    				int count) {}
	    });
	    }
	
	}
