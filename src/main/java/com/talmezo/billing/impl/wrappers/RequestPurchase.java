package com.talmezo.billing.impl.wrappers;

/**
 * One purchase request sent to the store, handed back with the store's response code.
 */
public class RequestPurchase {
	public final String mProductId;
	public final String mDeveloperPayload;

	/**
	 * Both values are stored as given, with no checks; null is kept.
	 */
	public RequestPurchase(String productId, String developerPayload) {
		mProductId = productId;
		mDeveloperPayload = developerPayload;
	}
}
