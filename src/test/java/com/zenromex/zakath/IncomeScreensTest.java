/*
 * Drives the five income screens, items 6 to 10, and row 11, which opens a Total Zakat dialog
 * instead of a screen. Summing screens leave their result blank until every input field holds
 * something, and they count a lone decimal point as zero. Clearing any field blanks the result and
 * sets that screen's total in global back to 0. Agriculture applies a different rate to each
 * produce and stores only the zakat of the field edited last. The dialog adds up the totals the
 * screens left in global.
 */
package com.zenromex.zakath;

import static com.zenromex.zakath.FromLauncher.open;
import static com.zenromex.zakath.FromLauncher.text;
import static com.zenromex.zakath.FromLauncher.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Business, partnership, agriculture, animals and general, and the Total Zakat dialog. */
@RunWith(RobolectricTestRunner.class)
public class IncomeScreensTest {

	private ActivityController<ZakathActivity> list;

	@Before
	public void startList() {
		list = FromLauncher.list();
	}

	@Test
	public void businessAddsTheAssetsAndTakesOffTheDebts() {
		business screen = open(list, 6, business.class);
		type(screen, R.id.E36, "1000");
		type(screen, R.id.E37, "200");
		type(screen, R.id.E38, "300");
		type(screen, R.id.E39, "150");
		type(screen, R.id.E40, "50");
		// The assets E36 to E38 sum to 1500, and the two debts of 150 and 50 come off, leaving
		// 1300.
		assertEquals("1300", text(screen, R.id.E41));
		assertEquals(1300, global.BUSINESS_TOTAL, 0);
	}

	@Test
	public void partnershipShareSumsTheFourAmounts() {
		share screen = open(list, 7, share.class);
		type(screen, R.id.E44, "10.5");
		type(screen, R.id.E45, "2.25");
		type(screen, R.id.E46, "3");
		type(screen, R.id.E47, "0.125");
		// 10.5 + 2.25 + 3 + 0.125 is 15.875, shown and stored as 15.88.
		assertEquals("15.88", text(screen, R.id.E48));
		assertEquals(15.88, global.SHARE_TOTAL, 0);
	}

	@Test
	public void agricultureRatesEachProduceAndKeepsTheLastEdited() {
		agriculture screen = open(list, 8, agriculture.class);
		type(screen, R.id.E51, "2000");
		type(screen, R.id.E53, "2000");
		type(screen, R.id.E52, "2000");
		assertEquals("200", text(screen, R.id.F51));
		assertEquals("150", text(screen, R.id.F53));
		assertEquals("100", text(screen, R.id.F52));
		// 2000 yields 200, 150 and 100 at 10, 7.5 and 5 percent. The total holds only E52's 100
		// because E52 was edited last.
		assertEquals(100, global.AGRICULTURAL_TOTAL, 0);
	}

	@Test
	public void animalsTakeTwoAndAHalfPercent() {
		animal screen = open(list, 9, animal.class);
		type(screen, R.id.E56, "40");
		type(screen, R.id.E56, "400");
		// The total is 10, from 400 alone; the earlier 40 does not add its 1.
		assertEquals("10", text(screen, R.id.F56));
		assertEquals(10, global.ANIMAL_TOTAL, 0);
	}

	@Test
	public void generalSumsTheThreeAmountsAndTakesTwoPointSevenFivePercent() {
		general screen = open(list, 10, general.class);
		type(screen, R.id.E59, "1000");
		type(screen, R.id.E60, "2000");
		type(screen, R.id.E61, "1000");
		assertEquals("4000", text(screen, R.id.E62));
		// 1000 + 2000 + 1000 gives 4000, and 2.75 percent of 4000 is 110.
		assertEquals("110", text(screen, R.id.F62));
		assertEquals(110, global.GENERAL_TOTAL, 0);
	}

