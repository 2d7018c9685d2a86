/*
 * Checks the About popup and the Back key on the list activity. Clicking About shows the popup
 * with the text of the about_us.html asset and swaps which of the About and hide buttons is
 * enabled; hiding swaps them back. Back first closes an open popup. Only with no popup open does
 * it move the task to the back, and it never finishes the activity, so the static totals in global
 * survive.
 */
package com.zenromex.zakath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The About popup and the Back key on the category list. */
@RunWith(RobolectricTestRunner.class)
public class ListKeysTest {

	@Test
	public void aboutOpensThePopupAndTheHideButtonOrBackClosesIt() throws Exception {
		ZakathActivity list = FromLauncher.list().get();
		View popup = list.findViewById(R.id.popup_window);
		View about = list.findViewById(R.id.about);
		View hide = list.findViewById(R.id.hide_popup_button);
		assertEquals(View.GONE, popup.getVisibility());

		about.performClick();
		assertEquals(View.VISIBLE, popup.getVisibility());
		assertFalse(about.isEnabled());
		assertTrue(hide.isEnabled());
		assertEquals("About Us", ((TextView) list.findViewById(R.id.site_name)).getText().toString());
		try (InputStream page = list.getAssets().open("about_us.html")) {
			// The description must equal the asset's raw bytes decoded with the platform default
			// charset.
			assertEquals(new String(page.readAllBytes()),
					((TextView) list.findViewById(R.id.site_description)).getText().toString());
		}

		hide.performClick();
		assertEquals(View.GONE, popup.getVisibility());
		assertTrue(about.isEnabled());
		assertFalse(hide.isEnabled());

		about.performClick();
		list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(View.GONE, popup.getVisibility());
		assertTrue(about.isEnabled());
		// While the popup is open, Back only closes it: the task stays in front and the activity
		// keeps running.
		assertFalse(shadowOf(list).isTaskMovedToBack());
		assertFalse(list.isFinishing());
	}

	@Test
	public void backWithNoPopupMovesTheTaskBackAndKeepsTheTotals() {
		ActivityController<ZakathActivity> controller = FromLauncher.list();
		ZakathActivity list = controller.get();
		global.CASH_TOTAL = 25;
		list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(shadowOf(list).isTaskMovedToBack());
		assertFalse(list.isFinishing());
		assertEquals(25, global.CASH_TOTAL, 0);
		// A total set directly survives a full stop and restart cycle of the list.
		controller.pause().stop().restart().start().resume();
		assertEquals(25, global.CASH_TOTAL, 0);
	}
}
