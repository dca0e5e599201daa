package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads banner: ads are not rebuilt here. It is an empty view that
 * takes no room; no ad is fetched or drawn.
 */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Always 0 by 0, unlike a Mobile Ads banner, which takes its AdSize.
		setMeasuredDimension(0, 0);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
