package com.talmezo.billing;

/**
 * Billing answers shared by the billing service and its observers.
 */
public class Consts {

	/**
	 * Only PURCHASED and CANCELED are sent by BillingService; the store's paid flag picks between
	 * them.
	 */
	public enum PurchaseState {
		PURCHASED, CANCELED, REFUNDED
	}

	/**
	 * BillingService sends RESULT_OK for a paid purchase and RESULT_USER_CANCELED for any other
	 * answer.
	 */
	public enum ResponseCode {
		RESULT_OK, RESULT_USER_CANCELED, RESULT_ERROR
	}
}
