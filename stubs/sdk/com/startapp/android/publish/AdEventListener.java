// Stand-in for the StartApp 2.x SDK's load listener, for this build only: no network.
package com.startapp.android.publish;

/**
 * Told on the main thread how a load ended.
 */
public interface AdEventListener {

	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
