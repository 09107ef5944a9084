/*
 * Turns billing callbacks into in-game rewards: the product id from a state change is matched to a
 * GooglePurchase, and only a PURCHASED state grants it through acceptPurchase. The other three
 * callbacks do nothing.
 */
package com.talmezo.sliceice.model.purchases;

import com.talmezo.billing.Consts;
import com.talmezo.billing.IPurchaseObserver;
import com.talmezo.billing.impl.wrappers.RequestPurchase;
import com.talmezo.common.Values;
import com.talmezo.sliceice.Assets;

public class BillingListener implements IPurchaseObserver {
	

	@Override
	public void onBillingSupported(boolean supported, String type) {

	}

	@Override
	public void onPurchaseStateChange(Consts.PurchaseState pstate, String id, int quantity,
			long purchaseTime, String developerPayload) {
		
		// The lookup runs before the state check, so an unknown id is logged and shown to the
		// player whatever its state, and nothing is granted.
		GooglePurchase gp = GooglePurchase.getPurchaseFromStringId(id);
		if (gp == null) {
			Values.log("BILLING LOG: ERROR! Could not get valid Purchase type for purchased item with id: " + id);
			Assets.showNotify("Could not get valid Purchase type for purchased item with id: " + id + ", please email support@games.example");
		}else if (pstate == Consts.PurchaseState.PURCHASED) {
			Values.log("BILLING LOG: purchaseState PURCHASED, OK! id: " + id);
			gp.acceptPurchase();
		}else if (pstate ==  Consts.PurchaseState.CANCELED) {
			Values.log("BILLING LOG: purchaseState == PurchaseState.CANCELED, id: " + id);
		}else if (pstate == Consts.PurchaseState.REFUNDED) {
			Values.log("BILLING LOG: purchaseState == PurchaseState.REFUNDED, id: " + id);
		}else {
			Values.log("BILLING LOG: purchaseState UNKNOWN, id: " + id);
		}
		
	}

	@Override
	public void onRemoteException() {

	}

	@Override
	public void onRequestPurchaseResponse(RequestPurchase request, Consts.ResponseCode responseCode) {

	}

}
