/*
 * Billing operations: a support check per item type, a purchase request, and unbinding.
 */
package com.talmezo.billing;

public interface IBillingService {
	boolean checkBillingSupported(String itemType);	

	void unbind();

	boolean requestPurchase(String productType, String developerPayload, String itemType);


}
