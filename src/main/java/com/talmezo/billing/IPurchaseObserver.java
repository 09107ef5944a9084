/*
 * Callbacks for billing support, purchase state changes, purchase request responses and remote
 * failures; KaniBillingAdapter implements them and forwards the two purchase callbacks to another
 * observer.
 */
package com.talmezo.billing;

import com.talmezo.billing.impl.wrappers.RequestPurchase;

public interface IPurchaseObserver {
	void onBillingSupported(boolean supported, String itemType);
	void onPurchaseStateChange (Consts.PurchaseState purchaseState, String itemType, int quantity,
		long purchaseTime, String developerPayload);
	void onRequestPurchaseResponse(RequestPurchase request, Consts.ResponseCode responseCode);
	void onRemoteException();
}
