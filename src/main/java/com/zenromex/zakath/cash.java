/*
 * Computes zakat on four cash amounts at 2.5% each. Every input field has a watcher that
 * multiplies its parsed value by 0.025 and shows the result in its paired output field. The
 * watcher then rebuilds global.CASH_TOTAL as the sum of all four output fields, so editing one
 * field keeps the other fields' zakat in the total. Before summing, any output field that is blank
 * after trimming is filled with "0", so Double.parseDouble has text to read.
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

public class cash extends Activity{
	
	/**
	 * Each E field is an input, and the F field with the same number holds its zakat. The F fields
	 * serve both as the display and as the values the total is summed from.
	 */
	public EditText E17,F17,E18,F18,E19,F19,E20,F20;
	/**
	 * It has fewer '#' than some other screens, but this changes nothing: the integer part is not
	 * capped, and at most two decimals are kept.
	 */
	DecimalFormat myFormatter=new DecimalFormat("############.##", new DecimalFormatSymbols(Locale.US));
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cashonhand);
		
		E17=(EditText)findViewById(R.id.E17);
		F17=(EditText)findViewById(R.id.F17);
		
		E18=(EditText)findViewById(R.id.E18);
		F18=(EditText)findViewById(R.id.F18);
		
		E19=(EditText)findViewById(R.id.E19);
		F19=(EditText)findViewById(R.id.F19);
		
		E20=(EditText)findViewById(R.id.E20);
		F20=(EditText)findViewById(R.id.F20);
		
		// Reset on each creation; it stays 0 until the first edit rebuilds it from the output
		// fields.
		global.CASH_TOTAL=0.0;
		
		E17.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                // A blank input counts as 0, so clearing E17 also takes its zakat out of the total.
                    
                    double result = global.amount(E17.getText().toString())*0.025;
                    F17.setText(myFormatter.format(result));
                    // Cleared first; the sum below replaces it by reading all four output fields,
                    // not only the one just written.
                    global.CASH_TOTAL=0;
                    // Output fields that have never been written are blank. Filling them with "0"
                    // keeps Double.parseDouble from throwing on an empty string and leaves "0" on
                    // screen after the first edit.
                    if(F20.getText().toString().trim().equalsIgnoreCase(""))
            			F20.setText("0");
            		
            		if(F19.getText().toString().trim().equalsIgnoreCase(""))
            			F19.setText("0");
            		
            		if(F18.getText().toString().trim().equalsIgnoreCase(""))
            			F18.setText("0");
            		
            		if(F17.getText().toString().trim().equalsIgnoreCase(""))
            			F17.setText("0");
            		
            		// For example, E17 at 1000 makes F17 "25"; the other outputs are blank, so
            		// they become "0" and the total is 25. Then E18 at 200 makes F18 "5" and the
            		// total 30.
            		global.CASH_TOTAL=Double.parseDouble(F20.getText().toString().trim())+Double.parseDouble(F19.getText().toString().trim())+Double.parseDouble(F18.getText().toString().trim())+Double.parseDouble(F17.getText().toString().trim());
                   
                    
            }
        });
		
		E18.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                    
                    // Same steps as the E17 watcher; only the field written before the sum
                    // differs.
                    double result = global.amount(E18.getText().toString())*0.025;
                    F18.setText(myFormatter.format(result));
                    global.CASH_TOTAL=0;
                    if(F20.getText().toString().trim().equalsIgnoreCase(""))
            			F20.setText("0");
            		
            		if(F19.getText().toString().trim().equalsIgnoreCase(""))
            			F19.setText("0");
            		
            		if(F18.getText().toString().trim().equalsIgnoreCase(""))
            			F18.setText("0");
            		
            		if(F17.getText().toString().trim().equalsIgnoreCase(""))
            			F17.setText("0");
            		
            		global.CASH_TOTAL=Double.parseDouble(F20.getText().toString().trim())+Double.parseDouble(F19.getText().toString().trim())+Double.parseDouble(F18.getText().toString().trim())+Double.parseDouble(F17.getText().toString().trim());
                   
                    
            }
        });
		
		E19.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                    
                    double result = global.amount(E19.getText().toString())*0.025;
                    // A result below 1 loses its leading zero, so 10 * 0.025 shows as ".25".
                    // Double.parseDouble still reads that as 0.25 in the sum.
                    F19.setText(myFormatter.format(result));
                    
            		global.CASH_TOTAL=0;
                    if(F20.getText().toString().trim().equalsIgnoreCase(""))
            			F20.setText("0");
            		
            		if(F19.getText().toString().trim().equalsIgnoreCase(""))
            			F19.setText("0");
            		
            		if(F18.getText().toString().trim().equalsIgnoreCase(""))
            			F18.setText("0");
            		
            		if(F17.getText().toString().trim().equalsIgnoreCase(""))
            			F17.setText("0");
            		
            		// Summed from the shown, rounded texts, so the total matches the four figures
            		// on screen rather than the unrounded products.
            		global.CASH_TOTAL=Double.parseDouble(F20.getText().toString().trim())+Double.parseDouble(F19.getText().toString().trim())+Double.parseDouble(F18.getText().toString().trim())+Double.parseDouble(F17.getText().toString().trim());
                    
                    
            }
        });
		
		E20.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                    
                    // E20 repeats the E17 steps. A change to the fill-and-sum block has to be made
                    // in all four watchers to keep them in step.
                    double result = global.amount(E20.getText().toString())*0.025;
                    F20.setText(myFormatter.format(result));
                    
                    
                    global.CASH_TOTAL=0;
                    if(F20.getText().toString().trim().equalsIgnoreCase(""))
            			F20.setText("0");
            		
            		if(F19.getText().toString().trim().equalsIgnoreCase(""))
            			F19.setText("0");
            		
            		if(F18.getText().toString().trim().equalsIgnoreCase(""))
            			F18.setText("0");
            		
            		if(F17.getText().toString().trim().equalsIgnoreCase(""))
            			F17.setText("0");
            		
            		global.CASH_TOTAL=Double.parseDouble(F20.getText().toString().trim())+Double.parseDouble(F19.getText().toString().trim())+Double.parseDouble(F18.getText().toString().trim())+Double.parseDouble(F17.getText().toString().trim());
                   
                    
            }
        });
		
		
		
		
		
	}

}
