/*
 * Holds one process-wide PurchaseObserver and forwards each store answer to it. Every method
 * synchronizes on the class, so registering, unregistering and forwarding never interleave. An
 * answer that arrives with no observer registered is dropped, not queued.
 */
package com.talmezo.billing.impl;

import com.talmezo.billing.Consts.PurchaseState;
import com.talmezo.billing.Consts.ResponseCode;
import com.talmezo.billing.impl.wrappers.RequestPurchase;

/**
 * Passes the store's answers to the registered PurchaseObserver; answers with none registered are
 * dropped.
 */
public class ResponseHandler {

	private static PurchaseObserver sPurchaseObserver;

	/**
	 * A second register replaces the first, so only the latest observer gets answers.
	 */
	public static synchronized void register(PurchaseObserver observer) {
		sPurchaseObserver = observer;
	}

	/**
	 * This clears the field only if the given observer is the current one. That way an older
	 * observer unregistering late cannot remove a newer registration.
	 */
	public static synchronized void unregister(PurchaseObserver observer) {
		if (sPurchaseObserver == observer)
			sPurchaseObserver = null;
	}

	static synchronized void checkBillingSupportedResponse(boolean supported, String itemType) {
		if (sPurchaseObserver != null)
			sPurchaseObserver.postBillingSupported(supported, itemType);
	}

	static synchronized void responseCodeReceived(RequestPurchase request, ResponseCode responseCode) {
		if (sPurchaseObserver != null)
			sPurchaseObserver.postRequestPurchaseResponse(request, responseCode);
	}

	static synchronized void purchaseResponse(PurchaseState purchaseState, String productId, int quantity,
			long purchaseTime, String developerPayload) {
		if (sPurchaseObserver != null)
			sPurchaseObserver.postPurchaseStateChange(purchaseState, productId, quantity, purchaseTime,
					developerPayload);
	}
}
