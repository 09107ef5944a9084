// Stand-in for the StartApp 2.x SDK's entry point, for this build only: no network.
package com.startapp.android.publish;

import android.content.Context;

/**
 * StartAppAd loads only after init.
 */
public class StartAppSDK {

	public static boolean initialized = false;

	/**
	 * All arguments are ignored, whereas StartApp uses the ids to identify the app.
	 */
	public static void init(Context context, String devId, String applicationId, boolean returnAds) {
		initialized = true;
	}
}
