/*
 * Adds three amounts into E62, takes 2.75% of that sum into F62, and stores the shown F62 figure
 * in global.GENERAL_TOTAL. Each of the three input fields has a watcher with the same steps, so
 * editing any of them recomputes from all three. E62 and F62 have no watchers and are only
 * written. The rate is applied to the E62 text after it has been rounded to two decimals, not to
 * the raw sum.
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

public class general extends Activity{
	
	/**
	 * E59 to E61 are inputs; E62 shows their sum and F62 the amount due on it.
	 */
	public EditText E59,E60,E61,E62,F62;
	/**
	 * US symbols keep the output parseable by Double.parseDouble on any device locale. Rounding to
	 * at most two decimals happens twice, once for the sum and once for the 2.75% figure.
	 */
	DecimalFormat myFormatter=new DecimalFormat("############.##", new DecimalFormatSymbols(Locale.US));
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.general);
		
		E59=(EditText)findViewById(R.id.E59);
		E60=(EditText)findViewById(R.id.E60);
		E61=(EditText)findViewById(R.id.E61);
		E62=(EditText)findViewById(R.id.E62);
		F62=(EditText)findViewById(R.id.F62);
		
		// Reset on each creation so the total from an earlier visit is not kept before the fields
		// are edited.
		global.GENERAL_TOTAL=0.0;

		E59.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                // Runs only when all three inputs are non-empty. Otherwise E62 and F62 are blank and
                // the total 0. A lone "." counts as 0.
                if(!E59.getText().toString().equalsIgnoreCase("") && !E60.getText().toString().equalsIgnoreCase("") && !E61.getText().toString().equalsIgnoreCase("")) {
                    
                    double result = global.amount(E59.getText().toString())+global.amount(E60.getText().toString())+global.amount(E61.getText().toString());
                    E62.setText(myFormatter.format(result));
                    
                    // For example, 1000 + 2000 + 500 gives "3500" in E62, and 3500 * 0.0275 =
                    // 96.25 goes into F62 and the total.
                    result = Double.parseDouble(E62.getText().toString())*0.0275;
                    F62.setText(myFormatter.format(result));
                    global.GENERAL_TOTAL=0.0;
                    // Read back from the F62 text so the total is the rounded figure on screen;
                    // this line replaces the zero assigned just before.
                    global.GENERAL_TOTAL=Double.parseDouble(F62.getText().toString().trim());
                    
                    
                } else {
                    E62.setText("");
                    F62.setText("");
                    global.GENERAL_TOTAL=0.0;
                }
            }
        });
		
		E60.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                if(!E60.getText().toString().equalsIgnoreCase("") && !E59.getText().toString().equalsIgnoreCase("") && !E61.getText().toString().equalsIgnoreCase("")) {
                    
                    double result = global.amount(E59.getText().toString())+global.amount(E60.getText().toString())+global.amount(E61.getText().toString());
                    E62.setText(myFormatter.format(result));
                    
                    // Reads the E62 value written just above, so the order matters: E62 must be
                    // set before this line, or the rate would apply to the previous sum.
                    result = Double.parseDouble(E62.getText().toString())*0.0275;
                    F62.setText(myFormatter.format(result));

                    global.GENERAL_TOTAL=0.0;
                    global.GENERAL_TOTAL=Double.parseDouble(F62.getText().toString().trim());
                    
                    
                } else {
                    E62.setText("");
                    F62.setText("");
                    global.GENERAL_TOTAL=0.0;
                }
            }
        });
		
		E61.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                if(!E61.getText().toString().equalsIgnoreCase("") && !E59.getText().toString().equalsIgnoreCase("") && !E60.getText().toString().equalsIgnoreCase("")) {
                    
                    double result = global.amount(E59.getText().toString())+global.amount(E60.getText().toString())+global.amount(E61.getText().toString());
                    E62.setText(myFormatter.format(result));
                    
                    // Same steps as the E59 watcher. All three watchers must stay identical so the
                    // result does not depend on which field changed.
                    result = Double.parseDouble(E62.getText().toString())*0.0275;
                    F62.setText(myFormatter.format(result));
                    global.GENERAL_TOTAL=0.0;
                    global.GENERAL_TOTAL=Double.parseDouble(F62.getText().toString().trim());
                    
                } else {
                    E62.setText("");
                    F62.setText("");
                    global.GENERAL_TOTAL=0.0;
                }
            }
        });

	}

}
