/*
 * Drives the six holdings screens, list items 0 to 5, by typing into their fields and checking
 * both the shown results and the static totals in global that each screen writes as the user
 * types. A screen recalculates on every text change, so a later entry into a field replaces that
 * field's earlier zakat instead of adding to it, and clearing a field takes its share back out.
 * The cases cover the 2.5 percent rate, rounding to two decimals, an emptied field, a lone decimal
 * point and a German locale.
 */
package com.zenromex.zakath;

import static com.zenromex.zakath.FromLauncher.open;
import static com.zenromex.zakath.FromLauncher.text;
import static com.zenromex.zakath.FromLauncher.type;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Gold, precious stones, silver, cash, loans and landed property, opened from the list. */
@RunWith(RobolectricTestRunner.class)
public class HoldingsScreensTest {

	/**
	 * Rebuilt before every test, so each test starts from a freshly launched list.
	 */
	private ActivityController<ZakathActivity> list;

	@Before
	public void startList() {
		list = FromLauncher.list();
	}

	@Test
	public void goldMultipliesEachRowAndSumsTheZakat() {
		gold screen = open(list, 0, gold.class);
		type(screen, R.id.C5, "10");
		type(screen, R.id.D5, "5000");
		type(screen, R.id.D8, "4000");
		type(screen, R.id.C8, "2");
		// Row 5: 10 times 5000 is 50000, and 2.5 percent of that is 1250. Row 8: 4000 times 2 is
		// 8000, with zakat 200. The untouched row 6 shows 0, and the total is 1250 plus 200.
		assertEquals("50000", text(screen, R.id.E5));
		assertEquals("1250", text(screen, R.id.F5));
		assertEquals("8000", text(screen, R.id.E8));
		assertEquals("200", text(screen, R.id.F8));
		assertEquals("0", text(screen, R.id.F6));
		assertEquals(1450, global.GOLD_TOTAL, 0);
	}

	@Test
	public void stoneTakesTwoAndAHalfPercentReadBackFromTheRoundedText() {
		stone screen = open(list, 1, stone.class);
		type(screen, R.id.E11, "400");
		assertEquals("10", text(screen, R.id.F11));
		type(screen, R.id.E11, "123.45");
		// 123.45 times 0.025 is 3.08625, shown as 3.09, and the total equals the shown 3.09, not
		// the unrounded product.
		assertEquals("3.09", text(screen, R.id.F11));
		assertEquals(3.09, global.STONE_TOTAL, 0);
	}

	@Test
	public void silverTakesTheZakatOfTheRoundedValue() {
		silver screen = open(list, 2, silver.class);
		type(screen, R.id.C14, "12.5");
		type(screen, R.id.D14, "3.333");
		// 12.5 times 3.333 is 41.6625, shown as 41.66; 2.5 percent of 41.66 is 1.0415, shown and
		// stored as 1.04.
		assertEquals("41.66", text(screen, R.id.E14));
		assertEquals("1.04", text(screen, R.id.F14));
		assertEquals(1.04, global.SILVER_TOTAL, 0);
	}

	@Test
	public void cashSumsTheZakatOfEveryAccount() {
		cash screen = open(list, 3, cash.class);
		type(screen, R.id.E17, "1000");
		type(screen, R.id.E20, "200");
		assertEquals("25", text(screen, R.id.F17));
		assertEquals("5", text(screen, R.id.F20));
		assertEquals("0", text(screen, R.id.F18));
		// 2.5 percent of 1000 and of 200 gives 25 and 5, so the total is 30; untouched account
		// rows show 0.
		assertEquals(30, global.CASH_TOTAL, 0);
	}

	@Test
	public void loansSumTheZakatOfAllEightHoldings() {
		lone screen = open(list, 4, lone.class);
		type(screen, R.id.E23, "1000");
		type(screen, R.id.E30, "150");
		assertEquals("25", text(screen, R.id.F23));
		assertEquals("3.75", text(screen, R.id.F30));
		assertEquals("0", text(screen, R.id.F27));
		// 1000 gives 25 and 150 gives 3.75; the total of 28.75 counts each holding once.
		assertEquals(28.75, global.LOAN_TOTAL, 0);
	}

	@Test
	public void landedPropertyTakesTwoAndAHalfPercent() {
		landed screen = open(list, 5, landed.class);
		type(screen, R.id.E33, "1000");
		// Retyping the field replaces its earlier zakat of 25, so the total is 5000, not 5025.
		type(screen, R.id.E33, "200000");
		assertEquals("5000", text(screen, R.id.F33));
		assertEquals(5000, global.LAND_TOTAL, 0);
	}

