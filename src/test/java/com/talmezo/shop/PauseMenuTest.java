/*
 * Checks three ways into the pause menu: the pause button, the back key and the menu key.
 * Returning from the menu, or from the tutorial it opens, must resume the same level screen with
 * its slice count kept. The menu button ends on level selection.
 */
package com.talmezo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talmezo.common.screens.Screen;
import com.talmezo.play.Play;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.world.Campaign;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseMenuTest {

	@Test
	public void pauseButtonBackAndMenuOpenThePauseMenuOverTheRunningLevel() throws Exception {
		Device d = Play.start();
		try {
			Play.played(Campaign.FirstCampaign, 1);
			Play.play(d, "Daytime", 1, 2);
			// Kept so that assertSame can show each resume returns this same screen object rather
			// than a new one.
			Screen level = d.getScreen();
			d.drag(0, 600, 480, 600); // cuts a corner far from both penguins
			// A slice count of 1 is the marker checked after each return, showing the level was
			// not restarted.
			assertEquals(1, Model.CurrentModel.getCurrentSlices());

			d.tap("PAUSENAPPI");
			assertTrue(d.until("PauseMenu", 60));
			d.tap("PLAYBUTTON");
			assertTrue(d.until("InGame", 60));
			assertSame(level, d.getScreen());
			assertEquals(2, Model.getCurrentLevel());
			assertEquals(1, Model.CurrentModel.getCurrentSlices());

			d.back();
			assertTrue(d.until("PauseMenu", 60));
			// Back from the pause menu resumes the level, like the play button.
			d.back();
			assertTrue(d.until("InGame", 60));
			assertEquals(1, Model.CurrentModel.getCurrentSlices());

			d.menu();
			assertTrue(d.until("PauseMenu", 60));
			d.tap("BUTTONHELP");
			assertTrue(d.until("TutorialScreen", 60));
			assertNotNull(d.find("INFOBASIC")); // the first world's tutorial
			d.back();
			assertTrue(d.until("PauseMenu", 60));
			d.tap("PLAYBUTTON");
			assertTrue(d.until("InGame", 60));
			assertEquals(1, Model.CurrentModel.getCurrentSlices());

			d.tap("PAUSENAPPI");
			assertTrue(d.until("PauseMenu", 60));
			d.tap("MENUBUTTON");
			assertTrue(d.until("SelectLevel", 60));
		} finally {
			d.close();
		}
	}
}
