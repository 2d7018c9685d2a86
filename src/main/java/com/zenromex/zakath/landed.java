/*
 * Takes 2.5 percent of the single amount in E33, shows it in F33 and stores it in the shared
 * static global.LAND_TOTAL, recomputing on every edit of E33.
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

public class landed extends Activity {

	public EditText E33, F33;
	 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.landed);
		E33 = (EditText) findViewById(R.id.E33);
		F33 = (EditText) findViewById(R.id.F33);
		

		E33.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {

				// Only an exactly empty E33 takes the else branch; whitespace-only text goes
				// through global.amount.
				if (!E33.getText().toString().equalsIgnoreCase("")) {
					DecimalFormat myFormatter = new DecimalFormat("############.##", new DecimalFormatSymbols(Locale.US));
					double i = global.amount(E33.getText().toString()) * 0.025;
					F33.setText(myFormatter.format(i));
					System.out.println(global.amount(E33.getText()
							.toString()));
					global.LAND_TOTAL=0.0;
					// LAND_TOTAL is read back from F33's text, so it holds the two-decimal value
					// shown: an amount of 10000 gives 250.
					global.LAND_TOTAL=Double.parseDouble(F33.getText().toString().trim());
					
				} else {
					// A cleared amount empties F33 and takes its zakat out of LAND_TOTAL.
					F33.setText("");
					global.LAND_TOTAL=0.0;
				}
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
