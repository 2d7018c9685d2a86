/*
 * Main menu screen: it zeroes the totals held in global's static fields and lists twelve labels.
 * Each of the first eleven rows opens its own activity, and the last row adds the eleven category
 * totals into global.TOTAL and shows the sum in a custom dialog. An About popup (SlidingPanel)
 * slides in and out through two image buttons. info_came records whether that popup is open, so
 * Back can close it instead of sending the task to the background. onDestroy resets the totals
 * again.
 */
package com.zenromex.zakath;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.text.DecimalFormat;

public class ZakathActivity extends Activity{
	/**
	 * Loaded once in initPopup and reused for every show and hide of the popup.
	 */
	private Animation animShow, animHide;
	ProgressDialog dialog;
	SlidingPanel popup;
	ImageButton showButton;
	ImageButton hideButton;
	/**
	 * Labels are read straight from this array by MyAdapter, and rows are dispatched by index, so
	 * adding or reordering entries needs the same change in the onItemClick switch.
	 */
	String[] list = { "Zakat on Gold","Zakat on Precious Stones","Zakat on Silver","Zakat on Cash in Hand / Bank" ,"Zakat on Loans/Investments/Funds/Shares, etc","Zakat on Landed Property",
			"Zakat on Business","Zakat on Share in Partnership Firms","Zakat on Agricultural Produce","Zakat on Animals & Poultry & Fish Farming","General Liabilities","Total Zakat Payable"};
	/**
	 * No grouping separator and at most two decimals: for example, 1234.567 formats as "1234.57"
	 * and 1234.5 as "1234.5".
	 */
	DecimalFormat myFormatter = new DecimalFormat("############.##");
	 /**
	  * True only while the About popup is shown; onKeyDown reads it to decide what Back does.
	  */
	 Boolean info_came=false;
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// All eleven category totals and TOTAL are zeroed whenever the menu is created, so a new
		// instance starts from nothing.
		global.GENERAL_TOTAL=0;
		global.ANIMAL_TOTAL=0;
		global.AGRICULTURAL_TOTAL=0;
		global.SHARE_TOTAL=0;
		global.BUSINESS_TOTAL=0;
		global.LAND_TOTAL=0;
		global.LOAN_TOTAL=0;
		global.CASH_TOTAL=0;
		global.SILVER_TOTAL=0;
		global.STONE_TOTAL=0;
		global.GOLD_TOTAL=0;

