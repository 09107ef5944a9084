package com.talmezo.ads;

import static org.junit.Assert.assertTrue;

import com.applovin.adview.AppLovinInterstitialAd;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.startapp.android.publish.StartAppAd;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.SliceIceAndroid;
import com.talmezo.sliceice.model.Model;
import device.Device;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shared steps of the ads tests: a fresh start with a chosen ad network, and winning the tutorial level. */
class AdsPlay {
	static final long STARTAPP_SEED = 0, APPLOVIN_SEED = 4096; // first MathUtils.randomBoolean(): true, false

	/** Starts the app as a new process would (the ad statics at their initial values) up to MainMenu. */
	static Device start(long seed) throws Exception {
		Assets.lastTimeShown = 0;
		Assets.fullscreenAdsShownCount = 0;
		Assets.totalLevelsPlayedSinceStart = 0;
		Assets.gameAdShown = false;
		MathUtils.random.setSeed(seed);
		Device d = new Device().start();
		assertTrue(d.until("MainMenu", 1200));
		return d;
	}

	/** Ads shown by either network so far in this JVM. */
	static int adsShown() {
		return StartAppAd.shown + AppLovinInterstitialAd.shown;
	}

	/** The last fullscreen ad as shown that many minutes ago. */
	static void lastAdMinutesAgo(int minutes) {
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

	/** From MainMenu: the first level of the daytime campaign through its story to the tutorial level. */
	static void toTutorialLevel(Device d) throws Exception {
		d.tap("PLAYBUTTON");
		assertTrue(d.until("SelectMode", 200));
		d.tap("MODE2");
		assertTrue(d.until("SelectWorld", 200));
		d.tap("JAALAUTTA1");
		assertTrue(d.until("SelectLevel", 200));
		d.tap("\"1\"");
		assertTrue(d.until("Story", 300));
		for (int i = 0; i < 6 && !"InGame".equals(d.screenName()); i++) {
			d.tap("PLAYBUTTON");
			d.frames(60);
		}
		assertTrue(d.until("InGame", 300));
	}

	/** Wins the one-penguin tutorial level by cutting the floe down around its penguin. */
	static void winTutorialLevel(Device d) throws Exception {
		for (int i = 0; i < 12 && !"LevelCompleted".equals(d.screenName()); i++) {
			Vector2 p = Model.CurrentModel.mCreatures.mPenguins.get(0).getPosition();
			int x = Math.round(p.x), y = Device.H - Math.round(p.y);
			int[][] cuts = { { x - 45, 0, x - 45, 799 }, { x + 45, 0, x + 45, 799 }, { 0, y - 45, 479, y - 45 }, { 0, y + 45, 479, y + 45 } };
			int[] c = cuts[i % 4];
			d.drag(c[0], c[1], c[2], c[3]);
			d.until("LevelCompleted", 60);
		}
		assertTrue(d.until("LevelCompleted", 300));
	}
}
