/*
 * Base of the screen tests: each screen is built through its full lifecycle from the intent that
 * the previous screen started, views are clicked by id, and the main looper is idled after each
 * action so posted work and dialogs settle before asserts. Dialogs and toasts are read back
 * through Robolectric shadows.
 */
package com.zendavel.doors.escape;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Walks the app's screens as a player does: from the menu, by the intents that each screen
 * starts, clicking the real views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

	/**
	 * Keypad button ids in digit order, so KEYS[d] is the button for digit d.
	 */
	static final int[] KEYS = { R.id.keypaddialog_num0, R.id.keypaddialog_num1,
			R.id.keypaddialog_num2, R.id.keypaddialog_num3, R.id.keypaddialog_num4,
			R.id.keypaddialog_num5, R.id.keypaddialog_num6, R.id.keypaddialog_num7,
			R.id.keypaddialog_num8, R.id.keypaddialog_num9 };

	/**
	 * Registers the three sounds with ShadowMediaPlayer, a duration of 100 ms and no preparing
	 * delay, since it does not accept a data source that has no media info.
	 */
	@Before
	public void registerSounds() {
		for (int sound : new int[] { R.raw.elevator_door_open_sound,
				R.raw.wrong_answer_sound_effect, R.raw.button_click_sound }) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
					"android.resource://com.zendavel.doors.escape/" + sound),
					new ShadowMediaPlayer.MediaInfo(100, 0));
		}
	}

	static WelcomeScreen menu() {
		// Each call builds a new menu through the full lifecycle.
		return Robolectric.buildActivity(WelcomeScreen.class).setup().get();
	}

	/** The screen that from started last, made from the intent that it started. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// Takes the oldest started intent off the queue, so each one can be read once, and checks
		// it targets the expected screen.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Runs the main looper tasks the click posted.
		idle();
	}

	static LevelGridLayout levelGrid() {
		WelcomeScreen menu = menu();
		click(menu, R.id.levels);
		return next(menu, LevelGridLayout.class);
	}

	static BonusLevelScene bonusGrid() {
		WelcomeScreen menu = menu();
		click(menu, R.id.bonuslevels);
		return next(menu, BonusLevelScene.class);
	}

	/** Opens the grid from the menu, moves to the page of level index and taps its cell. */
	static Level1Screen level(int index) {
		LevelGridLayout grid = levelGrid();
		// One next click per full page of 20; index 22 turns one page and taps cell 2.
		for (int page = 0; page < index / 20; page++) {
			click(grid, R.id.levelgrid_next);
		}
		tapCell(grid, index % 20);
		return next(grid, Level1Screen.class);
	}

	static void tapCell(Activity grid, int position) {
		((GridView) grid.findViewById(R.id.levelgrid_gridView)).performItemClick(null, position, 0);
		idle();
	}

	static View cell(Activity grid, int position) {
		GridView view = (GridView) grid.findViewById(R.id.levelgrid_gridView);
		// Builds a new cell view from the adapter, so it shows the grid's current state.
		return view.getAdapter().getView(position, null, view);
	}

	static int cellImage(Activity grid, int position) {
		// The drawable resource id that the cell's background was made from.
		return shadowOf(cell(grid, position).getBackground()).getCreatedFromResId();
	}

	/** Opens the keypad and types the digits. */
	static void enter(Level1Screen door, String digits) {
		click(door, R.id.level1screen_imagebutton);
		for (char digit : digits.toCharArray()) {
			// digit − '0' turns a digit character into its KEYS index, so only digits may be
			// typed.
			ShadowDialog.getLatestDialog().findViewById(KEYS[digit - '0']).performClick();
		}
		idle();
	}

	static AlertDialog alert() {
		// The latest alert shown by any screen, whichever one opened it.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static void answer(int button) {
		alert().getButton(button).performClick();
		idle();
	}

	static void yes() {
		answer(DialogInterface.BUTTON_POSITIVE);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static int visibility(Activity screen, int id) {
		return screen.findViewById(id).getVisibility();
	}

	static int image(Activity screen, int id) {
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
