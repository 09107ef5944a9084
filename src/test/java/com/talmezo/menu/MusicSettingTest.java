/*
 * Steps the music button through its settings and checks the MediaPlayer, the Settings getters,
 * the saved preferences and the button's label at each step. A second Device in the same test
 * reads the saved choice back. No newProcess call is made between the two starts.
 */
package com.talmezo.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import com.talmezo.common.Settings;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MusicSettingTest {
	@Test
	public void musicButtonCyclesAndTheChoiceIsReadBackOnTheNextStart() throws Exception {
		Device d = new Device().start();
		assertTrue(d.until("MainMenu", 1200));
		try {
			MediaPlayer first = Game.player();
			assertTrue(Game.musicPlaying());
			d.tap("BUTTONMUSIC");
			// END means the player was released, not just paused.
			assertEquals(State.END, shadowOf(first).getState());
			assertFalse(Game.musicPlaying());
			assertFalse(Settings.getMusicEnabled());
			assertTrue(Settings.getSoundsEnabled());
			assertEquals("false", Game.pref(Settings.MUSIC));
			// With music off the button shows "Sounds only", and one more tap turns sounds off
			// too.
			assertNotNull(d.find("BUTTONNOSOUND \"Sounds\nonly\""));
			d.tap("BUTTONNOSOUND");
			assertFalse(Settings.getSoundsEnabled());
			assertEquals("false", Game.pref(Settings.SOUNDS));
			assertNotNull(d.find("BUTTONNOSOUND \"All\noff\""));
		} finally {
			d.close();
		}
		Device again = new Device().start();
		assertTrue(again.until("MainMenu", 1200));
		try {
			assertFalse(Settings.getMusicEnabled());
			assertFalse(Settings.getSoundsEnabled());
			assertFalse(Game.musicPlaying());
			assertNotNull(again.find("\"All\noff\""));
			// From all off, one tap turns music and sounds back on.
			again.tap("BUTTONNOSOUND");
			assertTrue(Settings.getMusicEnabled());
			assertTrue(Settings.getSoundsEnabled());
			// A new MediaPlayer is fetched, since the first one was released.
			assertEquals(State.STARTED, shadowOf(Game.player()).getState());
			assertNotNull(again.find("BUTTONMUSIC"));
			// With everything on, no target carries a quoted text label.
			assertNull(again.find("\""));
		} finally {
			again.close();
		}
	}
}
