/*
 * Moves ResponseHandler's calls onto the handler's thread. Each post method captures its arguments
 * in a task posted to mHandler, and that task calls the matching method of mRealObserver when it
 * runs.
 */
package com.talmezo.billing.impl;

import android.app.Activity;
import android.os.Handler;

import com.talmezo.billing.Consts.PurchaseState;
import com.talmezo.billing.Consts.ResponseCode;
import com.talmezo.billing.IPurchaseObserver;
import com.talmezo.billing.impl.wrappers.RequestPurchase;

/**
 * Receives the store's answers from ResponseHandler and hands them to mRealObserver on the
 * handler's thread.
 */
public class PurchaseObserver {

	private final Handler mHandler;
	/**
	 * This field is read when a posted task runs, not when it is posted, so the observer set at
	 * that moment gets the answer. It must be non-null by then, or the task throws on the
	 * handler's thread.
	 */
	public IPurchaseObserver mRealObserver;

	public PurchaseObserver(Activity activity, Handler handler) {
		mHandler = handler;
	}

	void postBillingSupported(final boolean supported, final String itemType) {
		mHandler.post(() -> mRealObserver.onBillingSupported(supported, itemType));
	}

	void postRequestPurchaseResponse(final RequestPurchase request, final ResponseCode responseCode) {
		mHandler.post(() -> mRealObserver.onRequestPurchaseResponse(request, responseCode));
	}

	void postPurchaseStateChange(final PurchaseState purchaseState, final String productId, final int quantity,
			final long purchaseTime, final String developerPayload) {
		mHandler.post(() -> mRealObserver.onPurchaseStateChange(purchaseState, productId, quantity, purchaseTime,
				developerPayload));
	}
}