	@Test
	public void totalZakatSumsWhatTheScreensStoredAndItsButtonClosesIt() {
		gold goldScreen = open(list, 0, gold.class);
		assertTrue(goldScreen.getWindow().isFloating());
		type(goldScreen, R.id.C5, "10");
		type(goldScreen, R.id.D5, "5000");
		// Finishing the floating screen and resuming the list undoes the pause that open performs,
		// so the next click starts from a resumed list.
		goldScreen.finish();
		list.resume();
		landed landedScreen = open(list, 5, landed.class);
		type(landedScreen, R.id.E33, "200000");
		landedScreen.finish();
		list.resume();

		ListView view = list.get().findViewById(R.id.listView1);
		view.performItemClick(view.getAdapter().getView(11, null, view), 11, 11);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Total Zakat", ((TextView) dialog.findViewById(R.id.text_title)).getText().toString());
		// Gold's 1250 (10 times 5000 at 2.5 percent) plus landed's 5000 (200000 at 2.5 percent) is
		// 6250.
		assertEquals("Total Zakat Payable is 6250",
				((TextView) dialog.findViewById(R.id.text_message)).getText().toString());
		dialog.findViewById(R.id.restart3).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void sumsWaitForEveryFieldAndAClearedFieldTakesItsZakatOut() {
		business businessScreen = open(list, 6, business.class);
		for (int field : new int[] { R.id.E36, R.id.E37, R.id.E38, R.id.E40 }) {
			type(businessScreen, field, "100");
		}
		assertEquals("", text(businessScreen, R.id.E41));
		assertEquals(0, global.BUSINESS_TOTAL, 0);
		// With E39 as ".", the sum is 100 + 100 + 100 - 0 - 100 = 200, which shows that E39 is one
		// of the deducted fields.
		type(businessScreen, R.id.E39, ".");
		assertEquals("200", text(businessScreen, R.id.E41));
		type(businessScreen, R.id.E36, "");
		assertEquals("", text(businessScreen, R.id.E41));
		assertEquals(0, global.BUSINESS_TOTAL, 0);

		share shareScreen = open(list, 7, share.class);
		for (int field : new int[] { R.id.E44, R.id.E45, R.id.E47 }) {
			type(shareScreen, field, "100");
		}
		assertEquals("", text(shareScreen, R.id.E48));
		type(shareScreen, R.id.E46, ".");
		// 100 + 100 + 0 + 100 = 300.
		assertEquals("300", text(shareScreen, R.id.E48));
		type(shareScreen, R.id.E44, "");
		assertEquals("", text(shareScreen, R.id.E48));
		assertEquals(0, global.SHARE_TOTAL, 0);

		general generalScreen = open(list, 10, general.class);
		type(generalScreen, R.id.E59, "100");
		type(generalScreen, R.id.E61, "100");
		// With E60 still empty, neither the sum nor the zakat is shown.
		assertEquals("", text(generalScreen, R.id.E62));
		assertEquals("", text(generalScreen, R.id.F62));
		type(generalScreen, R.id.E60, "200");
		type(generalScreen, R.id.E60, "");
		assertEquals("", text(generalScreen, R.id.F62));
		assertEquals(0, global.GENERAL_TOTAL, 0);

		agriculture agricultureScreen = open(list, 8, agriculture.class);
		type(agricultureScreen, R.id.E51, "500");
		type(agricultureScreen, R.id.E51, "");
		assertEquals("", text(agricultureScreen, R.id.F51));
		assertEquals(0, global.AGRICULTURAL_TOTAL, 0);

		animal animalScreen = open(list, 9, animal.class);
		type(animalScreen, R.id.E56, "400");
		type(animalScreen, R.id.E56, "");
		assertEquals(0, global.ANIMAL_TOTAL, 0);
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void resultsReadBackWhereTheDecimalSeparatorIsAComma() {
		business businessScreen = open(list, 6, business.class);
		for (int field : new int[] { R.id.E36, R.id.E37, R.id.E38, R.id.E39, R.id.E40 }) {
			type(businessScreen, field, "0.5");
		}
		// Three halves added and two taken off leave 0.5.
		assertEquals(0.5, global.BUSINESS_TOTAL, 0);

		share shareScreen = open(list, 7, share.class);
		for (int field : new int[] { R.id.E44, R.id.E45, R.id.E46, R.id.E47 }) {
			type(shareScreen, field, "0.5");
		}
		// Four halves sum to 2; changing E47 to 0.25 replaces its half, giving 1.75.
		assertEquals(2, global.SHARE_TOTAL, 0);
		type(shareScreen, R.id.E47, "0.25");
		assertEquals(1.75, global.SHARE_TOTAL, 0);

		agriculture agricultureScreen = open(list, 8, agriculture.class);
		type(agricultureScreen, R.id.E51, "15");
		assertEquals(1.5, global.AGRICULTURAL_TOTAL, 0);

		animal animalScreen = open(list, 9, animal.class);
		type(animalScreen, R.id.E56, "150");
		assertEquals(3.75, global.ANIMAL_TOTAL, 0);

		general generalScreen = open(list, 10, general.class);
		type(generalScreen, R.id.E59, "0.5");
		type(generalScreen, R.id.E60, "100");
		type(generalScreen, R.id.E61, "100");
		assertEquals("200.5", text(generalScreen, R.id.E62));
		// 0.5 + 100 + 100 is 200.5, shown with a dot even under the German locale. 2.75 percent of
		// it is 5.51375, stored rounded to 5.51.
		assertEquals(5.51, global.GENERAL_TOTAL, 0);
	}
}
