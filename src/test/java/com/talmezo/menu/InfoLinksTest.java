/*
 * Checks that Info shows About with a text starting with the app name and version, and that back
 * returns to the same MainMenu object. It also checks that the Facebook and banner buttons each
 * emit a VIEW intent to their page while MainMenu stays on screen.
 */
package com.talmezo.menu;

import static org.junit.Assert.*;

import com.talmezo.common.Values;
import com.talmezo.common.screens.Screen;
import com.talmezo.play.Play;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoLinksTest {
	@Test
	public void infoShowsAboutWithThePackageVersionAndBackReturns() throws Exception {
		Device d = Play.start();
		try {
			Screen menu = d.getScreen();
			d.tap("BUTTONINFO");
			assertTrue(d.until("Info", 100));
			assertEquals("About", Play.texts(d.getScreen()).get(0));
			assertTrue(Play.texts(d.getScreen()).get(1).startsWith("Slice Ice\nVersion 1.0\n"));
			d.back();
			assertTrue(d.until("MainMenu", 100));
			// Same instance: back reuses the menu rather than building a new one.
			assertSame(menu, d.getScreen());
		} finally {
			d.close();
		}
	}

	@Test
	public void facebookAndBannerOpenTheirPagesInAViewIntent() throws Exception {
		Device d = Play.start();
		try {
			d.tap("BUTTONFACEBOOK");
			// Both taps come before the checks, so the device log must hold both intents.
			d.tap("BOMBER_MAINMENU");
			assertTrue(d.getLines().contains("intent android.intent.action.VIEW " + Values.URL_TALMEZO_FACEBOOK));
			assertTrue(d.getLines().contains("intent android.intent.action.VIEW market://details?id=com.example.othergame"));
			assertEquals("MainMenu", d.screenName());
		} finally {
			d.close();
		}
	}
}
