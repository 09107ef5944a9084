// Stand-in for the StartApp 2.x SDK's interstitial, for this build only: no network, nothing is
// fetched or drawn. A load answers on the main looper; a show counts in StartAppAd.shown.
package com.startapp.android.publish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * loadAd answers its listener through a Handler on the main Looper, so the answer arrives when the
 * main looper runs (under Robolectric: when it idles). The load succeeds once StartAppSDK.init has
 * run and fails before that. showAd shows a loaded ad once and counts it.
 */
public class StartAppAd extends Ad {

	/** Ads shown by every StartAppAd in this process. */
	public static int shown = 0;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * The context is ignored, whereas StartApp's ad uses it to load and show.
	 */
	public StartAppAd(Context context) {
	}

	public void loadAd(final AdEventListener listener) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (StartAppSDK.initialized) {
					loaded = true;
					if (listener != null)
						listener.onReceiveAd(StartAppAd.this);
				} else {
					loaded = false;
					if (listener != null)
						listener.onFailedToReceiveAd(StartAppAd.this);
				}
			}
		});
	}

	/**
	 * Returns whether an ad was shown; a loaded ad is used up by showing it.
	 */
	public boolean showAd() {
		if (!loaded)
			return false;
		loaded = false;
		shown++;
		return true;
	}

	public void onResume() {
	}
}
