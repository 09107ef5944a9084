/*
 * Tests two UI helpers on a started app. The first is Assets.showNotify's toast, which drops a
 * repeat of the same text within 3.5 seconds. The second is the activity's loading dialog, which
 * is one ProgressDialog reused across show, message change and hide.
 */
package com.talmezo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.SliceIceAndroid;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastLoadingTest {

	/**
	 * Shows a toast, then after one frame checks the running toast count and the latest text. The
	 * text doubles as the assertion message.
	 */
	private static void notify(Device d, String text, int toasts, String latest) throws Exception {
		Assets.showNotify(text);
		d.frame();
		assertEquals(text, toasts, ShadowToast.shownToastCount());
		assertEquals(latest, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sameToastAgainWithin3500msIsDropped() throws Exception {
		Device d = AdsPlay.start(AdsPlay.APPLOVIN_SEED);
		try {
			int n = ShadowToast.shownToastCount();
			notify(d, "Hello", n + 1, "Hello");
			// This text differs from the previous one only in case and is still dropped, so the
			// comparison ignores case.
			notify(d, "hello", n + 1, "Hello");
			notify(d, "Other", n + 2, "Other");
			// Only the immediately previous text is remembered, so Hello after Other shows again.
			notify(d, "Hello", n + 3, "Hello");
			// 3600 ms is just past the 3500 ms window.
			Thread.sleep(3600);
			notify(d, "Hello", n + 4, "Hello");
		} finally {
			d.close();
		}
	}

	@Test
	public void loadingDialogShowsChangesItsMessageAndHides() throws Exception {
		Device d = AdsPlay.start(AdsPlay.APPLOVIN_SEED);
		try {
			SliceIceAndroid activity = d.getActivity();
			activity.showLoading("Saving");
			d.frame();
			ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals("Saving", shadowOf(dialog).getMessage().toString());
			activity.setLoadingMessage("Almost done");
			d.frame();
			assertEquals("Almost done", shadowOf(dialog).getMessage().toString());
			activity.hideLoading();
			d.frame();
			assertFalse(dialog.isShowing());
			activity.showLoading("Again");
			d.frame();
			// The same dialog instance comes back, showing that showLoading reuses it instead of
			// making a new one.
			assertSame(dialog, ShadowDialog.getLatestDialog());
			assertTrue(dialog.isShowing());
			assertEquals("Again", shadowOf(dialog).getMessage().toString());
		} finally {
			d.close();
		}
	}
}
