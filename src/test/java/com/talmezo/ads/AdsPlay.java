package com.talmezo.ads;

import com.applovin.adview.AppLovinInterstitialAd;
import com.badlogic.gdx.math.MathUtils;
import com.startapp.android.publish.StartAppAd;
import com.talmezo.play.Play;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.SliceIceAndroid;
import device.Device;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shared steps of the ads tests: a fresh start with a chosen ad network, the ads shown and the events sent. */
class AdsPlay {
	static final long STARTAPP_SEED = 0, APPLOVIN_SEED = 4096; // first MathUtils.randomBoolean(): true, false

	/** Starts the app as a new process would (the ad statics at their initial values) up to MainMenu. */
	static Device start(long seed) throws Exception {
		// These statics outlive a test in the same JVM, so each start sets them back.
		Assets.lastTimeShown = 0;
		Assets.fullscreenAdsShownCount = 0;
		Assets.totalLevelsPlayedSinceStart = 0;
		Assets.gameAdShown = false;
		// The seed fixes which network the first random choice picks.
		MathUtils.random.setSeed(seed);
		return Play.start();
	}

	/** Ads shown by either network so far in this JVM. */
	static int adsShown() {
		// Both counters are static and are never reset here, so tests compare against a value read
		// earlier.
		return StartAppAd.shown + AppLovinInterstitialAd.shown;
	}

	/** The last fullscreen ad as shown that many minutes ago. */
	static void lastAdMinutesAgo(int minutes) {
		// The long factor keeps the product from overflowing int. Example: 3 minutes is 180000 ms.
		Assets.lastTimeShown = System.currentTimeMillis() - minutes * 60000L;
	}

	/** Analytics events sent so far, as "category/action/label". */
	static List<String> events() {
		List<String> out = new ArrayList<>();
		for (Map<String, String> hit : SliceIceAndroid.mGoogleTracker.hits)
			if ("event".equals(hit.get("hitType")))
				out.add(hit.get("category") + "/" + hit.get("action") + "/" + hit.get("label"));
		return out;
	}
}
