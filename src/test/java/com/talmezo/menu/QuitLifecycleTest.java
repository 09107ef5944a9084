/*
 * Checks what quitting, pausing and recreating the activity do to the music and the current
 * screen. The tests compare the same MediaPlayer and Screen objects before and after each
 * lifecycle step. The last test destroys the activity without clearing the statics, so the new
 * activity finds the same process state.
 */
package com.talmezo.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import com.talmezo.common.screens.Screen;
import com.talmezo.sliceice.Assets;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class QuitLifecycleTest {
	@Test
	public void backOnTheMainMenuQuits() throws Exception {
		Device d = new Device().start();
		assertTrue(d.until("MainMenu", 1200));
		try {
			// The player is taken before back, because back releases it.
			MediaPlayer music = Game.player();
			d.back();
			assertTrue(d.getActivity().isFinishing());
			// "activity finishing" is a line the device records when finish is called.
			assertTrue(d.getLines().contains("activity finishing"));
			assertNull(Assets.singleton);
			assertEquals(State.END, shadowOf(music).getState());
		} finally {
			d.close();
		}
	}

	@Test
	public void pauseStopsTheMusicAndResumeBringsTheSameScreenBackWithIt() throws Exception {
		Device d = new Device().start();
		assertTrue(d.until("MainMenu", 1200));
		try {
			d.tap("BUTTONINFO");
			assertTrue(d.until("Info", 100));
			Screen info = d.getScreen();
			MediaPlayer music = Game.player();
			d.pause();
			// the GL thread runs Engine.pause after the activity's onPause has returned
			for (int i = 0; i < 400 && shadowOf(music).getState() != State.END; i++)
				Thread.sleep(5);
			// After up to 400 waits of 5 ms, about 2 seconds, the music must have been released.
			assertEquals(State.END, shadowOf(music).getState());
			d.resume();
			// Resume returns the same Info object, not a new screen.
			assertSame(info, d.getScreen());
			assertTrue(Game.musicPlaying());
			d.back();
			assertTrue(d.until("MainMenu", 100));
		} finally {
			d.close();
		}
	}

	@Test
	public void aNewActivityInTheLiveProcessReloadsThroughLoadingToTheSameScreen() throws Exception {
		Device d = new Device().start();
		assertTrue(d.until("MainMenu", 1200));
		d.tap("BUTTONINFO");
		assertTrue(d.until("Info", 100));
		Screen info = d.getScreen();
		d.pause();
		// Stops and destroys the activity but skips Game.newProcess, so the game's statics stay in
		// place for the next Device.
		d.getController().stop().destroy();
		d.close();
		Device again = new Device().launch();
		try {
			// launch does not wait, so the first screen seen is Loading. It must then reach the
			// same Info object and play music again.
			assertEquals("Loading", again.screenName());
			assertTrue(again.until("Info", 400));
			assertSame(info, again.getScreen());
			assertTrue(Game.musicPlaying());
		} finally {
			again.close();
		}
	}
}
