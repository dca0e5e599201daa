/*
 * Finds the launcher activity through the package manager, builds it through its full lifecycle,
 * then prints the app name, the activity's class and each visible view that has an id, with the
 * text of text views. It asserts nothing; the output is for reading.
 */
package com.zendavel.doors.escape;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would, under Robolectric, and prints the views of the screen that
 * opens:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println(app.getString(R.string.app_name) + ": " + launcher.getSimpleName());
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Views without an id or not visible are skipped, but their children are still visited
		// below.
		if (view.getId() != View.NO_ID && view.getVisibility() == View.VISIBLE) {
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
			// The id's resource entry name is printed rather than its number.
			System.out.println("  " + view.getClass().getSimpleName() + " "
					+ view.getResources().getResourceEntryName(view.getId()) + text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
