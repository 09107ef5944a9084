// Stand-in for the AppLovin SDK's interstitial, for this build only: no network, nothing is
// fetched or drawn. A show counts in AppLovinInterstitialAd.shown.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

/**
 * Shows only when the SDK of the activity's application was initialized.
 */
public class AppLovinInterstitialAd {

	/** Interstitials shown in this process. */
	public static int shown = 0;

	public static void show(Activity activity) {
		if (AppLovinSdk.getInstance(activity).initialized)
			shown++;
	}
}
