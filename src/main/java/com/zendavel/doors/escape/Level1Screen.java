/*
 * Runs one door puzzle screen. The player opens a keypad dialog and taps digits into a buffer, and
 * each tap checks the buffer against the current door's code. The code comes from the normal or
 * the bonus table, chosen by Constant.isBonusGroup. A correct code shows the open-door image,
 * advances position, records unlock progress and coins, and plays a sound; tapping the open door
 * then loads the next closed door. Hints and full unlocks are bought with coins through
 * confirmation dialogs. The inner Initalize class sets up widgets, listeners and the starting
 * door, which onCreate runs in that order.
 */
package com.zendavel.doors.escape;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zendavel.doors.escape.utilities.Utilities;

public class Level1Screen extends Activity implements View.OnClickListener,
		Utilities.OnDoubleOptionAlertClickListner {

	private View mView;
	private ImageView mDailBtn, mdoorcloseImageView, mdooropenImageView,
			homeButton, hintButton, unlockButton, cross_btn;
	private TextView mTextView;
	private String TAG = "Level1Screen";
	/**
	 * Digits typed since the keypad was last opened; emptied when the dial button is pressed and
	 * compared as a whole string after every key.
	 */
	private StringBuffer list;
	/**
	 * Single Dialog reused for every keypad showing; showAlert replaces its content view each
	 * time.
	 */
	private Dialog alertBuilder;
	private Initalize init;
	private LinearLayout mAddmob;
	private AdView adView;
	/**
	 * Zero-based index of the current door into the Constant code and image tables; matchResult
	 * increments it once the code matches.
	 */
	private int position;
	/**
	 * Level number shown to the player: position + 1 while a door is closed, and equal to position
	 * after a solve until the open door is tapped. It is also the key for purchased hints.
	 */
	private int pos;
	/**
	 * Static, so the coin display can be reached without an instance; onDestroy clears it only if
	 * it still points at this screen's view.
	 */
	public static TextView totalCoins;
	String hintCode = "";
	private int rigthCodeTune = R.raw.elevator_door_open_sound;
	private int wrongcodeTune = R.raw.wrong_answer_sound_effect;
	private int button_click_sound = R.raw.button_click_sound;
	/**
	 * Most recently created player; playSound replaces it, its completion listener nulls it, and
	 * onPause stops and releases it.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Posts the delayed re-show of the coin bar; onDestroy removes its callbacks so none runs
	 * after the screen is gone.
	 */
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level1screen);
		// Order matters: initVariable writes to mTextView and mdoorcloseImageView, which
		// initWidgets assigns.
		init = new Initalize();
		init.initWidgets();
		init.setListener();
		init.initVariable();
	}

	@Override
	protected void onPause() {
		// Wrapped so that an exception from stop or release still lets super.onPause run.
		try {
			if (mMediaPlayer != null) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		handler.removeCallbacksAndMessages(null);
		// Clears the shared reference only when it is this screen's view, so a newer screen that
		// reassigned it keeps its own.
		if (totalCoins == findViewById(R.id.game_coins_bar)) {
			totalCoins = null;
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.levelscreen_home: {
			finish();
			break;
		}
		case R.id.levelscreen_hint: {
			giveTheHint(true);
			break;
		}
		case R.id.levelscreen_unlock: {
			giveTheHint(false);
			break;
		}
		// Each digit key appends its digit, plays a click and rechecks the whole buffer. For a
		// code "123", the door opens as soon as 3 is typed after 1 and 2.
		case R.id.keypaddialog_num0: {
			list.append(0);
			init.playSound(button_click_sound);
			init.matchResult();
			break;
		}
		case R.id.keypaddialog_num1: {
			list.append(1);
			init.playSound(button_click_sound);
			init.matchResult();
			break;
		}
		case R.id.keypaddialog_num2: {
			list.append(2);
			init.playSound(button_click_sound);
			init.matchResult();
			break;
		}
		case R.id.keypaddialog_num3: {
			list.append(3);
			init.playSound(button_click_sound);
			init.matchResult();
			break;
		}
		case R.id.keypaddialog_num4: {
			list.append(4);
			init.playSound(button_click_sound);
			init.matchResult();
			break;
		}
		case R.id.keypaddialog_num5: {
			list.append(5);
			init.playSound(button_click_sound);
			init.matchResult();
			break;
		}
		case R.id.keypaddialog_num6: {
			list.append(6);
			init.playSound(button_click_sound);
			init.matchResult();
			break;
		}
		case R.id.keypaddialog_num7: {
			list.append(7);
			init.playSound(button_click_sound);
			init.matchResult();
			break;
		}
		case R.id.keypaddialog_num8: {
			list.append(8);
			init.playSound(button_click_sound);
			init.matchResult();
			break;
		}
		case R.id.keypaddialog_num9: {
			list.append(9);
			init.playSound(button_click_sound);
			init.matchResult();
			break;
		}
		case R.id.level1screen_imagebutton: {
			// Starting each keypad session empty means a wrong attempt only needs the dial
			// reopened; until then, extra digits keep the buffer too long and each one plays the
			// wrong sound.
			list.delete(0, list.length());
			init.showAlert();
			break;
		}
		case R.id.keypaddialog_back: {
			alertBuilder.dismiss();
			break;
		}
		// matchResult has already incremented position, so here it indexes the next door, and pos
		// becomes that door's level number.
		case R.id.level1screen_imageView_open: {
			if (!Constant.isBonusGroup) {
				// After a solve, pos equals the new position, so this checks that a next door
				// exists. With 12 doors, solving index 11 gives pos 12, which is not below 12, so
				// the completion dialog is shown.
				if (pos < Constant.doorclose.length) {
					mDailBtn.setVisibility(View.VISIBLE);
					mdooropenImageView.setVisibility(View.INVISIBLE);
					mdoorcloseImageView
							.setBackgroundResource(Constant.doorclose[position]);
					pos = position + 1;
					// The rating prompt appears when level 10 is loaded.
					if (pos == 10) {
						Utilities.showMessage(this, getResources().getString(R.string.app_name),"Would you like to rate us?");
					}
					mTextView.setText("Level " + pos);
					cross_btn.setVisibility(View.VISIBLE);
					totalCoins.setVisibility(View.VISIBLE);
				} else {
					// The completion dialog uses id 0, which okButton answers by opening the store
					// listing.
					Utilities.doubleOptionAlert(this, Utilities.getResources(
							R.string.level1screen_complete, Level1Screen.this),
							Utilities.getResources(
									R.string.level1screen_complete_ok,
									Level1Screen.this), Utilities.getResources(
									R.string.level1screen_complete_cancel,
									Level1Screen.this), Utilities.getResources(
									R.string.app_name, Level1Screen.this), 0, 0,
							Level1Screen.this);
				}
			} else {
				// Past the last bonus door there is no else branch, so the tap does nothing.
				if (pos < Constant.bonusdoorclose.length) {
					// Each bonus door past the first set needs its own unlock flag; without it,
					// the next door is offered for 500 coins.
					if (Utilities.getBonusLevelUnlocked(position)) {
						mDailBtn.setVisibility(View.VISIBLE);
						mdooropenImageView.setVisibility(View.INVISIBLE);
						mdoorcloseImageView
								.setBackgroundResource(Constant.bonusdoorclose[position]);
						pos = position + 1;
						mTextView.setText("Bonus " + pos);
						cross_btn.setVisibility(View.VISIBLE);
						totalCoins.setVisibility(View.VISIBLE);
					} else {
						AlertDialog.Builder Alert = new AlertDialog.Builder(
								this);
						Alert.setTitle("Would you like to unlock next level for 500 coins?");
						Alert.setCancelable(false);
						Alert.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface Alert, int which) {
										Alert.dismiss();
									}
								});
						Alert.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface Alert, int which) {
										// Pays by passing -500, the same delta form used for the
										// 100-coin reward in matchResult; with too few coins it
										// opens the in-app store instead.
										if (Utilities.getAvailableCoins() >= 500) {
											Utilities.setAvailableCoins(-500);
											Utilities
													.setBonusLevelUnLocked(
															position,
															true);
											mDailBtn.setVisibility(View.VISIBLE);
											mdooropenImageView.setVisibility(View.INVISIBLE);
											mdoorcloseImageView.setBackgroundResource(Constant.bonusdoorclose[position]);
											pos = position + 1;
											mTextView.setText("Bonus " + pos);
											cross_btn.setVisibility(View.VISIBLE);
											totalCoins.setVisibility(View.VISIBLE);
										} else {
											Intent storeActivity = new Intent(
													Level1Screen.this,
													InAppStore.class);
											startActivity(storeActivity);
										}
									}
								});
						Alert.create().show();
					}
				}
			}
			break;
		}
		case R.id.cross: {
			// Hides the coin bar and cross for 30000 ms, after which the handler shows them again.
			totalCoins.setVisibility(View.INVISIBLE);
			cross_btn.setVisibility(View.INVISIBLE);
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					cross_btn.setVisibility(View.VISIBLE);
					totalCoins.setVisibility(View.VISIBLE);
				}
			}, 30000);
			break;
		}
		default:
			break;
		}
	}

	private void giveTheHint(boolean isHint) {
		String code;
		// pos - 1 is the closed door's index; right after a solve and before the open door is
		// tapped, it is still the solved door's index.
		if (!Constant.isBonusGroup) {
			code = Constant.code[pos - 1];
		} else {
			code = Constant.bonuscode[pos - 1];
		}
		String title = "Door code =";
		int totalHints = code.length();
		// Each code slot adds whatever getPurchsedHint returns; showMessage treats "_" as an
		// unbought slot.
		for (int i = 0; i < totalHints; i++) {
			title += Utilities.getPurchsedHint(pos, i);
		}
		if (isHint) {
			showMessage(title, R.string.level1screen_hint, code,isHint);
		} else {
			showMessage(title, R.string.level1screen_unlock, code,isHint);
		}
	}

	void showMessage(String title, final int message,final String code,final boolean isHint) {

		AlertDialog.Builder Alert = new AlertDialog.Builder(this);
		Alert.setMessage(message);
		Alert.setTitle(title);
		Alert.setCancelable(false);
		Alert.setNegativeButton("No", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface Alert, int which) {
				Alert.dismiss();
			}
		});
		Alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface Alert, int which) {
				int totalCoins = Utilities.getAvailableCoins();
				// A hint costs 500 coins and reveals only the first unbought digit. For code "472"
				// with slot 0 bought, i=1 stores "7", charges once and stops. If every slot is
				// bought, the last iteration shows the full code without a charge.
				if (totalCoins >= 500 && isHint) {
					int totalHints = code.length();
					for (int i = 0; i < totalHints; i++) {
						if (Utilities.getPurchsedHint(pos, i).equalsIgnoreCase(
								"_")) {
							Utilities.setPurchsedHint(pos, i,
									code.substring(i, i + 1));
							Utilities.showlongToast(Level1Screen.this, "Hint is : " + code.substring(i, i + 1));
							Utilities.setAvailableCoins(-500);
							break;
						} else if(i == totalHints - 1){ 
							Utilities.showlongToast(Level1Screen.this, "Enter "+ code +" To Open This Door");
						}
					}
				} else if (totalCoins >= 1000 && !isHint) {
					int totalHints = code.length();
					// A door already solved has position advanced to pos, so it is not unlocked again.
					for (int i = 0; position < pos && i < totalHints; i++) {
						if (Utilities.getPurchsedHint(pos, i).equalsIgnoreCase(
								"_")) {
							Utilities.setPurchsedHint(pos, i,
									code.substring(i, i + 1));
							if (i == totalHints - 1) {
								Utilities.setAvailableCoins(-1000);
								list.delete(0, list.length());
								list.append(code);
								init.matchResult();
							}
						}
					}
					 // Shown after the loop on every pass through this branch.
					 Utilities.showlongToast(Level1Screen.this, "Tap To Move  To Next Level");
				} else {
					// Reached when coins are below the cost of the chosen action: 500 for a hint,
					// 1000 for an unlock.
					Intent storeActivity = new Intent(Level1Screen.this,
							InAppStore.class);
					startActivity(storeActivity);
				}
			}
		});
		Alert.create().show();
	}

	public class Initalize extends IntializationClass {

		@Override
		void initWidgets() {
			mTextView = (TextView) findViewById(R.id.levelscreen_levelname);
			homeButton = (ImageView) findViewById(R.id.levelscreen_home);
			hintButton = (ImageView) findViewById(R.id.levelscreen_hint);
			unlockButton = (ImageView) findViewById(R.id.levelscreen_unlock);
			totalCoins = (TextView) findViewById(R.id.game_coins_bar);
			String coins = "" + Utilities.getAvailableCoins();
			totalCoins.setText(coins);
			totalCoins.setTextColor(getResources().getColor(R.color.defult));
			mTextView.setTextColor(getResources().getColor(R.color.defult));
			mdoorcloseImageView = (ImageView) findViewById(R.id.level1screen_imageView_close);
			mdooropenImageView = (ImageView) findViewById(R.id.level1screen_imageView_open);
			mDailBtn = (ImageView) findViewById(R.id.level1screen_imagebutton);
			// Created once and reused, so dismiss in onClick and matchResult acts on the keypad
			// currently shown.
			alertBuilder = new Dialog(Level1Screen.this, R.style.dialog_custom);
			mAddmob = (LinearLayout) findViewById(R.id.levelscreen_addmob);
			// The banner is built in code, added to the container and loaded with the shared
			// Constant.adRequest.
			adView = new AdView(Level1Screen.this);
			adView.setAdUnitId(getResources().getString(R.string.addmobid));
			adView.setAdSize(AdSize.BANNER);
			mAddmob.addView(adView);
			adView.loadAd(Constant.adRequest);
			// Looked up only if the layout has the view; otherwise cross_btn stays null.
			if (findViewById(R.id.cross) != null) {
				cross_btn = (ImageView) findViewById(R.id.cross);
				cross_btn.setOnClickListener(Level1Screen.this);
			}
		}

		@Override
		void setListener() {
			homeButton.setOnClickListener(Level1Screen.this);
			hintButton.setOnClickListener(Level1Screen.this);
			unlockButton.setOnClickListener(Level1Screen.this);
			mdoorcloseImageView.setOnClickListener(Level1Screen.this);
			mdooropenImageView.setOnClickListener(Level1Screen.this);
			mDailBtn.setOnClickListener(Level1Screen.this);
		}

		/**
		 * Searches the inflated keypad view, not the activity layout, because the keys live in the
		 * dialog.
		 */
		private TextView setKeyListener(int ID) {
			TextView button = (TextView) mView.findViewById(ID);
			button.setOnClickListener(Level1Screen.this);
			return button;
		}

		@Override
		void initVariable() {
			list = new StringBuffer(100);
			Intent intent = getIntent();
			// Door index from the launching intent; a missing extra defaults to 0, the first door.
			position = intent.getIntExtra("position", 0);
			pos = position + 1;
			if (!Constant.isBonusGroup) {
				mTextView.setText("Level " + pos);
			} else {
				mTextView.setText("Bonus " + pos);
			}
			if (!Constant.isBonusGroup) {
				mdoorcloseImageView
						.setBackgroundResource(Constant.doorclose[position]);
			} else {
				mdoorcloseImageView
						.setBackgroundResource(Constant.bonusdoorclose[position]);
			}

		}

		/**
		 * Inflates a fresh keypad on each call and routes every key to the activity's onClick.
		 */
		public void showAlert() {
			mView = LayoutInflater.from(Level1Screen.this).inflate(
					R.layout.keypad_dialog, null);
			setKeyListener(R.id.keypaddialog_num0);
			setKeyListener(R.id.keypaddialog_num1);
			setKeyListener(R.id.keypaddialog_num2);
			setKeyListener(R.id.keypaddialog_num3);
			setKeyListener(R.id.keypaddialog_num4);
			setKeyListener(R.id.keypaddialog_num5);
			setKeyListener(R.id.keypaddialog_num6);
			setKeyListener(R.id.keypaddialog_num7);
			setKeyListener(R.id.keypaddialog_num8);
			setKeyListener(R.id.keypaddialog_num9);
			setKeyListener(R.id.keypaddialog_back);
			alertBuilder.setContentView(mView);
			alertBuilder.show();
		}

		/**
		 * Compares the buffer with the current door's code. A match opens the door; a buffer at
		 * least as long as the code plays the wrong sound; a shorter one waits for more digits.
		 */
		public void matchResult() {
			if (!Constant.isBonusGroup) {
				if (Constant.code[position].equals(list.toString())) {
					// Checked before the increment, so odd indexes give levels 2, 4, 6 and so on
					// an interstitial.
					if(position % 2 != 0){
						showFullScreenAd(true);
					}
					Log.i(TAG, "match = " + pos
							+ "\nConstant.doorclose.length = "
							+ Constant.doorclose.length);
					alertBuilder.dismiss();
					mDailBtn.setVisibility(View.INVISIBLE);
					mdooropenImageView.setVisibility(View.VISIBLE);
					mdooropenImageView
							.setBackgroundResource(Constant.dooropen[position]);
					position++;
					Log.i(TAG, "mPref.getsharedint = "
							+ Utilities.getLevelsUnlocked());
					// After the increment, position counts the doors solved up to this one. With 3
					// stored, solving index 3 gives 4: 100 coins are added and 4 is saved.
					// Replaying index 1 gives 2, which changes nothing.
					if (position >= Utilities.getLevelsUnlocked()) {
						if (Utilities.getLevelsUnlocked() < position) {
							Utilities.setAvailableCoins(100);
						}
						Utilities.setLevelsUnLocked(position);
					}
					playSound(rigthCodeTune);
					// pos is unchanged by the increment, so this is true only when the final door
					// was just solved; the open door is then made unclickable and the completion
					// dialog shown.
					if (pos == Constant.doorclose.length) {
						mdooropenImageView.setClickable(false);
						Utilities.doubleOptionAlert(
								Level1Screen.this,
								Utilities.getResources(
										R.string.level1screen_complete,
										Level1Screen.this),
								Utilities.getResources(
										R.string.level1screen_complete_ok,
										Level1Screen.this),
								Utilities.getResources(
										R.string.level1screen_complete_cancel,
										Level1Screen.this),
								Utilities.getResources(R.string.app_name,
										Level1Screen.this), 0, 0,
								Level1Screen.this);
					}
					hintCode = "";
				} else if (list.length() >= Constant.code[position].length()) {
					Log.i(TAG, "not match" + list.length());
					playSound(wrongcodeTune);
				} else {
					Log.i(TAG, "do nothing");
				}
			} else {
				// Bonus matches open the door, play the sound and always request an interstitial;
				// nothing is logged for a short buffer.
				if (Constant.bonuscode[position].equals(list.toString())) {
					Log.i(TAG, "match = " + pos
							+ "\nConstant.doorclose.length = "
							+ Constant.doorclose.length);
					alertBuilder.dismiss();
					mDailBtn.setVisibility(View.INVISIBLE);
					mdooropenImageView.setVisibility(View.VISIBLE);
					mdooropenImageView.setBackgroundResource(Constant.bonusdooropen[position]);
					if (position >= Utilities.getLevelsUnlocked()) {
						if (Utilities.getLevelsUnlocked() < position) {

						}
					}
					playSound(rigthCodeTune);
					position++;
					hintCode = "";
					showFullScreenAd(true);
				} else if (list.length() >= Constant.bonuscode[position]
						.length()) {
					Log.i(TAG, "not match" + list.length());
					playSound(wrongcodeTune);
				}
			}
		}

		/**
		 * Creates a new player for each sound. Its completion listener stops it, releases it and
		 * clears the field, and the method is synchronized on the Initalize instance.
		 */
		private synchronized void playSound(int soundId) {
			try {
				mMediaPlayer = MediaPlayer.create(getApplicationContext(),
						soundId);
				mMediaPlayer.start();
				mMediaPlayer
						.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

							@Override
							public void onCompletion(MediaPlayer mp) {
								Log.i(TAG, "onCompletion");
								mp.stop();
								mp.release();
								mMediaPlayer = null;
							}
						});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void okButton(int ID) {
		switch (ID) {
		case 0: {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName())));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ getPackageName())));
			}
			break;
		}
		}
	}

	@Override
	public void cancelButton(int ID) {
		switch (ID) {
		case 0: {
			break;
		}
		}
	}

	/**
	 * Builds a new interstitial on each call and requests it with test devices registered; the
	 * listener shows it as soon as it loads, so nothing appears if the load fails.
	 */
	public void showFullScreenAd(boolean isEnabled) {
		if (isEnabled) {
			final InterstitialAd interstitialAd = new InterstitialAd(
					Level1Screen.this);
			interstitialAd.setAdUnitId(Utilities.adMobInterstitialId);
			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("6BDA24E8B5AC245AB208D95838F2FCD4").build();
			// Begin loading your interstitial.
			interstitialAd.loadAd(adRequest);
			// Show the interstitial as soon as it has loaded
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					interstitialAd.show();
				}
			});
		}
	}
}
