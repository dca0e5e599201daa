/*
 * Buys each of the four coin packs twice from the store: the first answer comes back unpaid and
 * must leave the total unchanged, the second is made paid through the helper and must add that
 * pack's coins to the store's bar and the menu's.
 */
package com.zendavel.doors.escape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zendavel.doors.escape.utilities.Utilities;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class InAppStoreTest extends Screens {

	/**
	 * Clicks a pack, checks that billing was started with request code 10001 and returns
	 * RESULT_OK, so only the helper's paid flag decides the payout.
	 */
	static void buy(InAppStore store, int button) {
		click(store, button);
		IntentForResult purchase = shadowOf(store).getNextStartedActivityForResult();
		assertEquals(10001, purchase.requestCode);
		shadowOf(store).receiveResult(purchase.intent, Activity.RESULT_OK, null);
	}

	@Test
	public void eachButtonPaysItsCoinsOnlyWhenPaid() {
		WelcomeScreen menu = menu();
		click(menu, R.id.store);
		InAppStore store = next(menu, InAppStore.class);
		int[] buttons = { R.id.in_app_1, R.id.in_app_5, R.id.in_app_10, R.id.in_app_20 };
		int[] coins = { 2500, 12500, 25000, 50000 };
		int total = 0;
		for (int i = 0; i < buttons.length; i++) {
			buy(store, buttons[i]);
			assertEquals("" + total, text(store, R.id.coins_bar));
			Utilities.mHelper.setPaidForTest(true);
			buy(store, buttons[i]);
			// Resetting to unpaid keeps the next pack's first purchase on the unpaid path.
			Utilities.mHelper.setPaidForTest(false);
			total += coins[i];
			assertEquals("" + total, text(store, R.id.coins_bar));
		}
		// The menu bar shows 2500 + 12500 + 25000 + 50000 = 90000 as well, since the coin update
		// writes to every bar that is set.
		assertEquals("" + total, text(menu, R.id.main_coins_bar));
		click(store, R.id.home_button);
		assertTrue(store.isFinishing());
	}
}
