package com.zendavel.doors.escape.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.IabHelper;
import com.zendavel.doors.escape.BonusLevelScene;
import com.zendavel.doors.escape.Constant;
import com.zendavel.doors.escape.InAppStore;
import com.zendavel.doors.escape.Level1Screen;
import com.zendavel.doors.escape.LevelGridLayout;
import com.zendavel.doors.escape.WelcomeScreen;

/**
 * About: Saved progress (coins, solved levels, bonus unlocks, bought hints), the dialogs and
 * toasts of the screens, and the coin purchases of the store.
 */
public class Utilities {

	public interface OnDoubleOptionAlertClickListner {
		void okButton(int id);

		void cancelButton(int id);
	}

	public static final String adMobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";
	public static final String PURCHASE_2500_SKU = "coins_2500";
	public static final String PURCHASE_12500_SKU = "coins_12500";
	public static final String PURCHASE_25000_SKU = "coins_25000";
	public static final String PURCHASE_50000_SKU = "coins_50000";
	public static IabHelper mHelper;
	/**
	 * Null until storePreferences runs, so every getter and setter below throws
	 * NullPointerException if called before it.
	 */
	private static SharedPreferences mPref;
	/**
	 * Holds a constant's name, such as "PURCHASE_2500_SKU", not its SKU value; purchasedCoins
	 * matches on those names.
	 */
	private static String currentPurchase;

	public static void storePreferences(Context context) {
		mPref = context.getSharedPreferences("doors_escape", Context.MODE_PRIVATE);
	}

	public static int getAvailableCoins() {
		return mPref.getInt("coins", 0);
	}

	/**
	 * Adds coins to the saved total (a negative count spends them) and shows the new total on
	 * every coin bar that is set.
	 */
	public static void setAvailableCoins(int coins) {
		int total = getAvailableCoins() + coins;
		// The sum is read and then written, and commit writes at once so the next read sees it.
		// Example: 500 saved plus -500 leaves 0.
		mPref.edit().putInt("coins", total).commit();
		// Bars of screens not created yet are null and are skipped; every bar that is set shows
		// the same total.
		for (TextView bar : new TextView[] { WelcomeScreen.totalCoins, LevelGridLayout.totalCoins,
				BonusLevelScene.totalCoins, Level1Screen.totalCoins, InAppStore.totalCoins }) {
			if (bar != null) {
				bar.setText("" + total);
			}
		}
	}

	/**
	 * Count of normal doors solved; level index i is open while i is at most this count.
	 */
	public static int getLevelsUnlocked() {
		// Zero when nothing is saved, so only index 0 is open.
		return mPref.getInt("levels_unlocked", 0);
	}

	public static void setLevelsUnLocked(int levels) {
		// Overwrites the count, unlike setAvailableCoins, which adds.
		mPref.edit().putInt("levels_unlocked", levels).commit();
	}

	public static boolean getBonusLevelUnlocked(int index) {
		// Example: index 0 reads bonus_unlocked_0; a missing key reads as locked.
		return mPref.getBoolean("bonus_unlocked_" + index, false);
	}

	public static void setBonusLevelUnLocked(int index, boolean unlocked) {
		mPref.edit().putBoolean("bonus_unlocked_" + index, unlocked).commit();
	}

	/**
	 * The bought digit of the door numbered pos in the group being played, or "_" when it is not
	 * bought.
	 */
	public static String getPurchsedHint(int pos, int digitIndex) {
		return mPref.getString(hintKey(pos, digitIndex), "_");
	}

	public static void setPurchsedHint(int pos, int digitIndex, String digit) {
		mPref.edit().putString(hintKey(pos, digitIndex), digit).commit();
	}

	private static String hintKey(int pos, int digitIndex) {
		// Bonus doors keep their own hints. Pos 0, digit 1 gives hint_0_1 in normal play and
		// bonus_hint_0_1 in the bonus group, so the flag must be set before a read.
		return (Constant.isBonusGroup ? "bonus_hint_" : "hint_") + pos + "_" + digitIndex;
	}

	/**
	 * Whether the one-time grant of coins for solved levels has been made.
	 */
	public static boolean getUpdatedData() {
		return mPref.getBoolean("levels_update", false);
	}

	public static void setLevelsUpdate(boolean updated) {
		mPref.edit().putBoolean("levels_update", updated).commit();
	}

	public static String getResources(int resId, Context context) {
		return context.getResources().getString(resId);
	}

	public static void showlongToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public static void showMessage(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create().show();
	}

	/**
	 * Two-button alert; both buttons hand the last int, id, to the listener. The int before it is
	 * not used.
	 */
	public static void doubleOptionAlert(Context context, String message, String okText,
			String cancelText, String title, int unused, final int id,
			final OnDoubleOptionAlertClickListner listener) {
		AlertDialog.Builder Alert = new AlertDialog.Builder(context);
		Alert.setTitle(title);
		Alert.setMessage(message);
		Alert.setPositiveButton(okText, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.okButton(id);
			}
		});
		Alert.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.cancelButton(id);
			}
		});
		Alert.create().show();
	}

	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static boolean isTabletForLevels(Activity activity) {
		// Both large and extra-large screens count, since the size values rise with size.
		return (activity.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * Opens this app's store page; the web page when no market app is installed.
	 */
	public static void giveTheRating(Activity activity) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + activity.getPackageName())));
		} catch (ActivityNotFoundException anfe) {
			// Reached only when no app handles market: links.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://play.google.com/store/apps/details?id="
							+ activity.getPackageName())));
		}
	}

	public static void loadIAP() {
		mHelper = new IabHelper();
	}

	/**
	 * Records which purchase is being made, by the name of its PURCHASE_*_SKU constant.
	 */
	public static void setCurrentPurchase(String name) {
		currentPurchase = name;
	}

	/**
	 * Starts the purchase from the store screen with request code 10001, so that its answer comes
	 * back through InAppStore.onActivityResult; a paid answer adds the recorded purchase's coins.
	 * The store screen is the context of its coin bar, set when the store was created.
	 */
	public static void startPurchase(String sku) {
		// InAppStore.totalCoins must be set, or this throws NullPointerException. Its context must
		// be an Activity for the cast to hold.
		mHelper.launchPurchaseFlow((Activity) InAppStore.totalCoins.getContext(), sku, 10001,
				new IabHelper.OnPurchaseFinishedListener() {
					public void onPurchaseFinished(boolean paid) {
						if (paid) {
							// Coins come from the purchase recorded when the answer arrives, not
							// from sku, so setCurrentPurchase must name the same item.
							setAvailableCoins(purchasedCoins());
						}
					}
				});
	}

	private static int purchasedCoins() {
		// A null name throws NullPointerException; an unknown name pays nothing.
		switch (currentPurchase) {
		case "PURCHASE_2500_SKU":
			return 2500;
		case "PURCHASE_12500_SKU":
			return 12500;
		case "PURCHASE_25000_SKU":
			return 25000;
		case "PURCHASE_50000_SKU":
			return 50000;
		default:
			return 0;
		}
	}
}
