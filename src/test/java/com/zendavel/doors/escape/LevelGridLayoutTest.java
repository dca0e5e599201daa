/*
 * Pages through the grid of 60 levels, 20 to a page, checks that paging stops at both ends, that
 * only levels up to the solved count open, and that the top image closes the grid.
 */
package com.zendavel.doors.escape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zendavel.doors.escape.utilities.Utilities;

import org.junit.Test;

public class LevelGridLayoutTest extends Screens {

	static String label(LevelGridLayout grid, int position) {
		return ((TextView) cell(grid, position)).getText().toString();
	}

	@Test
	public void pagesStopAtTheEndsAndOnlyUnlockedLevelsOpen() {
		menu();
		Utilities.setLevelsUnLocked(22);
		LevelGridLayout grid = levelGrid();
		// Back on the first page keeps it there.
		click(grid, R.id.levelgrid_back);
		assertEquals("1", label(grid, 0));
		click(grid, R.id.levelgrid_next);
		assertEquals("21", label(grid, 0));
		// From the second page, two clicks on next stay on the last page, whose cells run from 41
		// to 60.
		click(grid, R.id.levelgrid_next);
		click(grid, R.id.levelgrid_next);
		assertEquals("41", label(grid, 0));
		assertEquals("60", label(grid, 19));
		click(grid, R.id.levelgrid_back);
		assertEquals("21", label(grid, 0));

		// With 22 solved, cell 2 of page two (index 22, level 23) is open and cell 3 is closed;
		// tapping a closed cell starts nothing.
		assertEquals(R.drawable.lvl_open, cellImage(grid, 2));
		assertEquals(R.drawable.lvl_closed, cellImage(grid, 3));
		tapCell(grid, 3);
		assertNull(shadowOf(grid).getNextStartedActivity());
		tapCell(grid, 2);
		Level1Screen door = next(grid, Level1Screen.class);
		assertEquals("Level 23", text(door, R.id.levelscreen_levelname));
		assertEquals(R.drawable.door_close_lv_23, image(door, R.id.level1screen_imageView_close));

		click(grid, R.id.levelgrid_imageView);
		assertTrue(grid.isFinishing());
	}
}
