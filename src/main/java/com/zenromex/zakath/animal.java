/*
 * Computes zakat on one animal amount. A watcher on the single input multiplies its parsed value
 * by 0.025 and writes the result, with at most two decimals, to the output field. It then stores
 * that shown number in global.ANIMAL_TOTAL, which onCreate first resets to 0.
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

public class animal extends Activity{
	
	public EditText E56,F56;
	
	DecimalFormat myFormatter=new DecimalFormat("#################.##", new DecimalFormatSymbols(Locale.US));
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.animal);
		
		E56=(EditText)findViewById(R.id.E56);
		F56=(EditText)findViewById(R.id.F56);
		global.ANIMAL_TOTAL=0.0;
		
		E56.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                if(!E56.getText().toString().equalsIgnoreCase("")) {
                    
                    double result = global.amount(E56.getText().toString())*0.025;
                    F56.setText(myFormatter.format(result));
                    // Read back from the displayed text so the total matches the rounded figure.
                    // An input of 4000 gives "100" and a total of 100, while an empty input clears
                    // both.
                    global.ANIMAL_TOTAL=Double.parseDouble(F56.getText().toString().trim());
                    
                    
                } else {
                    F56.setText("");
                    global.ANIMAL_TOTAL=0.0;
                }
            }
        });

	}

}
