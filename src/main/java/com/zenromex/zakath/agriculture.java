/*
 * Turns three amounts typed on the agricultural screen into zakat figures. Each input field has a
 * watcher that multiplies its parsed value by a fixed rate (0.100, 0.050 or 0.075) and shows the
 * result in its paired output field. It then stores that shown number in
 * global.AGRICULTURAL_TOTAL. The total is overwritten rather than summed, so it holds only the
 * result of whichever input changed last.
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

public class agriculture extends Activity{
	
	public EditText E51,F51,E52,F52,E53,F53;
	/**
	 * US symbols keep the decimal separator a dot with no grouping, so the text written here
	 * parses back with Double.parseDouble on any device locale. At most two decimals are kept and
	 * no integer digit is required. For example, 4 * 0.100 shows as ".4", and 99.99 * 0.100 rounds
	 * to "10".
	 */
	DecimalFormat myFormatter=new DecimalFormat("#################.##", new DecimalFormatSymbols(Locale.US));
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agricultural);
		
		
		E51=(EditText)findViewById(R.id.E51);
		F51=(EditText)findViewById(R.id.F51);
		
		E52=(EditText)findViewById(R.id.E52);
		F52=(EditText)findViewById(R.id.F52);
		
		E53=(EditText)findViewById(R.id.E53);
		F53=(EditText)findViewById(R.id.F53);
		
		// Reset on each creation of the screen, so a figure from an earlier visit is not kept
		// before any field is edited.
		global.AGRICULTURAL_TOTAL=0.0;
		
		E51.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                // Only an empty field is screened out. Any other text is read by global.amount, which
                // takes a lone "." as 0.
                if(!E51.getText().toString().equalsIgnoreCase("")) {
                    
                    double result = global.amount(E51.getText().toString())*0.100;
                    F51.setText(myFormatter.format(result));
                    // The total is read back from the shown text rather than taken from result, so
                    // it equals the rounded figure the user sees. An input of 1234 gives 123.4
                    // both on screen and in the total.
                    global.AGRICULTURAL_TOTAL=Double.parseDouble(F51.getText().toString().trim());
                    
                    
                    
                } else {
                    // Clearing the input blanks the result field and, as the last edit, sets the
                    // total to 0.
                    F51.setText("");
                    global.AGRICULTURAL_TOTAL=0.0;
                }
            }
        });
		
		E52.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                if(!E52.getText().toString().equalsIgnoreCase("")) {
                    
                    // Same steps as the E51 watcher at a rate of 0.050. For 1000, F52 shows "50"
                    // and the total becomes 50.
                    double result = global.amount(E52.getText().toString())*0.050;
                    F52.setText(myFormatter.format(result));
                    global.AGRICULTURAL_TOTAL=Double.parseDouble(F52.getText().toString().trim());
                    
                } else {
                    F52.setText("");
                    global.AGRICULTURAL_TOTAL=0.0;
                }
            }
        });
		
		E53.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                if(!E53.getText().toString().equalsIgnoreCase("")) {
                    
                    double result = global.amount(E53.getText().toString())*0.075;
                    F53.setText(myFormatter.format(result));
                    global.AGRICULTURAL_TOTAL=Double.parseDouble(F53.getText().toString().trim());
                    
                    
                } else {
                    F53.setText("");
                    global.AGRICULTURAL_TOTAL=0.0;
                }
            }
        });
		
		}

}
