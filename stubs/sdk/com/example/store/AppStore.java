/*
 * Stand-in for the app store's in-app billing, for this build: no network and no payment. It
 * supports in-app items and answers every purchase as not paid; only a test's own call to
 * answerPaid(true) makes it answer paid.
 */
package com.example.store;

public class AppStore {

	public interface PurchaseListener {
		void onAnswer(boolean paid);
	}

	private static boolean sAnswerPaid = false;

	public static void answerPaid(boolean paid) {
		sAnswerPaid = paid;
	}

	public static boolean isBillingSupported(String itemType) {
		return "inapp".equals(itemType);
	}

	public static void purchase(String productId, PurchaseListener listener) {
		listener.onAnswer(sAnswerPaid);
	}
}
