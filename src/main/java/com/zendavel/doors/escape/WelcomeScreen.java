/*
 * Main menu that routes button taps to the level grid, the bonus levels, the store, rating, a help
 * dialog and a guide app, and shows the coin balance above a banner ad. onCreate runs the
 * Initialize helper as initWidgets, setListener, setVariable, then makes a one-time coin grant
 * guarded by a stored flag. The help dialog calls back into okButton or cancelButton through
 * Utilities.OnDoubleOptionAlertClickListner. The static totalCoins field shares the coin bar with
 * other code and is cleared in onDestroy only while it still holds this menu's view.
 */
package com.zendavel.doors.escape;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.zendavel.doors.escape.utilities.Utilities;

import java.util.List;

public class WelcomeScreen extends Activity implements View.OnClickListener,
		Utilities.OnDoubleOptionAlertClickListner {

	private Button levels, bonus_levels, guide, store, help, rate_us;
	private Activity context;
	private String TAG = "WelcomeScreen";
	private Initialize init;
	private LinearLayout mAddmob;
	private com.google.android.gms.ads.AdView adView;
	/**
	 * Static, so it holds the view of the most recently created menu until that menu is destroyed.
	 */
	public static TextView totalCoins;
	/**
	 * Null when the layout has no cross view.
	 */
	ImageView cross_btn;
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		context = WelcomeScreen.this;
		Utilities.storePreferences(context);
		Utilities.loadIAP();
		init = new Initialize();
		init.initWidgets();
		init.setListener();
		init.setVariable();
		// Grants 100 coins per unlocked level, e.g. 7 unlocked levels give 700, then sets the flag
		// so later launches skip this step.
		boolean isUpdated = Utilities.getUpdatedData();
		if (!isUpdated) {
			int levelsUnlocked = Utilities.getLevelsUnlocked();
			int totalCoins = levelsUnlocked * 100;
			Utilities.setAvailableCoins(totalCoins);
			Utilities.setLevelsUpdate(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (findViewById(R.id.cross) != null) {
			cross_btn.setVisibility(View.VISIBLE);
			totalCoins.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		handler.removeCallbacksAndMessages(null);
		// Clears the static reference only if it is still this menu's view, so a newer menu's coin
		// bar is kept.
		if (totalCoins == findViewById(R.id.main_coins_bar)) {
			totalCoins = null;
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.levels:
			// Records in the shared Constant.isBonusGroup which group was picked, before the next
			// screen starts.
			Constant.isBonusGroup = false;
			startActivity(new Intent(WelcomeScreen.this, LevelGridLayout.class)
					.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
			break;

		case R.id.bonuslevels:
			Constant.isBonusGroup = true;
			startActivity(new Intent(WelcomeScreen.this, BonusLevelScene.class)
					.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
			break;
		case R.id.cross:
			totalCoins.setVisibility(View.INVISIBLE);
			cross_btn.setVisibility(View.INVISIBLE);
			// Brings the bar and cross back after thirty seconds; onDestroy removes the runnable
			// if the menu is destroyed first.
			handler.postDelayed(new Runnable() {
				public void run() {
					cross_btn.setVisibility(View.VISIBLE);
					totalCoins.setVisibility(View.VISIBLE);
				}
			}, 30000);
			break;
		case R.id.guide:
			showGuide();
			break;
		case R.id.store:
			startActivity(new Intent(WelcomeScreen.this, InAppStore.class));
			break;
		case R.id.rateus:
			Utilities.giveTheRating(WelcomeScreen.this);
			break;
		case R.id.help:
			// Opens a two-button dialog whose callbacks return to okButton and cancelButton on
			// this activity.
			Utilities.doubleOptionAlert(context, Utilities.getResources(
					R.string.welcomescreen_howtoplay_help_msg, context),
					Utilities.getResources(
							R.string.welcomescreen_howtoplay_help_ok, context),
					Utilities.getResources(
							R.string.welcomescreen_howtoplay_help_cancel,
							context),
					Utilities.getResources(
							R.string.welcomescreen_howtoplay_help_title,
							context), 0, 1, this);
			break;

		default:
			break;
		}
	}

	@Override
	public void okButton(int id) {
		// The id picks the action: 0 closes this menu, 1 opens the guide, and any other id does
		// nothing.
		switch (id) {

		case 0:
			finish();
			break;

		case 1:
			showGuide();
			break;

		default:
			break;
		}
	}

	@Override
	public void cancelButton(int id) {
		// Every id is ignored, so dismissing the dialog needs no further action.
		switch (id) {
		case 0:
			break;
		case 1:
			break;
		default:
			break;
		}

	}

	/**
	 * Launches the guide app if it is installed, otherwise opens its store listing.
	 */
	private void showGuide() {
		String google = "market://details?id=";
		String googleElseURL = "http://play.google.com/store/apps/details?id=com.zendavel.doors.escape.guide";
		boolean isGuideAvailable = false;
		// Scans every installed application for the guide package name, compared
		// case-insensitively.
		List<ApplicationInfo> packages = getPackageManager()
				.getInstalledApplications(PackageManager.GET_META_DATA);
		for (ApplicationInfo packageInfo : packages) {
			if (packageInfo.packageName
					.equalsIgnoreCase("com.zendavel.doors.escape.guide")) {
				isGuideAvailable = true;
				break;
			}
		}
		if (isGuideAvailable) {
			startActivity(getPackageManager()
					.getLaunchIntentForPackage(
							"com.zendavel.doors.escape.guide"));
		} else {
			// The market: scheme is tried first; if no app can handle it,
			// ActivityNotFoundException sends the user to the web page instead.
			try { // if market is installed
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(google + "com.zendavel.doors.escape.guide")));
			} catch (ActivityNotFoundException anfe) {// market is not installed
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(googleElseURL)));
			}
		}
	}

	/**
	 * Binds the menu's buttons, coin bar and banner, and attaches this activity as click listener
	 * for each button.
	 */
	class Initialize extends IntializationClass {
		@Override
		void initWidgets() {
			levels = (Button) findViewById(R.id.levels);
			bonus_levels = (Button) findViewById(R.id.bonuslevels);
			guide = (Button) findViewById(R.id.guide);
			store = (Button) findViewById(R.id.store);
			help = (Button) findViewById(R.id.help);
			rate_us = (Button) findViewById(R.id.rateus);
			mAddmob = (LinearLayout) findViewById(R.id.main_addmob_linear);
			// Overwrites the shared static field with this menu's coin bar; onDestroy clears it
			// only while it still holds this view.
			totalCoins = (TextView) findViewById(R.id.main_coins_bar);
			if (findViewById(R.id.cross) != null) {
				cross_btn = (ImageView) findViewById(R.id.cross);
				cross_btn.setOnClickListener(WelcomeScreen.this);
			}

			// The coin text is written here, before onCreate's one-time grant runs, so it shows
			// the balance as read at this point.
			String coins = "" + Utilities.getAvailableCoins();
			totalCoins.setText(coins);
			totalCoins.setTextColor(getResources().getColor(R.color.defult));
			adView = new com.google.android.gms.ads.AdView(WelcomeScreen.this);
			adView.setAdUnitId(getResources().getString(R.string.addmobid));
			adView.setAdSize(AdSize.BANNER);
			// The banner is built in code and appended to this container, so main_addmob_linear
			// must exist in R.layout.main.
			mAddmob.addView(adView);

			adView.loadAd(Constant.adRequest);
		}

		@Override
		void initVariable() {

		}

		@Override
		void setListener() {
			levels.setOnClickListener(WelcomeScreen.this);
			bonus_levels.setOnClickListener(WelcomeScreen.this);
			guide.setOnClickListener(WelcomeScreen.this);
			store.setOnClickListener(WelcomeScreen.this);
			help.setOnClickListener(WelcomeScreen.this);
			rate_us.setOnClickListener(WelcomeScreen.this);
		}

	}

}
