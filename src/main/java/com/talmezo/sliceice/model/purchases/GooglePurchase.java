/*
 * Lists the products that can be bought, each pairing a store id with a price and an in-game
 * reward amount. BillingListener finds an entry by id and hands it to the current player.
 */
package com.talmezo.sliceice.model.purchases;

import com.talmezo.sliceice.Assets;

public enum GooglePurchase {
	
	P1				(0.99f, 50000, "money1", Managed.UNMANAGED);
	
	public static final GooglePurchase[] ALL_PURCHASES = values();
	
	public Managed mManaged;
	public float mPrice;
	public int mRewardamount;
	public String mId;
	
	private GooglePurchase(float price, int rewardamount, String id, Managed managed) {
		mManaged  = managed;
		mPrice = price;
		mRewardamount = rewardamount;
		mId = id;
	}
	
	public void gotoInappBilling() {
		// Sends this product's id to the billing service as an "inapp" request.
		Assets.Billing.requestPurchase(mId, "inapp", null);
	}

	
	private enum Managed {
		MANAGED, UNMANAGED, SUBSCRIPTION
	}
	
	public void acceptPurchase() {
		Assets.getCurrentPlayer().acceptPurchase(this);
	}


	/**
	 * Linear scan over all constants by exact id; returns null when nothing matches, including for
	 * a null id.
	 */
	public static GooglePurchase getPurchaseFromStringId(String id) {
		for(int i = 0; i < ALL_PURCHASES.length; i++) {
			if(ALL_PURCHASES[i].mId.equals(id)) {
				return ALL_PURCHASES[i];
			}
		}
		return null;
	}

	/**
	 * Reports support without asking the billing service.
	 */
	public static boolean checkBillingSupported() {
		return true;
	}



}
