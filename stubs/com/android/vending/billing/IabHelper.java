package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Play billing helper: billing is not rebuilt here. A purchase starts a billing
 * screen for a result, and the answer comes back through the activity's onActivityResult to
 * handleActivityResult. It always answers unpaid; only a test's own call to setPaidForTest makes
 * it answer paid.
 */
public class IabHelper {

	public interface OnPurchaseFinishedListener {
		void onPurchaseFinished(boolean paid);
	}

	private int mRequestCode;
	private OnPurchaseFinishedListener mListener;
	private boolean mPaid;

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			OnPurchaseFinishedListener listener) {
		mRequestCode = requestCode;
		mListener = listener;
		activity.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE")
				.putExtra("sku", sku), requestCode);
	}

	/**
	 * Answers the pending purchase when requestCode is its own; returns whether it was.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (mListener == null || requestCode != mRequestCode) {
			return false;
		}
		OnPurchaseFinishedListener listener = mListener;
		mListener = null;
		// Here only setPaidForTest makes an answer paid; the Play helper reads the purchase from
		// the result data.
		listener.onPurchaseFinished(mPaid && resultCode == Activity.RESULT_OK);
		return true;
	}

	public void setPaidForTest(boolean paid) {
		mPaid = paid;
	}
}
