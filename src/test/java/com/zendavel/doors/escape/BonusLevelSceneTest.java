/*
 * Checks the bonus grid from the menu: a locked bonus door is sold for 500 coins through a yes/no
 * alert and stays open on later visits, a buyer short of coins is sent to the store, a cell past
 * the built levels only shows a toast, and solving a bonus door offers the next one for 500 coins.
 */
package com.zendavel.doors.escape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zendavel.doors.escape.utilities.Utilities;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BonusLevelSceneTest extends Screens {

	@Test
	public void lockedBonusLevelBoughtFor500StaysOpen() {
		menu();
		// 500 coins is exactly one unlock, so the bar reads 0 after it and the later tap on cell 1
		// finds too few coins.
		Utilities.setAvailableCoins(500);
		BonusLevelScene grid = bonusGrid();
		assertEquals(R.drawable.bonus_closed, cellImage(grid, 0));
		tapCell(grid, 0);
		// The offer is set as the alert's title, not its message.
		assertEquals("Would you like to unlock this level for 500 coins?", shadowOf(alert()).getTitle());
		yes();
		assertEquals("0", text(grid, R.id.levels_coins_bar));
		Level1Screen door = next(grid, Level1Screen.class);
		assertEquals("Bonus 1", text(door, R.id.levelscreen_levelname));
		assertEquals(R.drawable.door_codes_bonus_lvl_1_door, image(door, R.id.level1screen_imageView_close));

		// A new grid is built from saved state, so the open image proves the unlock was stored.
		grid = bonusGrid();
		assertEquals(R.drawable.bonus_opned, cellImage(grid, 0));
		tapCell(grid, 0);
		// Takes the door's intent off the started queue so the next call below sees the store's
		// intent.
		next(grid, Level1Screen.class);
		tapCell(grid, 1);
		yes();
		next(grid, InAppStore.class);
		// Refusing for lack of coins leaves bonus index 1 locked.
		assertTrue(!Utilities.getBonusLevelUnlocked(1));
		tapCell(grid, 10);
		assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void solvedBonusDoorOffersTheNextFor500() {
		menu();
		// Index 0 is set open directly, so tapping it charges nothing and the 500 coins stay for
		// the next-level offer.
		Utilities.setBonusLevelUnLocked(0, true);
		Utilities.setAvailableCoins(500);
		BonusLevelScene grid = bonusGrid();
		tapCell(grid, 0);
		Level1Screen door = next(grid, Level1Screen.class);
		enter(door, "35710");
		assertEquals(View.VISIBLE, visibility(door, R.id.level1screen_imageView_open));
		assertEquals(R.drawable.door_codes_bonus_lvl_1_open, image(door, R.id.level1screen_imageView_open));
		// Accepting loads Bonus 2 on the same screen, spends all 500 coins and records index 1 as
		// unlocked.
		click(door, R.id.level1screen_imageView_open);
		assertEquals("Would you like to unlock next level for 500 coins?", shadowOf(alert()).getTitle());
		yes();
		assertEquals("Bonus 2", text(door, R.id.levelscreen_levelname));
		assertEquals(R.drawable.door_codes_bonus_lvl_2_door, image(door, R.id.level1screen_imageView_close));
		assertEquals("0", text(door, R.id.game_coins_bar));
		assertTrue(Utilities.getBonusLevelUnlocked(1));
	}
}
