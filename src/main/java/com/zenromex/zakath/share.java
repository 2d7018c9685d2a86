/*
 * Collects four amounts typed into E44 to E47 and keeps their sum shown in E48 and stored in the
 * shared global.SHARE_TOTAL. Each of the four inputs gets its own TextWatcher with the same body,
 * so editing any one field recomputes the sum from the current text of all four. Only
 * afterTextChanged does any work, and the other two callbacks are empty. The stored total is
 * parsed back from E48's formatted text, so it equals the rounded figure the user sees rather than
 * the raw double sum.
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

	public class share extends Activity {
	/**
	 * E44 to E47 are the inputs, while E48 is output only and has no watcher, so writing to it
	 * never starts another recalculation.
	 */
	public EditText E44,E45,E46,E47,E48;
	/**
	 * Uses no grouping separators and at most two fraction digits, and Locale.US forces '.' as the
	 * decimal point so Double.parseDouble can read the text back on any device locale; e.g. 1234.5
	 * formats as "1234.5" and 100.0 as "100".
	 */
	DecimalFormat myFormatter = new DecimalFormat("############.##", new DecimalFormatSymbols(Locale.US));
	
public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.shear);
    E44 = (EditText)findViewById(R.id.E44);
    E45 = (EditText)findViewById(R.id.E45);
    E46 = (EditText)findViewById(R.id.E46);
    E47 = (EditText)findViewById(R.id.E47);
    E48 = (EditText)findViewById(R.id.E48);
    // Reset on every creation so a total left from an earlier visit is not counted until all four
    // fields are filled again.
    global.SHARE_TOTAL = 0.0;
    E44.addTextChangedListener(new TextWatcher() {
    	@Override
		public void afterTextChanged(Editable s) {
			// The sum is only computed once all four fields are non-empty. If a field is cleared,
			// E48 is blanked and SHARE_TOTAL zeroed. A lone "." counts as 0.
			if(!E44.getText().toString().equalsIgnoreCase("") && !E45.getText().toString().equalsIgnoreCase("") && !E46.getText().toString().equalsIgnoreCase("") && !E47.getText().toString().equalsIgnoreCase(""))
			{
				// Sums in the order E45, E46, E47, E44; e.g. inputs 10, 2.5, 0 and 1 give 13.5,
				// which is shown as "13.5" and stored as 13.5.
				double value1 = global.amount(E45.getText().toString());
    			double value2=global.amount(E46.getText().toString());
    			double value3=global.amount(E47.getText().toString());
    			double value4=global.amount(E44.getText().toString());
    			double value = value1+value2+value3+value4;
    			E48.setText(myFormatter.format(value));
    			// Zeroed first so that, if parsing the formatted text throws, the total does not
    			// keep the previous sum.
    			global.SHARE_TOTAL = 0.0;
    			global.SHARE_TOTAL = Double.parseDouble(E48.getText().toString().trim());
			} else {
				E48.setText("");
				global.SHARE_TOTAL = 0.0;
			}
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {}
    });
    
    // Same logic as the E44 watcher, and all four bodies must stay identical or the result would
    // depend on which field was edited last.
    E45.addTextChangedListener(new TextWatcher() {
    	@Override
		public void afterTextChanged(Editable s) {
			if(!E45.getText().toString().equalsIgnoreCase("") && !E44.getText().toString().equalsIgnoreCase("") && !E46.getText().toString().equalsIgnoreCase("") && !E47.getText().toString().equalsIgnoreCase(""))
			{
				double value1 = global.amount(E45.getText().toString());
    			double value2=global.amount(E46.getText().toString());
    			double value3=global.amount(E47.getText().toString());
    			double value4=global.amount(E44.getText().toString());
    			double value = value1+value2+value3+value4;
    			E48.setText(myFormatter.format(value));
    			global.SHARE_TOTAL = 0.0;
    			global.SHARE_TOTAL = Double.parseDouble(E48.getText().toString().trim());
			} else {
				E48.setText("");
				global.SHARE_TOTAL = 0.0;
			}
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {}
    });
    
    // Third copy of the shared sum logic, run after edits to E46.
    E46.addTextChangedListener(new TextWatcher() {
    	@Override
		public void afterTextChanged(Editable s) {
			if(!E46.getText().toString().equalsIgnoreCase("") && !E45.getText().toString().equalsIgnoreCase("") && !E44.getText().toString().equalsIgnoreCase("") && !E47.getText().toString().equalsIgnoreCase(""))
			{
				double value1 = global.amount(E45.getText().toString());
    			double value2=global.amount(E46.getText().toString());
    			double value3=global.amount(E47.getText().toString());
    			double value4=global.amount(E44.getText().toString());
    			double value = value1+value2+value3+value4;
    			E48.setText(myFormatter.format(value));
    			global.SHARE_TOTAL = 0.0;
    			global.SHARE_TOTAL = Double.parseDouble(E48.getText().toString().trim());
			} else {
				E48.setText("");
				global.SHARE_TOTAL = 0.0;
			}
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {}
    });
    
   
    // Fourth copy of the shared sum logic, run after edits to E47.
    E47.addTextChangedListener(new TextWatcher() {
    	@Override
		public void afterTextChanged(Editable s) {
			if(!E47.getText().toString().equalsIgnoreCase("") && !E45.getText().toString().equalsIgnoreCase("") && !E46.getText().toString().equalsIgnoreCase("") && !E44.getText().toString().equalsIgnoreCase(""))
			{
				double value1 = global.amount(E45.getText().toString());
    			double value2=global.amount(E46.getText().toString());
    			double value3=global.amount(E47.getText().toString());
    			double value4=global.amount(E44.getText().toString());
    			double value = value1+value2+value3+value4;
    			E48.setText(myFormatter.format(value));
    			global.SHARE_TOTAL = 0.0;
    			global.SHARE_TOTAL = Double.parseDouble(E48.getText().toString().trim());
			} else {
				E48.setText("");
				global.SHARE_TOTAL = 0.0;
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
