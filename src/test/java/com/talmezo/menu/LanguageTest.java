/*
 * Chooses a language through ChangeLanguage and checks the saved preference and the texts of the
 * MainMenu it returns to. A second start, with the language statics cleared, must read the choice
 * back. The second test runs with a French device locale and checks that English, once chosen,
 * overrides it.
 */
package com.talmezo.menu;

import static org.junit.Assert.*;

import com.talmezo.common.Localization;
import com.talmezo.common.Settings;
import com.talmezo.common.screens.Screen;
import com.talmezo.play.Play;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
	/** Taps the flag on ChangeLanguage and waits for the MainMenu it returns to. */
	private static Screen choose(Device d, String flag) throws Exception {
		d.tap("LANGUAGE");
		assertTrue(d.until("ChangeLanguage", 100));
		d.tap(flag);
		assertTrue(d.until("MainMenu", 100));
		return d.getScreen();
	}

	/**
	 * newProcess clears LanguageHandler.CurrentLanguage and the Localization singleton, so the
	 * language is chosen again from preferences or the device locale.
	 */
	private static Device start() throws Exception {
		Game.newProcess();
		return Play.start();
	}

	@Test
	public void aFlagSavesTheLanguageAndReturnsToANewMainMenuInIt() throws Exception {
		Device d = start();
		try {
			Screen menu = d.getScreen();
			assertSame(menu, choose(d, "ENGLISHICON")); // the language in use: nothing changes
			// Choosing the language already in use saves no preference.
			assertNull(Game.pref(Settings.LANGUAGE));
			Screen french = choose(d, "FRENCHICON");
			assertNotSame(menu, french);
			assertEquals("fr", Game.pref(Settings.LANGUAGE));
			assertEquals("À propos", Localization.getl("about"));
			// The new menu's texts are built in French, line break included.
			assertTrue(Play.texts(french).contains("Sons\nseuls"));
		} finally {
			d.close();
		}
		// A fresh start with "fr" saved must open in French.
		d = start();
		try {
			assertTrue(Play.texts(d.getScreen()).contains("Sons\nseuls"));
		} finally {
			d.close();
		}
	}

	@Test
	@Config(qualifiers = "+fr")
	public void aFrenchDeviceStartsInFrenchUntilEnglishIsChosen() throws Exception {
		Device d = start();
		try {
			assertTrue(Play.texts(d.getScreen()).contains("Tout\ncoupé"));
			assertTrue(Play.texts(choose(d, "ENGLISHICON")).contains("All\noff"));
			// Picking English saves "en" explicitly, so the next start ignores the French locale.
			assertEquals("en", Game.pref(Settings.LANGUAGE));
		} finally {
			d.close();
		}
		d = start();
		try {
			assertEquals("About", Localization.getl("about"));
		} finally {
			d.close();
		}
	}
}
