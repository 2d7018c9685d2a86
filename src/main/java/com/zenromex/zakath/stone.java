package com.zenromex.zakath;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

	/**
	 * Shows 2.5% of E11 in F11 and stores it in global.STONE_TOTAL. The total is not reset in
	 * onCreate.
	 */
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
	    			DecimalFormat myFormatter = new DecimalFormat("############.##");
	    			// For example, 123.45 × 0.025 = 3.08625, which is shown as 3.09.
	    			double value = (Double.parseDouble(E11.getText().toString()))*((double)0.0250);
	    			
	    			F11.setText(myFormatter.format(value));
	    			global.STONE_TOTAL = 0.0;
	    			// Parsed as a float and widened to double, so 3.09 is stored as about
	    			// 3.0899999.
	    			global.STONE_TOTAL = Float.parseFloat(F11.getText().toString().trim());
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
