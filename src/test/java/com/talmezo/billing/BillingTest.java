/*
 * Checks the real billing path end to end. A purchase request through Assets.Billing reaches the
 * static AppStore, and the answers pass through ResponseHandler and PurchaseObserver. They reach
 * the adapter's observer only after the main looper runs. Recorder stores each callback as text so
 * their order can be compared.
 */
package com.talmezo.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.example.store.AppStore;
import com.talmezo.billing.impl.wrappers.RequestPurchase;
import com.talmezo.sliceice.Assets;

import device.Device;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	static class Recorder implements IPurchaseObserver {
		final List<String> answers = new ArrayList<>();

		public void onBillingSupported(boolean supported, String itemType) {
			answers.add("supported " + supported);
		}

		public void onPurchaseStateChange(Consts.PurchaseState state, String itemType, int quantity,
				long purchaseTime, String developerPayload) {
			answers.add(state + " " + itemType);
		}

		public void onRequestPurchaseResponse(RequestPurchase request, Consts.ResponseCode code) {
			answers.add(code + " " + request.mProductId);
		}

		public void onRemoteException() {
		}
	}

	@Test
	public void storeAnswersReachTheAdaptersObserverOnTheHandler() throws Exception {
		Device d = new Device().start();
		try {
			assertTrue(d.until("MainMenu", 1200));
			Recorder recorder = new Recorder();
			// Replaces the adapter's observer so the answers land in the recorder.
			Assets.Billing.mPurchaseObserver = recorder;

			Assets.Billing.requestPurchase("money1", "inapp", null);
			// Nothing has arrived yet, because the answers are posted to the handler rather than
			// delivered inside requestPurchase.
			assertTrue(recorder.answers.isEmpty());
			shadowOf(Looper.getMainLooper()).idle();

			// The store's default unpaid answer arrives as the response code first and the
			// purchase state second, in the order BillingService sends them.
			assertEquals(List.of("RESULT_USER_CANCELED money1", "CANCELED money1"), recorder.answers);
			assertTrue(Assets.Billing.isBillingEnabled());
		} finally {
			AppStore.answerPaid(false);
			d.close();
		}
	}
}
