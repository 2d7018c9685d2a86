/*
 * Computes a net business amount: the first three input fields are added, the fourth and fifth are
 * subtracted, and the result is written to E41. The same shown number is stored in
 * global.BUSINESS_TOTAL. Each of the five input fields carries its own watcher with the same
 * formula, so editing any one of them recomputes from all five; only the order of the emptiness
 * checks differs. No rate is applied here, so the total is the net figure itself and can be
 * negative. Writing to E41 does not re-enter a watcher, as E41 has none.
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

public class business extends Activity{
	
	/**
	 * E36 to E40 are inputs and E41 is the result field that the watchers write. E41 is read only
	 * right after it is written.
	 */
	public EditText E36,E37,E38,E39,E40,E41;
	/**
	 * US symbols give a dot decimal separator and no grouping, so the E41 text parses back with
	 * Double.parseDouble whatever the device locale. Results keep at most two decimals, and values
	 * below 1 lose the leading zero, as in ".75".
	 */
	DecimalFormat myFormatter=new DecimalFormat("#################.##", new DecimalFormatSymbols(Locale.US));
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.business);
		
		E36=(EditText)findViewById(R.id.E36);
		E37=(EditText)findViewById(R.id.E37);
		E38=(EditText)findViewById(R.id.E38);
		E39=(EditText)findViewById(R.id.E39);
		E40=(EditText)findViewById(R.id.E40);
		E41=(EditText)findViewById(R.id.E41);
		
		// onCreate does not reset global.BUSINESS_TOTAL here. It keeps whatever value it held
		// before until a field on this screen is edited.
		E36.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                // Nothing is computed until all five fields are non-empty. While any one is blank,
                // E41 is blank and the total 0. A lone "." counts as 0.
                if(!E36.getText().toString().equalsIgnoreCase("") && !E37.getText().toString().equalsIgnoreCase("") && !E38.getText().toString().equalsIgnoreCase("") && !E39.getText().toString().equalsIgnoreCase("") && !E40.getText().toString().equalsIgnoreCase("")) {
                    
                    // For example, 1000 + 500 + 250.5 - 300 - 100 = 1350.5, shown as "1350.5". If
                    // the deductions are larger, as in 100 + 50 + 20 - 30 - 200, the field shows
                    // "-60" and the total becomes -60.
                    double result = global.amount(E36.getText().toString())+global.amount(E37.getText().toString())+global.amount(E38.getText().toString())-global.amount(E39.getText().toString())-global.amount(E40.getText().toString());
                    E41.setText(myFormatter.format(result));
                    // Taking the total from the E41 text instead of from result ties it to the
                    // figure, rounded to two decimals, that the user sees.
                    global.BUSINESS_TOTAL=Double.parseDouble(E41.getText().toString().trim());
                    
                    
                } else {
                    E41.setText("");
                    global.BUSINESS_TOTAL=0.0;
                }
            }
        });
		
		E37.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                // Same five-field check and formula as the E36 watcher, so the outcome does not
                // depend on which field was edited.
                if(!E37.getText().toString().equalsIgnoreCase("") && !E36.getText().toString().equalsIgnoreCase("") && !E38.getText().toString().equalsIgnoreCase("") && !E39.getText().toString().equalsIgnoreCase("") && !E40.getText().toString().equalsIgnoreCase("")) {
                    
                    double result = global.amount(E36.getText().toString())+global.amount(E37.getText().toString())+global.amount(E38.getText().toString())-global.amount(E39.getText().toString())-global.amount(E40.getText().toString());
                    E41.setText(myFormatter.format(result));
                    global.BUSINESS_TOTAL=Double.parseDouble(E41.getText().toString().trim());
                   
                    
                } else {
                    E41.setText("");
                    global.BUSINESS_TOTAL=0.0;
                }
            }
        });
		
		E38.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                // Identical to the E36 watcher. A change here has to be copied to the other four
                // watchers, or the total will depend on which field was typed in last.
                if(!E38.getText().toString().equalsIgnoreCase("") && !E36.getText().toString().equalsIgnoreCase("") && !E37.getText().toString().equalsIgnoreCase("") && !E39.getText().toString().equalsIgnoreCase("") && !E40.getText().toString().equalsIgnoreCase("")) {
                    
                    double result = global.amount(E36.getText().toString())+global.amount(E37.getText().toString())+global.amount(E38.getText().toString())-global.amount(E39.getText().toString())-global.amount(E40.getText().toString());
                    E41.setText(myFormatter.format(result));
                    global.BUSINESS_TOTAL=Double.parseDouble(E41.getText().toString().trim());
                   
                    
                } else {
                    E41.setText("");
                    global.BUSINESS_TOTAL=0.0;
                }
            }
        });
		
		E39.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                // E39 is one of the two subtracted fields; raising it lowers E41 and the total by
                // the same amount.
                if(!E39.getText().toString().equalsIgnoreCase("") && !E36.getText().toString().equalsIgnoreCase("") && !E37.getText().toString().equalsIgnoreCase("") && !E38.getText().toString().equalsIgnoreCase("") && !E40.getText().toString().equalsIgnoreCase("")) {
                    
                    double result = global.amount(E36.getText().toString())+global.amount(E37.getText().toString())+global.amount(E38.getText().toString())-global.amount(E39.getText().toString())-global.amount(E40.getText().toString());
                    E41.setText(myFormatter.format(result));
                    global.BUSINESS_TOTAL=Double.parseDouble(E41.getText().toString().trim());
                    
                    
                } else {
                    E41.setText("");
                    global.BUSINESS_TOTAL=0.0;
                }
            }
        });
		
		E40.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                // E40 is the second subtracted field. For example, E36 at 1000, E40 at 100 and the
                // rest at 0 give 900.
                if(!E40.getText().toString().equalsIgnoreCase("") && !E36.getText().toString().equalsIgnoreCase("") && !E37.getText().toString().equalsIgnoreCase("") && !E38.getText().toString().equalsIgnoreCase("") && !E39.getText().toString().equalsIgnoreCase("")) {
                    
                    double result = global.amount(E36.getText().toString())+global.amount(E37.getText().toString())+global.amount(E38.getText().toString())-global.amount(E39.getText().toString())-global.amount(E40.getText().toString());
                    E41.setText(myFormatter.format(result));
                    global.BUSINESS_TOTAL=Double.parseDouble(E41.getText().toString().trim());
                    
                    
                } else {
                    E41.setText("");
                    global.BUSINESS_TOTAL=0.0;
                }
            }
        });
		
		
	}

}
