// Stand-in for the AppLovin SDK's entry point, for this build only: no network.
package com.applovin.sdk;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One instance per application context; initializeSdk records that it ran.
 */
public class AppLovinSdk {

	private static final Map<Context, AppLovinSdk> instances = new WeakHashMap<Context, AppLovinSdk>();

	public boolean initialized = false;

	private AppLovinSdk() {
	}

	public static synchronized AppLovinSdk getInstance(Context context) {
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		AppLovinSdk sdk = instances.get(app);
		if (sdk == null) {
			sdk = new AppLovinSdk();
			instances.put(app, sdk);
		}
		return sdk;
	}

	public void initializeSdk() {
		// The flag is set at once, whereas AppLovin's own initialization runs asynchronously.
		initialized = true;
	}
}
