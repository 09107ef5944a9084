/*
 * Walks the menus from MainMenu to a level, scrolling the world and level lists by drags. It also
 * checks Player's unlock rules for levels and worlds, and when the sunset mode opens. Play.played
 * writes records straight into the current player before the menus read them.
 */
package com.talmezo.play;

import static org.junit.Assert.*;

import com.talmezo.common.LevelRecords;
import com.talmezo.common.Values;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.world.Campaign;
import com.talmezo.sliceice.model.world.FirstWorld;
import com.talmezo.sliceice.model.world.KidsWorld;
import com.talmezo.sliceice.model.world.SecondWorld;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseLevelTest {

	/** Play, kids, world 1, level 2: the lists scroll by dragging and the level starts; sunset stays locked. */
	@Test
	public void playerChoosesAKidsLevel() throws Exception {
		Device d = Play.start();
		try {
			// Kids level 1 is recorded, so kids level 2 is open.
			Play.played(Campaign.KidsCampaign, 1);
			d.tap("PLAYBUTTON");
			assertTrue(d.until("SelectMode", 200));
			// While the first campaign's fourth world is closed, MODE3 is absent and the locked
			// text is shown.
			assertNull(d.find("MODE3"));
			assertTrue(Play.texts(d.getScreen()).contains(Values.getText("infocampaign2locked")));
			d.tap("MODE1");
			assertTrue(d.until("SelectWorld", 200));
			assertTrue("the slot after the last world", Play.texts(d.getScreen()).contains("More coming soon!"));
			// World 1's position is saved so the later scroll back can be compared with it.
			int y = d.find("VIHREEJAALAUTTA1").y;
			d.drag(240, 500, 240, 400);
			// A tap that doesn't move stops the fling: mYpos must be the same 30 frames later.
			d.tap(400, 400); // a touch that doesn't move catches the flung list
			Object caught = Play.read(d.getScreen(), "mYpos");
			d.frames(30);
			assertEquals(caught, Play.read(d.getScreen(), "mYpos"));
			// A long drag up scrolls world 1 off screen, and a long drag down brings it back to
			// exactly its first position.
			d.drag(240, 600, 240, 300);
			d.frames(60);
			assertNull("world 1 scrolled off", d.find("VIHREEJAALAUTTA1"));
			d.drag(240, 200, 240, 700);
			d.frames(60);
			assertEquals(y, d.find("VIHREEJAALAUTTA1").y);
			d.tap("VIHREEJAALAUTTA1");
			assertTrue(d.until("SelectLevel", 200));
			// Only kids level 1 is recorded, so no "3" label is listed.
			assertNull(d.find("\"3\""));
			y = d.find("\"2\"").y;
			d.drag(240, 600, 240, 300);
			d.frames(60);
			// Dragging up moves level 2's button up the screen, that is, to a smaller y.
			assertTrue(d.find("\"2\"").y < y);
			d.tap("\"2\"");
			assertTrue(d.until("InGame", 200));
			assertSame(KidsWorld.KidsFirst, Model.getCurrentWorld());
			assertEquals(2, Model.getCurrentLevel());
		} finally {
			d.close();
		}
	}

	/** Sunset opens once the first campaign's fourth world is open. */
	@Test
	public void sunsetOpensWithTheFourthDaytimeWorld() throws Exception {
		Device d = Play.start();
		try {
			// 44 records leave the third world's last level undone. The 45th completes three
			// worlds of 15 levels and opens the fourth.
			Play.played(Campaign.FirstCampaign, 44);
			assertFalse(Assets.getCurrentPlayer().isWorldOpened(FirstWorld.Fourth));
			Play.played(Campaign.FirstCampaign, 45);
			d.tap("PLAYBUTTON");
			assertTrue(d.until("SelectMode", 200));
			assertFalse(Play.texts(d.getScreen()).contains(Values.getText("infocampaign2locked")));
			d.tap("MODE3");
			assertTrue(d.until("SelectWorld", 200));
			// MODE3 makes the second campaign the current one.
			assertSame(Campaign.SecondCampaign, Model.getCurrentCampaign());
			d.tap("SUNSETLAUTTA1");
			assertTrue(d.until("SelectLevel", 200));
			assertNotNull(d.find("\"1\""));
		} finally {
			d.close();
		}
	}

	/** Level 1 is open, level n once level n-1 has a record; a world once the previous one is done. */
	@Test
	public void unlockRules() throws Exception {
		Device d = Play.start();
		try {
			Player p = Assets.getCurrentPlayer();
			// A world's level 1 counts as open even while the world itself is closed.
			assertTrue(p.isLevelOpened(FirstWorld.Second, 1));
			assertFalse(p.isLevelOpened(FirstWorld.First, 2));
			assertFalse(p.isWorldOpened(FirstWorld.Second));
			assertFalse(p.isWorldOpened(SecondWorld.First));
			Play.played(Campaign.FirstCampaign, 14);
			assertTrue(p.isLevelOpened(FirstWorld.First, 15));
			assertFalse("world 1's last level not done", p.isWorldOpened(FirstWorld.Second));
			// LEVEL_OPEN_BUT_NOT_COMPLETED on level 15 does not complete the world. Only a played
			// record does.
			p.records.get(Campaign.FirstCampaign).setValue(15, LevelRecords.LEVEL_OPEN_BUT_NOT_COMPLETED);
			assertFalse(p.isWorldOpened(FirstWorld.Second));
			Play.played(Campaign.FirstCampaign, 15);
			assertTrue(p.isWorldOpened(FirstWorld.Second));
			assertTrue(p.isLevelOpened(FirstWorld.Second, 1));
			assertFalse(p.isLevelOpened(FirstWorld.Second, 2));
			assertFalse(p.isWorldOpened(FirstWorld.Third));
			assertFalse(p.isLevelOpened(FirstWorld.Seven, 16));
		} finally {
			d.close();
		}
	}
}
