/*
 * Configures the AdColony SDK for one zone and keeps a loaded interstitial video ready to show.
 * The constructor configures the SDK, installs an empty reward listener, builds a listener that
 * stores each filled ad in mVideoAd and requests again on expiry, then sends the first request.
 * onResume and showVideoAd both request a new ad when none is held or the held one has expired,
 * and showVideoAd otherwise shows it on the UI thread.
 */
package com.zendavel.doors.escape;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;

public class AdColonySetup {
    public AdColonyInterstitial mVideoAd = null;
    private final String kAdColonyAppId = "YOUR_ADCOLONY_APP_ID";
    private final String kAdColonyZoneId = "YOUR_ADCOLONY_ZONE_ID";
    private AdColonyAdOptions ad_options;
    private AdColonyInterstitialListener mListener;
    AppActivity pActivity;

    public AdColonySetup(Activity activity) {
        // The cast throws ClassCastException unless the activity is an AppActivity; the field is
        // used only for runOnUiThread.
        pActivity = (AppActivity) activity;
        AdColony.configure(activity, kAdColonyAppId, kAdColonyZoneId);
        // These options are reused by every request in this class.
        ad_options = new AdColonyAdOptions().enableConfirmationDialog(true).enableResultsDialog(true);
        AdColony.setRewardListener(new AdColonyRewardListener() {
            public void onReward(AdColonyReward reward) {
            }
        });
        mListener = new AdColonyInterstitialListener() {
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                // Replaces any ad held before; apart from its initial null, this is the only place
                // mVideoAd is set.
                mVideoAd = adColonyInterstitial;
            }

            public void onRequestNotFilled(AdColonyZone zone) {
            }

            public void onOpened(AdColonyInterstitial ad) {
            }

            public void onExpiring(AdColonyInterstitial ad) {
                AdColony.requestInterstitial(kAdColonyZoneId, mListener, ad_options);
            }

            public void onClosed(AdColonyInterstitial ad) {
            }
        };
        AdColony.requestInterstitial(kAdColonyZoneId, mListener, ad_options);
    }

    public void onResume() {
        if (mVideoAd == null || mVideoAd.isExpired()) {
            AdColony.requestInterstitial(kAdColonyZoneId, mListener, ad_options);
        }
    }

    public void showVideoAd() {
        pActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable runs on the UI thread, not when showVideoAd is called.
                if (mVideoAd != null && !mVideoAd.isExpired()) {
                    mVideoAd.show();
                } else {
                    AdColony.requestInterstitial(kAdColonyZoneId, mListener, ad_options);
                }
            }
        });
    }
}
