/*
 * Implements IBillingService by calling the static AppStore directly and passing each answer to
 * ResponseHandler, which forwards it to the registered PurchaseObserver. A purchase's outcome
 * arrives later through a callback, so requestPurchase returns before it is known.
 */
package com.talmezo.billing.impl;

import com.example.store.AppStore;
import com.talmezo.billing.Consts.PurchaseState;
import com.talmezo.billing.Consts.ResponseCode;
import com.talmezo.billing.IBillingService;
import com.talmezo.billing.impl.wrappers.RequestPurchase;

/**
 * Sends the app's billing requests to the store; the store's answers go to ResponseHandler.
 */
class BillingService implements IBillingService {

	@Override
	public boolean checkBillingSupported(String itemType) {
		boolean supported = AppStore.isBillingSupported(itemType);
		ResponseHandler.checkBillingSupportedResponse(supported, itemType);
		return supported;
	}

	@Override
	public boolean requestPurchase(final String productId, final String developerPayload, String itemType) {
		final RequestPurchase request = new RequestPurchase(productId, developerPayload);
		// The callback reports the response code first and then the purchase state. Paid maps to
		// RESULT_OK and PURCHASED; unpaid maps to RESULT_USER_CANCELED and CANCELED. Quantity is
		// always 1, and the time is when the answer arrived.
		AppStore.purchase(productId, paid -> {
			ResponseHandler.responseCodeReceived(request, paid ? ResponseCode.RESULT_OK : ResponseCode.RESULT_USER_CANCELED);
			ResponseHandler.purchaseResponse(paid ? PurchaseState.PURCHASED : PurchaseState.CANCELED, productId, 1,
					System.currentTimeMillis(), developerPayload);
		});
		// True only means the request went to the store, not that it was paid.
		return true;
	}

	@Override
	public void unbind() {
	}
}
