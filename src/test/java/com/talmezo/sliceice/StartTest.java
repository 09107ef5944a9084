package com.talmezo.sliceice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.google.android.gms.analytics.Tracker;
import com.talmezo.common.Localization;
import com.talmezo.common.Settings;
import com.talmezo.generated.AtlasAssets;

import device.Device;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsSplashThenMainMenuWithEverythingSetUp() throws Exception {
		Device d = new Device().start();
		try {
			assertEquals("Splash", d.screenName());
			assertTrue(d.until("MainMenu", 1200));

			// The stored preference, read with the same default of true, must agree with Settings.
			assertTrue(Gdx.app.getPreferences(".sliceice").getBoolean(Settings.MUSIC, true) == Settings.getMusicEnabled());
			Field music = SoundManager.GameMusic.class.getDeclaredField("music");
			music.setAccessible(true);
			assertTrue(((Music) music.get(SoundManager.GameMusic.SLICE_ICE_MUSIC)).isPlaying());
			for (AtlasAssets.GameAtlasRegion region : AtlasAssets.GameAtlasRegion.values())
				assertNotNull(region.name(), region.getRegionDONTSAVEIT());
			for (GameTexture texture : new GameTexture[] { GameTexture.MENU_BG, GameTexture.FONT_BUTTON, GameTexture.FONT_BLACK })
				assertTrue(texture.name(), texture.isLoaded());
			assertEquals("About", Localization.getl("about"));

			Tracker tracker = SliceIceAndroid.mGoogleTracker;
			assertEquals("UA-00000000-0", tracker.trackingId);
			assertFalse(tracker.hits.isEmpty());
			// Exactly one ad provider is set up: a StartApp ad exists or AppLovin was initialized,
			// never both or neither.
			assertTrue((d.getActivity().mStartApp != null) != com.applovin.sdk.AppLovinSdk.getInstance(d.getActivity()).initialized);
			assertNotNull(Assets.Billing);
		} finally {
			d.close();
		}
	}
}
