/*
 * Tests the purchase flow from the GetMoney screen through KaniBillingAdapter to the store.
 * AppStore.answerPaid chooses the store's answer, and toasts and the player's money show the
 * outcome. The last test uses a counting IBillingService to check that the adapter asks about
 * billing support once and caches the answer. Tests that set answerPaid(true) set it back to false
 * in finally, so later tests get the unpaid answer.
 */
package com.talmezo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.store.AppStore;
import com.talmezo.billing.IBillingService;
import com.talmezo.billing.IPurchaseObserver;
import com.talmezo.billing.KaniBillingAdapter;
import com.talmezo.common.Values;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.Achievement;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.purchases.BillingListener;
import com.talmezo.sliceice.model.purchases.GooglePurchase;
import com.talmezo.sliceice.screens.GetMoney;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	/**
	 * Starts the app and opens GetMoney as a sub-screen, waiting with a limit of 200 for it to
	 * appear.
	 */
	private static Device toGetMoney() throws Exception {
		Device d = AdsPlay.start(AdsPlay.STARTAPP_SEED);
		Assets.singleton.ScreenManager.transitionToSubScreen(new GetMoney());
		assertTrue(d.until("GetMoney", 200));
		return d;
	}

	@Test
	public void getMoneysButtonBuysCoinsOnlyWhenTheStoreAnswersPaid() throws Exception {
		Device d = toGetMoney();
		try {
			assertTrue(d.find("ACHIEVEMENTICEGOLD").label.contains(Values.getText("inappbillingdescription")));
			Player player = Assets.getCurrentPlayer();
			int money = player.getMoney(), toasts = ShadowToast.shownToastCount();
			// With the store's unpaid answer the tap counts as a cancel: no money, ads stay on and
			// no toast appears.
			d.tap("ACHIEVEMENTICEGOLD");
			d.frames(3);
			assertEquals(money, player.getMoney());
			assertTrue(player.isAdsEnabled());
			assertEquals(toasts, ShadowToast.shownToastCount());

			AppStore.answerPaid(true);
			d.tap("ACHIEVEMENTICEGOLD");
			d.frames(3);
			Achievement adFree = Achievement.AdFreeAch;
			// Expected money is the product's reward plus the prize for the first medal of the
			// ad-free achievement, which the purchase also grants.
			assertEquals(money + GooglePurchase.P1.mRewardamount + adFree.getPrizeMoney(adFree.getMedal(1)), player.getMoney());
			assertEquals("Purchase complete! You got 50000 coins.", ShadowToast.getTextOfLatestToast());
			assertFalse(player.isAdsEnabled());
			int ads = AdsPlay.adsShown();
			AdsPlay.lastAdMinutesAgo(10);
			// Ten minutes since the last ad would allow a show, so seeing none proves the purchase
			// turned ads off.
			Assets.showInnerAdsFullscreen();
			d.frame();
			assertEquals(ads, AdsPlay.adsShown()); // the ad-free achievement keeps ads off
		} finally {
			AppStore.answerPaid(false);
			d.close();
		}
	}

	@Test
	public void withNoBillingServiceThePurchaseIsRefused() throws Exception {
		Device d = AdsPlay.start(AdsPlay.STARTAPP_SEED);
		try {
			// An adapter with neither a service nor an observer, which makes GetMoney show the
			// not-supported text.
			Assets.Billing = new KaniBillingAdapter(null, null); // as SliceIceAndroid sets it for VersionType.NO_NETWORK
			Assets.singleton.ScreenManager.transitionToSubScreen(new GetMoney());
			assertTrue(d.until("GetMoney", 200));
			assertTrue(d.find("ACHIEVEMENTICEGOLD").label.contains(Values.getText("inappnotsupported")));
			int money = Assets.getCurrentPlayer().getMoney();
			// The store would pay here, so the refusal checked below must come from the adapter
			// before any request reaches the store.
			AppStore.answerPaid(true);
			d.tap("ACHIEVEMENTICEGOLD");
			d.frames(3);
			assertEquals("Can't request purchase, billing not enabled currently.", ShadowToast.getTextOfLatestToast());
			assertEquals(money, Assets.getCurrentPlayer().getMoney());
		} finally {
			AppStore.answerPaid(false);
			d.close();
		}
	}

	/** A billing service that answers the support question with a set value and counts the calls. */
	static class Service implements IBillingService {
		final boolean supported;
		/**
		 * Call counters the test reads to see how often the adapter reached the service.
		 */
		int asked, requests;

		Service(boolean supported) {
			this.supported = supported;
		}

		public boolean checkBillingSupported(String itemType) {
			asked++;
			return supported;
		}

		public boolean requestPurchase(String productType, String developerPayload, String itemType) {
			requests++;
			return true;
		}

		public void unbind() {
		}
	}

	@Test
	public void theBillingSupportAnswerIsCached() {
		IPurchaseObserver observer = new BillingListener();
		Service yes = new Service(true);
		KaniBillingAdapter adapter = new KaniBillingAdapter(yes, observer);
		// Two checks make only one question to the service, because the first answer is cached.
		// The purchase request still goes through to the service.
		assertTrue(adapter.isBillingEnabled());
		assertTrue(adapter.isBillingEnabled());
		assertTrue(adapter.requestPurchase("money1", "inapp", null));
		assertEquals(1, yes.asked);
		assertEquals(1, yes.requests);

		Service no = new Service(false);
		adapter = new KaniBillingAdapter(no, observer);
		assertFalse(adapter.isBillingEnabled());
		assertFalse(adapter.isBillingEnabled());
		assertEquals(1, no.asked);
		// The observer callback is called directly and overwrites the cached answer without asking
		// the service again.
		adapter.onBillingSupported(true, "inapp"); // a later answer from the store replaces it
		assertTrue(adapter.isBillingEnabled());
		assertEquals(1, no.asked);

		// with no observer the service is not asked
		Service unasked = new Service(true);
		// Without an observer the adapter reports billing as off and never asks the service.
		adapter = new KaniBillingAdapter(unasked, null);
		assertFalse(adapter.isBillingEnabled());
		assertFalse(adapter.isBillingEnabled());
		assertEquals(0, unasked.asked);
	}
}
