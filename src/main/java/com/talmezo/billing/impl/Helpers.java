/*
 * Creates the IBillingService the app talks to, a new BillingService on each call.
 */
package com.talmezo.billing.impl;

import android.app.Activity;

import com.talmezo.billing.IBillingService;

public class Helpers {

	public static IBillingService InitBillingService(Activity activity) {
		return new BillingService();
	}
}
