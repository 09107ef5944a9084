/*
 * Tests when fullscreen ads are shown by driving the app through Device. It reads both networks'
 * static show counters and Assets' own counters. Each test begins with AdsPlay.start, which resets
 * Assets' ad statics and seeds the random choice of network. The network counters live for the
 * whole JVM, so tests compare against values read before the start, not against absolute numbers.
 */
package com.talmezo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.applovin.adview.AppLovinInterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.talmezo.common.ads.StartAppAdsKaniPart;
import com.talmezo.play.Play;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.ShopItem;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullscreenAdsTest {

	@Test
	public void startAppShowsOnMainMenuAndOnArrivalAfterAFailedTry() throws Exception {
		// These are read before start, because starting already shows the main-menu ad.
		int startApp = StartAppAd.shown, appLovin = AppLovinInterstitialAd.shown;
		Device d = AdsPlay.start(AdsPlay.STARTAPP_SEED);
		try {
			assertEquals(1, Assets.fullscreenAdsShownCount);
			assertEquals(startApp + 1, StartAppAd.shown);
			assertEquals(appLovin, AppLovinInterstitialAd.shown);

			// a request that comes before the ad has loaded (as right after onCreate) is kept, and
			// the ad shows through the handler once it has arrived
			StartAppAdsKaniPart part = new StartAppAdsKaniPart(d.getActivity());
			part.showFullScreenAd();
			assertTrue(part.mTriedToShowStartAppAdButFailed);
			assertEquals(startApp + 1, StartAppAd.shown);
			// Frames let the main looper deliver the load and the posted show. 300 is only an
			// upper bound; the loop stops as soon as the second show is counted.
			for (int i = 0; i < 300 && StartAppAd.shown < startApp + 2; i++)
				d.frame();
			assertEquals(startApp + 2, StartAppAd.shown);
			// The delayed show also counts in Assets' own total, as the second ad after the
			// main-menu one.
			assertEquals(2, Assets.fullscreenAdsShownCount);
		} finally {
			d.close();
		}
	}

	@Test
	public void appLovinShowsOnMainMenu() throws Exception {
		int startApp = StartAppAd.shown, appLovin = AppLovinInterstitialAd.shown;
		Device d = AdsPlay.start(AdsPlay.APPLOVIN_SEED);
		try {
			assertEquals(1, Assets.fullscreenAdsShownCount);
			assertEquals(appLovin + 1, AppLovinInterstitialAd.shown);
			// Exactly one network shows each ad, so the other network's counter stays unchanged.
			assertEquals(startApp, StartAppAd.shown);
		} finally {
			d.close();
		}
	}

	@Test
	public void levelCompletedSelectWorldBackAndResumeShowAds() throws Exception {
		Device d = AdsPlay.start(AdsPlay.STARTAPP_SEED);
		try {
			Player player = Assets.getCurrentPlayer();
			player.userClickedGame(Player.PLAYER_CLICKED_NEWEST_AD_ID); // keeps GameAd out of the way
			Play.open(d, "Daytime", 1, 1); // through the story to the tutorial level
			Play.story(d);
			Assets.totalLevelsPlayedSinceStart = 14; // this level is the 15th of the run
			AdsPlay.lastAdMinutesAgo(3);
			int ads = AdsPlay.adsShown();
			assertTrue(Play.win(d));
			// One frame is enough for the ad after the win to be shown and counted.
			d.frame();
			assertEquals(ads + 1, AdsPlay.adsShown());
			assertEquals(2, Assets.fullscreenAdsShownCount);
			// The expected label is built from the player's current stars in world 0, so the check
			// holds however many stars the win earned.
			String stars = "stars_" + player.getCurrentAmountOfStars(Model.getCurrentWorld(), 0);
			assertTrue(AdsPlay.events().contains("levelcompleted/level_0/" + stars)); // analytics of a won level

			// BACK from SelectWorld after a level shows an ad only in a run that showed none yet
			d.tap("MENUBUTTON");
			assertTrue(d.until("SelectLevel", 200));
			d.back();
			assertTrue(d.until("SelectWorld", 200));
			// Zeroing the count makes this a run that has shown no ad yet. The timestamp is moved
			// back too, so the time since the last ad does not block it.
			Assets.fullscreenAdsShownCount = 0;
			AdsPlay.lastAdMinutesAgo(3);
			d.back();
			assertEquals(ads + 2, AdsPlay.adsShown());
			// The BACK ad brings the count from 0 to 1.
			assertEquals(1, Assets.fullscreenAdsShownCount);

			// resume: two minutes after the last ad, not sooner
			d.pause();
			// This first pause and resume comes right after the BACK ad, so no ad shows. The
			// second one, with the last ad moved three minutes back, shows one.
			d.resume();
			d.frames(5);
			assertEquals(ads + 2, AdsPlay.adsShown());
			AdsPlay.lastAdMinutesAgo(3);
			d.pause();
			d.resume();
			d.frames(5);
			assertEquals(ads + 3, AdsPlay.adsShown());
		} finally {
			d.close();
		}
	}

	@Test
	public void noAdsForAPlayerWhoOwnsAdfree() throws Exception {
		Device d = AdsPlay.start(AdsPlay.APPLOVIN_SEED);
		try {
			// Owning one Adfree item is what switches ads off for this player.
			Assets.getCurrentPlayer().setPowerupAmount(ShopItem.Adfree, 1);
			int ads = AdsPlay.adsShown();
			AdsPlay.lastAdMinutesAgo(10);
			d.pause();
			d.resume();
			d.frames(5);
			// With Adfree owned, neither the resume path nor a direct call to
			// showInnerAdsFullscreenImpl may show an ad, even ten minutes after the last one.
			Assets.showInnerAdsFullscreenImpl(0);
			d.frame();
			assertEquals(ads, AdsPlay.adsShown());
			// Still 1, which is the main-menu ad shown before Adfree was given.
			assertEquals(1, Assets.fullscreenAdsShownCount);
		} finally {
			d.close();
		}
	}

	@Test
	public void adTimingRules() throws Exception {
		Device d = AdsPlay.start(AdsPlay.APPLOVIN_SEED);
		try {
			// isItTimeToShowFullscreenAds: every 15th level, or from the 2nd level on once 5 minutes passed
			AdsPlay.lastAdMinutesAgo(1);
			// Pairs with soon below. With the last ad one minute ago, only nonzero multiples of 15
			// qualify: 0, 1, 2 and 14 fail, while 15 and 30 pass.
			int[] levels = { 0, 1, 2, 14, 15, 30 };
			boolean[] soon = { false, false, false, false, true, true };
			for (int i = 0; i < levels.length; i++) {
				Assets.totalLevelsPlayedSinceStart = levels[i];
				assertEquals("level " + levels[i], soon[i], Assets.isItTimeToShowFullscreenAds());
			}
			// Past five minutes the time rule applies, but level 1 is still too early and level 2
			// qualifies.
			AdsPlay.lastAdMinutesAgo(6);
			Assets.totalLevelsPlayedSinceStart = 1;
			assertFalse(Assets.isItTimeToShowFullscreenAds());
			Assets.totalLevelsPlayedSinceStart = 2;
			assertTrue(Assets.isItTimeToShowFullscreenAds());

			// showAdIfTimeElapsedSinceLastAd: sends once the time passed, and restarts the wait
			int count = Assets.fullscreenAdsShownCount;
			AdsPlay.lastAdMinutesAgo(1);
			Assets.showAdIfTimeElapsedSinceLastAd(Assets.TWO_MINUTES);
			// Idling the main looper runs the posted show, so the count can be read straight
			// after.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(count, Assets.fullscreenAdsShownCount);
			AdsPlay.lastAdMinutesAgo(3);
			Assets.showAdIfTimeElapsedSinceLastAd(Assets.TWO_MINUTES);
			// Two calls in a row show only one ad. The first call sets lastTimeShown to now, so
			// the second finds that less than two minutes have passed.
			Assets.showAdIfTimeElapsedSinceLastAd(Assets.TWO_MINUTES);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(count + 1, Assets.fullscreenAdsShownCount);
			// The single show set lastTimeShown to the current time.
			assertTrue(System.currentTimeMillis() - Assets.lastTimeShown < 1000);
		} finally {
			d.close();
		}
	}
}
