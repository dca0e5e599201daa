/*
 * Plays single doors reached through the level grid: code entry and its 100-coin reward, the
 * rating prompts at level 10 and at the last level, and the unlock and hint purchases, each of
 * which opens the store when coins are short. Hints are checked to stay with one door of one
 * group.
 */
package com.zendavel.doors.escape;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zendavel.doors.escape.utilities.Utilities;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Level1ScreenTest extends Screens {

	/**
	 * The hint alert's title shows the code with bought digits and "_" for the rest.
	 */
	static String hintTitle(Level1Screen door) {
		click(door, R.id.levelscreen_hint);
		return shadowOf(alert()).getTitle().toString();
	}

	@Test
	public void rightCodeOpensTheDoorAndPaysOnceWrongCodeDoesNot() {
		Level1Screen door = level(0);
		assertEquals("Level 1", text(door, R.id.levelscreen_levelname));
		assertEquals(R.drawable.door_close_lv_1, image(door, R.id.level1screen_imageView_close));
		// A wrong code keeps the door closed; the right one opens it and pays 100 coins.
		enter(door, "4153");
		assertEquals(View.INVISIBLE, visibility(door, R.id.level1screen_imageView_open));
		enter(door, "4152");
		assertEquals(View.VISIBLE, visibility(door, R.id.level1screen_imageView_open));
		assertEquals(R.drawable.door_open_lv_1, image(door, R.id.level1screen_imageView_open));
		assertEquals("100", text(door, R.id.game_coins_bar));
		click(door, R.id.level1screen_imageView_open);
		assertEquals("Level 2", text(door, R.id.levelscreen_levelname));
		assertEquals(R.drawable.door_close_lv_2, image(door, R.id.level1screen_imageView_close));

		// Solving level 1 again leaves coins at 100 and the unlocked count at 1, so a door pays
		// only once.
		door = level(0);
		enter(door, "4152");
		assertEquals("100", text(door, R.id.game_coins_bar));
		assertEquals(1, Utilities.getLevelsUnlocked());
		assertEquals(R.drawable.lvl_open, cellImage(levelGrid(), 1));
	}

	@Test
	public void reachingLevelTenAsksForARating() {
		menu();
		// With 8 solved, index 8 is the 9th door; solving and tapping it moves to level 10, whose
		// rating question is the alert's message.
		Utilities.setLevelsUnLocked(8);
		Level1Screen door = level(8);
		enter(door, "31215");
		click(door, R.id.level1screen_imageView_open);
		assertEquals("Level 10", text(door, R.id.levelscreen_levelname));
		assertEquals("Would you like to rate us?", shadowOf(alert()).getMessage());
	}

	@Test
	public void lastLevelShowsCompletionWhoseOkRates() {
		menu();
		Utilities.setLevelsUnLocked(59);
		Level1Screen door = level(59);
		// Index 59 is the 60th and last door; the completion alert's OK starts the same market
		// page as rating.
		enter(door, "0");
		assertEquals(door.getString(R.string.level1screen_complete), shadowOf(alert()).getMessage());
		yes();
		assertEquals("market://details?id=com.zendavel.doors.escape",
				shadowOf(door).getNextStartedActivity().getDataString());
	}

	@Test
	public void unlockOfADoorAlreadySolvedChargesNothing() {
		menu();
		Utilities.setAvailableCoins(1000);
		Utilities.setLevelsUnLocked(59);
		Level1Screen door = level(59);
		enter(door, "0");
		// The door was already solved: coins are 1000 + 100 reward = 1100, and the unlock charges
		// nothing, only a toast.
		click(door, R.id.levelscreen_unlock);
		yes();
		assertEquals("1100", text(door, R.id.game_coins_bar));
		assertEquals("Tap To Move  To Next Level", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void hintSellsTheNextDigitElseOpensTheStore() {
		menu();
		// 500 coins pay for one hint: the first digit is shown and the bar drops to 0, so the
		// second request opens the store.
		Utilities.setAvailableCoins(500);
		Level1Screen door = level(0);
		assertEquals("Door code =____", hintTitle(door));
		yes();
		assertEquals("Hint is : 4", ShadowToast.getTextOfLatestToast());
		assertEquals("0", text(door, R.id.game_coins_bar));
		assertEquals("Door code =4___", hintTitle(door));
		yes();
		next(door, InAppStore.class);
	}

	@Test
	public void hintsBelongToOneDoorOfOneGroupAndAreSoldOnce() {
		menu();
		// Four digits at 500 each cost 2000 of the 2500; the fifth yes charges nothing and shows
		// the whole code, leaving 500.
		Utilities.setAvailableCoins(2500);
		Utilities.setLevelsUnLocked(1);
		Level1Screen door = level(0);
		for (int i = 0; i < 5; i++) {
			hintTitle(door);
			yes();
		}
		assertEquals("Enter 4152 To Open This Door", ShadowToast.getTextOfLatestToast());
		assertEquals("Door code =4152", hintTitle(door));
		assertEquals("500", text(door, R.id.game_coins_bar));
		// Level 2 and bonus door 0 show no bought digits, since hints are kept by door position
		// and by group.
		assertEquals("Door code =_____", hintTitle(level(1)));

		Utilities.setBonusLevelUnLocked(0, true);
		BonusLevelScene grid = bonusGrid();
		tapCell(grid, 0);
		assertEquals("Door code =_____", hintTitle(next(grid, Level1Screen.class)));
	}

	@Test
	public void unlockOpensTheDoorElseOpensTheStore() {
		menu();
		Utilities.setAvailableCoins(1000);
		Level1Screen door = level(0);
		// Unlocking costs 1000 and opening pays 100, so 1000 − 1000 + 100 = 100; on level 2 those
		// 100 coins are too few, the door stays closed and the store opens.
		click(door, R.id.levelscreen_unlock);
		yes();
		assertEquals(View.VISIBLE, visibility(door, R.id.level1screen_imageView_open));
		assertEquals("100", text(door, R.id.game_coins_bar));
		click(door, R.id.level1screen_imageView_open);
		click(door, R.id.levelscreen_unlock);
		yes();
		assertEquals(View.INVISIBLE, visibility(door, R.id.level1screen_imageView_open));
		next(door, InAppStore.class);
	}
}
