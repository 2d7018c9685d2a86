/*
 * Covers startup from the launcher intent, which resolves to SplashScreen. The splash shows an
 * image, waits two seconds, then starts the list activity with a zoom transition and finishes. The
 * second test checks that the list's adapter rows show the activity's list array in order, and
 * that clicking rows 0 to 10 starts each row's screen class.
 */
package com.zenromex.zakath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The launcher's splash, then the category list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsSplashForTwoSecondsThenTheList() {
		Intent launch = FromLauncher.launchIntent();
		assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
		ShadowActivity shadow = shadowOf(splash);
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The image is taken as the first child of the first view inside the content frame, so
		// this line depends on how the splash layout is nested.
		ImageView art = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertNotNull(art.getDrawable());

		// 1.9 seconds is not yet enough; the extra 100 ms reaches the two-second delay, at which
		// point the splash finishes itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(splash.isFinishing());
		assertEquals(ZakathActivity.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
		assertEquals(R.anim.zoom_enter, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.zoom_exit, shadow.getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void listShowsTwelveCategoriesAndItemsZeroToTenOpenTheirScreens() {
		ActivityController<ZakathActivity> list = FromLauncher.list();
		ListView view = list.get().findViewById(R.id.listView1);
		assertEquals(12, view.getAdapter().getCount());
		for (int pos = 0; pos < 12; pos++) {
			TextView row = view.getAdapter().getView(pos, null, view).findViewById(R.id.textView1);
			assertEquals(list.get().list[pos], row.getText().toString());
		}
		assertEquals("Zakat on Gold", list.get().list[0]);
		assertEquals("Total Zakat Payable", list.get().list[11]);

		Class<?>[] screens = { gold.class, stone.class, silver.class, cash.class, lone.class, landed.class,
				business.class, share.class, agriculture.class, animal.class, general.class };
		for (int pos = 0; pos < screens.length; pos++) {
			// getNextStartedActivity removes each intent it returns, so every assertion sees the
			// intent from its own click; the list is not paused between clicks.
			view.performItemClick(view.getAdapter().getView(pos, null, view), pos, pos);
			assertEquals(screens[pos].getName(),
					shadowOf(list.get()).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
