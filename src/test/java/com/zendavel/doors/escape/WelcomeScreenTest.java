/*
 * Checks the menu: coins granted once for levels already solved, the rating, guide and help links,
 * and the cross that hides the coin bar for thirty seconds.
 */
package com.zendavel.doors.escape;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zendavel.doors.escape.utilities.Utilities;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WelcomeScreenTest extends Screens {

	/**
	 * Opened both by the guide button and by the help dialog's positive button.
	 */
	static final String GUIDE = "market://details?id=com.zendavel.doors.escape.guide";

	@Test
	public void menuShowsCoinsAndGrantsSolvedLevelsOnlyOnce() {
		// Preferences are opened before any menu so the solved count can be set first; 7 solved
		// levels are granted as 700 coins, and a second menu still shows 700 because the grant is
		// recorded as made.
		Utilities.storePreferences(RuntimeEnvironment.getApplication());
		Utilities.setLevelsUnLocked(7);
		assertEquals("700", text(menu(), R.id.main_coins_bar));
		assertEquals("700", text(menu(), R.id.main_coins_bar));
	}

	@Test
	public void rateGuideAndHelpStartTheirPages() {
		WelcomeScreen menu = menu();
		click(menu, R.id.rateus);
		assertEquals("market://details?id=com.zendavel.doors.escape",
				shadowOf(menu).getNextStartedActivity().getDataString());
		click(menu, R.id.guide);
		assertEquals(GUIDE, shadowOf(menu).getNextStartedActivity().getDataString());
		click(menu, R.id.help);
		assertEquals(menu.getString(R.string.welcomescreen_howtoplay_help_title),
				shadowOf(alert()).getTitle());
		yes();
		assertEquals(GUIDE, shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void crossHidesCoinBarForThirtySeconds() {
		WelcomeScreen menu = menu();
		click(menu, R.id.cross);
		View coins = menu.findViewById(R.id.main_coins_bar);
		// idleFor moves the looper's clock: after 29 seconds the bar is still hidden, at 30 it
		// shows again with the cross.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
		assertEquals(View.INVISIBLE, coins.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, coins.getVisibility());
		assertEquals(View.VISIBLE, visibility(menu, R.id.cross));
	}
}
