/*
 * Store screen with four purchase buttons, a home button, a coin label and a banner ad. Each
 * purchase button first records a product name through Utilities.setCurrentPurchase and then
 * starts the purchase with the matching Utilities SKU constant. Only results that come back with
 * request code 10001 are passed to Utilities.mHelper.handleActivityResult. Like the bonus grid,
 * the cross button hides the coin bar for 30 seconds, and the static coin label is cleared on
 * destroy only while it still refers to this screen's view.
 */
package com.zendavel.doors.escape;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zendavel.doors.escape.utilities.Utilities;

/**
 * About :This class displays all the in-app purchases available to buy
 */
public class InAppStore extends Activity implements View.OnClickListener {

    /**
     * Each button maps to one SKU in onClick; the numbers in the names do not appear in the SKU
     * names used there.
     */
    Button inAppBtn1, inAppBtn5, inAppBtn10, inAppBtn20;
    ImageView homeBtn, cross_btn;
    /**
     * Static, so it stays reachable after the activity ends; onDestroy nulls it only if no other
     * screen has replaced it.
     */
    public static TextView totalCoins; // total coins obtained
    private LinearLayout mAddmob;
    private Handler handler = new Handler();
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_activity);
        inAppBtn1 = (Button) findViewById(R.id.in_app_1);
        inAppBtn5 = (Button) findViewById(R.id.in_app_5);
        inAppBtn10 = (Button) findViewById(R.id.in_app_10);
        inAppBtn20 = (Button) findViewById(R.id.in_app_20);
        homeBtn = (ImageView) findViewById(R.id.home_button);
        totalCoins = (TextView) findViewById(R.id.coins_bar);
        mAddmob = (LinearLayout) findViewById(R.id.levelgrid_admobs);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.addmobid));
        adView.setAdSize(AdSize.BANNER);
        // Add the AdView to the view hierarchy.
        mAddmob.addView(adView);
        // Reuses the single shared request from Constant instead of building a new one for this
        // screen.
        adView.loadAd(Constant.adRequest);
        String coins = "" + Utilities.getAvailableCoins();
        totalCoins.setText(coins);
        totalCoins.setTextColor(getResources().getColor(R.color.defult));
        TextView title = (TextView) findViewById(R.id.store_txt);
        title.setTextColor(getResources().getColor(R.color.defult));
        // The cross view is optional; without it cross_btn stays null and no listener is set.
        if (findViewById(R.id.cross) != null) {
            cross_btn = (ImageView) findViewById(R.id.cross);
            cross_btn.setOnClickListener(this);
        }
        inAppBtn1.setOnClickListener(this);
        inAppBtn5.setOnClickListener(this);
        inAppBtn10.setOnClickListener(this);
        inAppBtn20.setOnClickListener(this);
        homeBtn.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        handler.removeCallbacksAndMessages(null);
        // Reference comparison, so a label set by a newer screen is not cleared by this one's
        // teardown.
        if (totalCoins == findViewById(R.id.coins_bar)) {
            totalCoins = null;
        }
        super.onDestroy();
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with code 9001 are deliberately ignored, and any other code besides 10001 is
		// only passed to super.
		if (requestCode == 9001) {
		} else if (requestCode == 10001) {
			Log.v("STORE", "handleActivityResult called ...");
			Utilities.mHelper.handleActivityResult(requestCode, resultCode, data);
		}
	
	}
    

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.in_app_1:
        	// The name is stored before the purchase starts, so it is already set when the
        	// purchase result is handled.
        	Utilities.setCurrentPurchase("PURCHASE_2500_SKU");
            Utilities.startPurchase(Utilities.PURCHASE_2500_SKU);
           break;
        case R.id.in_app_5:
        	Utilities.setCurrentPurchase("PURCHASE_12500_SKU");
            Utilities.startPurchase(Utilities.PURCHASE_12500_SKU);
           break;
        case R.id.in_app_10:
            Utilities.setCurrentPurchase("PURCHASE_25000_SKU");
            Utilities.startPurchase(Utilities.PURCHASE_25000_SKU);
            break;
        case R.id.in_app_20:
            Utilities.setCurrentPurchase("PURCHASE_50000_SKU");
            Utilities.startPurchase(Utilities.PURCHASE_50000_SKU);
            break;
        case R.id.home_button:
            finish();
            break;
        case R.id.cross: {
            // Hides both views; the posted runnable shows them again after 30000 ms, unless
            // onDestroy removes it first.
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
        }
    }
}
