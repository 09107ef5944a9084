// Stand-in for Google Analytics v4 (Play services), for this build only: no network, nothing is
// sent anywhere. Trackers keep their hits in memory (Tracker.hits).
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One instance per application context.
 */
public class GoogleAnalytics {

	private static final Map<Context, GoogleAnalytics> instances = new WeakHashMap<Context, GoogleAnalytics>();

	private final Context context;

	private GoogleAnalytics(Context context) {
		this.context = context;
	}

	public static synchronized GoogleAnalytics getInstance(Context context) {
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		GoogleAnalytics ga = instances.get(app);
		if (ga == null) {
			ga = new GoogleAnalytics(app);
			instances.put(app, ga);
		}
		return ga;
	}

	/**
	 * resId names an XML resource holding <string name="ga_trackingId">.
	 */
	public Tracker newTracker(int resId) {
		// Only ga_trackingId is read, whereas Google Analytics also applies other keys such as
		// ga_autoActivityTracking.
		return new Tracker(context, resId);
	}

	public void reportActivityStart(Activity activity) {
	}

	public void reportActivityStop(Activity activity) {
	}
}
