package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads banner size: ads are not rebuilt here.
 */
public class AdSize {

	public static final AdSize BANNER = new AdSize();
}