	@Test
	public void clearedFieldsTakeTheirZakatOutOfTheTotal() {
		gold goldScreen = open(list, 0, gold.class);
		type(goldScreen, R.id.C5, "10");
		// A quantity without a price yields a value of 0.
		assertEquals("0", text(goldScreen, R.id.E5));
		type(goldScreen, R.id.D5, "100");
		type(goldScreen, R.id.C5, "");
		assertEquals("0", text(goldScreen, R.id.F5));
		assertEquals(0, global.GOLD_TOTAL, 0);

		stone stoneScreen = open(list, 1, stone.class);
		type(stoneScreen, R.id.E11, "400");
		type(stoneScreen, R.id.E11, "");
		// Unlike gold, cash and lone, which show 0 for a cleared row, stone, silver and landed
		// leave their result blank.
		assertEquals("", text(stoneScreen, R.id.F11));
		assertEquals(0, global.STONE_TOTAL, 0);

		silver silverScreen = open(list, 2, silver.class);
		type(silverScreen, R.id.C14, "2");
		type(silverScreen, R.id.D14, "100");
		type(silverScreen, R.id.D14, "");
		assertEquals("", text(silverScreen, R.id.E14));
		assertEquals(0, global.SILVER_TOTAL, 0);

		cash cashScreen = open(list, 3, cash.class);
		type(cashScreen, R.id.E17, "200");
		type(cashScreen, R.id.E18, "400");
		type(cashScreen, R.id.E18, "");
		assertEquals("0", text(cashScreen, R.id.F18));
		// E17's 200 still contributes 5; only E18's zakat of 10 is withdrawn.
		assertEquals(5, global.CASH_TOTAL, 0);

		lone loneScreen = open(list, 4, lone.class);
		type(loneScreen, R.id.E23, "400");
		type(loneScreen, R.id.E23, "");
		assertEquals("0", text(loneScreen, R.id.F23));
		assertEquals(0, global.LOAN_TOTAL, 0);

		landed landedScreen = open(list, 5, landed.class);
		type(landedScreen, R.id.E33, "400");
		type(landedScreen, R.id.E33, "");
		assertEquals("", text(landedScreen, R.id.F33));
		assertEquals(0, global.LAND_TOTAL, 0);
	}

	@Test
	public void aDecimalPointAloneCountsAsZero() {
		stone stoneScreen = open(list, 1, stone.class);
		type(stoneScreen, R.id.E11, ".");
		assertEquals("0", text(stoneScreen, R.id.F11));

		silver silverScreen = open(list, 2, silver.class);
		type(silverScreen, R.id.D14, "100");
		// A quantity of "." counts as 0, so 0 times 100 gives a value of 0.
		type(silverScreen, R.id.C14, ".");
		assertEquals("0", text(silverScreen, R.id.E14));

		cash cashScreen = open(list, 3, cash.class);
		type(cashScreen, R.id.E17, ".");
		assertEquals("0", text(cashScreen, R.id.F17));

		lone loneScreen = open(list, 4, lone.class);
		type(loneScreen, R.id.E23, ".");
		assertEquals("0", text(loneScreen, R.id.F23));
		assertEquals(0, global.LOAN_TOTAL, 0);
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void resultsReadBackWhereTheDecimalSeparatorIsAComma() {
		gold goldScreen = open(list, 0, gold.class);
		// Input keeps a dot while the locale writes decimals with a comma. 1.5 times 100 is 150,
		// with zakat 3.75, and the stored total matches the shown figure read back under the
		// German locale.
		type(goldScreen, R.id.C5, "1.5");
		type(goldScreen, R.id.D5, "100");
		assertEquals("3.75", text(goldScreen, R.id.F5));
		assertEquals(3.75, global.GOLD_TOTAL, 0);

		stone stoneScreen = open(list, 1, stone.class);
		type(stoneScreen, R.id.E11, "150");
		assertEquals(3.75, global.STONE_TOTAL, 0);

		silver silverScreen = open(list, 2, silver.class);
		type(silverScreen, R.id.C14, "1.5");
		type(silverScreen, R.id.D14, "100");
		assertEquals(3.75, global.SILVER_TOTAL, 0);

		cash cashScreen = open(list, 3, cash.class);
		type(cashScreen, R.id.E17, "150");
		assertEquals(3.75, global.CASH_TOTAL, 0);

		lone loneScreen = open(list, 4, lone.class);
		type(loneScreen, R.id.E23, "150");
		assertEquals(3.75, global.LOAN_TOTAL, 0);

		landed landedScreen = open(list, 5, landed.class);
		type(landedScreen, R.id.E33, "150");
		assertEquals(3.75, global.LAND_TOTAL, 0);
	}
}
