// Stand-in for the StartApp 2.x SDK's Ad type, for this build only: no network, nothing is fetched.
package com.startapp.android.publish;

/**
 * An ad that can be loaded and shown. StartAppAd is the only kind; listeners get it back in their
 * callbacks.
 */
public class Ad {

	/** True from a finished load until the ad is shown. */
	public boolean loaded = false;
}