		global.TOTAL=0;
		setContentView(R.layout.main);
		ListView listView =(ListView)findViewById(R.id.listView1);
		// initPopup looks up views, so it must run after setContentView.
		initPopup();
		listView.setAdapter(new MyAdapter(this, R.layout.row,list));
		listView.setOnItemClickListener(new OnItemClickListener(){
			// position is the index into list, so the cases follow its order.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch(position){
				case 0:startActivity(new Intent(getBaseContext(), gold.class));
				break;
				case 1:startActivity(new Intent(getBaseContext(), stone.class));
				break;
				case 2:startActivity(new Intent(getBaseContext(), silver.class));
				break;
				case 3:startActivity(new Intent(getBaseContext(), cash.class));
				break;

				case 4:startActivity(new Intent(getBaseContext(), lone.class));
				break;
				case 5:startActivity(new Intent(getBaseContext(), landed.class));
				break;
				case 6:startActivity(new Intent(getBaseContext(), business.class));
				break;
				case 7:startActivity(new Intent(getBaseContext(), share.class));
				break;
				case 8:startActivity(new Intent(getBaseContext(), agriculture.class));
				break;
				case 9:startActivity(new Intent(getBaseContext(), animal.class));
				break;
				case 10:startActivity(new Intent(getBaseContext(), general.class));
				break;
				// The last row computes and shows the total instead of opening a screen.
				case 11: totalzakath();
				break;
				}
			}
		});
	} 
	public void totalzakath(){
		// onItemClick already runs on the UI thread, so runOnUiThread executes this Runnable at
		// once.
		runOnUiThread(new Runnable(){
			public void run(){

				// The total is the plain sum of the eleven fields read at tap time; for example,
				// gold 250 and cash 100 with all others 0 gives 350.
				global.TOTAL = global.GOLD_TOTAL +global.STONE_TOTAL + global.SILVER_TOTAL + global.CASH_TOTAL +global.LOAN_TOTAL
				+global.LAND_TOTAL+global.BUSINESS_TOTAL +global.SHARE_TOTAL +global.AGRICULTURAL_TOTAL +global.ANIMAL_TOTAL + global.GENERAL_TOTAL;
				final Dialog zdialog=new Dialog(ZakathActivity.this);
				zdialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				// A window feature must be requested before content is set, or Android throws, so
				// this precedes setContentView.
				zdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				zdialog.setContentView(R.layout.custom_alert);
				TextView txttitle=(TextView)zdialog.findViewById(R.id.text_title);
				TextView txtmsg=(TextView)zdialog.findViewById(R.id.text_message);
				txttitle.setText("Total Zakat");
				txtmsg.setText("Total Zakat Payable is " + myFormatter.format(global.TOTAL));
				ImageView img=(ImageView)zdialog.findViewById(R.id.imgview);
				img.setImageResource(R.drawable.dialog_info);
				// This button only dismisses the dialog; global.TOTAL keeps the computed sum.
				Button btn_cancel=(Button)zdialog.findViewById(R.id.restart3);
				btn_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						zdialog.dismiss();						
					}
				});
				zdialog.show();
			}
		});
	}
	/**
	 * Computes the same sum as totalzakath but shows it in a stock AlertDialog, without
	 * myFormatter, so the number appears in Java's default string form.
	 */
	public void showTotal(){
		
		global.TOTAL = global.GOLD_TOTAL +global.STONE_TOTAL + global.SILVER_TOTAL + global.CASH_TOTAL +global.LOAN_TOTAL
		+global.LAND_TOTAL+global.BUSINESS_TOTAL +global.SHARE_TOTAL +global.AGRICULTURAL_TOTAL +global.ANIMAL_TOTAL + global.GENERAL_TOTAL;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Total Zakat");
		// Not cancelable, so Back and outside touches do not close it; only OK does.
		builder.setMessage("Total Zakat Payable is " + global.TOTAL).setCancelable(false).setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();

	}
	/**
	 * Every call inflates a fresh row and ignores convertView; the label comes from list by
	 * position, so the same view serves both the list and drop-downs.
	 */
	public class MyAdapter extends ArrayAdapter<String>{
		public MyAdapter(Context context, int textViewResourceId, String[] objects){
			super(context, textViewResourceId, objects);
		}
		public View getDropDownView(int position, View convertView, ViewGroup parent){
			return getCustomView(position, convertView, parent);
		}
		public View getView(int position, View convertView, ViewGroup parent){
			return getCustomView(position, convertView, parent);
		}
		public View getCustomView(int position, View convertView, ViewGroup parent){
			LayoutInflater inflater=getLayoutInflater();
			// Passing parent with false applies the parent's layout parameters without attaching;
			// the ListView attaches the row itself.
			View row=inflater.inflate(R.layout.row, parent, false);
			TextView label=(TextView)row.findViewById(R.id.textView1);
			label.setText(list[position]);
			return row;
		}
	}

	private void initPopup(){
		popup =(SlidingPanel)findViewById(R.id.popup_window);

		// The popup starts hidden until the about button is pressed.
		popup.setVisibility(View.GONE);

		animShow = AnimationUtils.loadAnimation( this, R.anim.popup_show);
		animHide = AnimationUtils.loadAnimation( this, R.anim.popup_hide);

		showButton = (ImageButton)findViewById(R.id.about);
		hideButton = (ImageButton)findViewById(R.id.hide_popup_button);

		showButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
				info_came=true;
				System.out.println("SHOWING");
				// Made visible before the animation starts so the show animation can be seen.
				popup.setVisibility(View.VISIBLE);
				popup.startAnimation( animShow );
				// Disabling show and enabling hide keeps exactly one of the two buttons active,
				// which matches info_came.
				showButton.setEnabled(false);
				hideButton.setEnabled(true);
			}
		});

		hideButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
				info_came=false;
				popup.startAnimation( animHide);
				showButton.setEnabled(true);
				hideButton.setEnabled(false);
				popup.setVisibility(View.GONE);
			}
		});

		TextView locationName =(TextView)findViewById(R.id.site_name);
		TextView locationDescription =(TextView)findViewById(R.id.site_description);
		locationName.setText("About Us");
		locationDescription.setText(readFile());

	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		System.out.println("onDestroy");
		// Same reset as in onCreate, so totals do not carry over to the next instance of the menu.
		global.GENERAL_TOTAL=0;
		global.ANIMAL_TOTAL=0;
		global.AGRICULTURAL_TOTAL=0;
		global.SHARE_TOTAL=0;
		global.BUSINESS_TOTAL=0;
		global.LAND_TOTAL=0;
		global.LOAN_TOTAL=0;
		global.CASH_TOTAL=0;
		global.SILVER_TOTAL=0;
		global.STONE_TOTAL=0;
		global.GOLD_TOTAL=0;

		global.TOTAL=0;


	}

	@Override
	protected void onPause() {
		super.onPause();
		
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("onRestart");
		// Runs each time this activity comes back from being stopped. The totals are kept, since
		// the activity lives on with what the screens stored.
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("onResume");
	}
	@Override
	protected void onStart() {
		super.onStart();
		System.out.println("onStart");
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back and Home are reported as consumed; every other key falls through to the default
		// handling.
		boolean handled = true;		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			System.out.println("KEYCODE_BACK");
			// With the popup open, Back repeats the hide button's steps; otherwise
			// moveTaskToBack(true) sends the whole task to the background instead of finishing, so
			// this activity and the totals survive.
			if(info_came){
				popup.startAnimation( animHide);
				showButton.setEnabled(true);
				hideButton.setEnabled(false);
				popup.setVisibility(View.GONE);
				info_came=false;
			}else{
				moveTaskToBack(true);
			}
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			System.out.println("KEYCODE_HOME");
			moveTaskToBack(true);
		}else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	// Reads the About Us page from the assets; returns an empty string on failure.
	public String readFile(){
		String content = ""; 
		try{
			InputStream is = getAssets().open("about_us.html");
			// The buffer is sized from available(), and new String(byte[]) decodes it with the
			// platform default charset.
			int size = is.available();		
			byte[] buffer = new byte[size];
			is.read(buffer);  
			content = new String(buffer); 
			is.close();
		}catch (Exception e) {
		} 		
		return content; 
	}
}
