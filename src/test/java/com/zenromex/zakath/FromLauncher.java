/*
 * Helpers the Robolectric tests share to reach each screen the way a user would. They resolve the
 * package's launch intent, run the splash until it starts the list, click a list row and build the
 * screen its intent names, then type into and read back EditText fields. Each step asserts the
 * class name of the started activity, so a wrong route fails inside the helper instead of later at
 * a cast.
 */
package com.zenromex.zakath;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: drives the app as Android does, from the launcher intent on. */
final class FromLauncher {

	static Intent launchIntent() {
		return RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zenromex.zakath");
	}

	/** Launcher intent -> SplashScreen, two seconds, then the activity the splash starts. */
	static ActivityController<ZakathActivity> list() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launchIntent()).setup().get();
		// Advances the main looper by two seconds so the splash's delayed start runs; StartTest
		// shows that it has not fired at 1.9 seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(ZakathActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(ZakathActivity.class, next).setup();
	}

	/** Clicks list item pos; the list is paused under the floating screen that it starts. */
	static <T extends Activity> T open(ActivityController<ZakathActivity> list, int pos, Class<T> screen) {
		ListView view = list.get().findViewById(R.id.listView1);
		view.performItemClick(view.getAdapter().getView(pos, null, view), pos, pos);
		Intent started = shadowOf(list.get()).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		list.pause();
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	static String text(Activity screen, int field) {
		return ((EditText) screen.findViewById(field)).getText().toString();
	}
}
