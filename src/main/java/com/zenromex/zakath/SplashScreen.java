/*
 * Shows the splashscreen layout with no title bar, then a countdown started from onCreate closes
 * this screen and opens ZakathActivity with a zoom transition.
 */
package com.zenromex.zakath;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;

public class SplashScreen extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.splashscreen);
		creatingSplashScreen();
	}

	/* 
	 * Shows the splash screen for two seconds, then opens the main activity.
	 */
	private void creatingSplashScreen() {
		// The timer finishes after 2000 ms; onTick is empty, so the 1000 ms tick interval has no
		// visible effect.
		new CountDownTimer(2000, 1000) {

			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				// finish() takes the splash off the back stack, so Back from the main screen does
				// not return here.
				SplashScreen.this.finish();
				SplashScreen.this.startActivity(new Intent(SplashScreen.this, ZakathActivity.class));
				SplashScreen.this.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);

			}
		}.start();
	}
}
