/*
 * Checks winning a level. The first test plays level 2 of the first world to a win and checks the
 * player's record, stars, money and slice counter. It then starts the app a second time, checks
 * that those values are still there and that level 3 is open but 4 is not. The second test works
 * on a new Model and the current Player directly to check the completion rule, the star limits of
 * each campaign, and that a higher record does not replace a lower one.
 */
package com.talmezo.play;

import static org.junit.Assert.*;

import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.Achievement;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.world.Campaign;
import com.talmezo.sliceice.model.creatures.Creatures;
import com.talmezo.sliceice.model.world.FirstWorld;
import com.talmezo.sliceice.model.world.KidsWorld;
import com.talmezo.sliceice.model.world.SecondWorld;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinTest {

	/** Level 2 of the first world played to its end; the record, money and counters outlive a restart. */
	@Test
	public void cuttingAwayTheIceWinsAndIsKeptAfterARestart() throws Exception {
		Device d = Play.start();
		// Declared before the try so that the values found in the first run can be compared after
		// the restart.
		int slices, money;
		try {
			Play.played(Campaign.FirstCampaign, 1); // level 1 done
			Play.play(d, "Daytime", 1, 2);
			Model m = Model.CurrentModel;
			assertTrue(Play.win(d));
			slices = m.getCurrentSlices();
			// Stars are derived from slices, for example 1 slice gives 3 stars, 2 slices give 2,
			// and 3 or more give 1.
			int stars = slices <= 1 ? 3 : slices <= 2 ? 2 : 1; // LevelStatsFirstCampaign, level 2
			Player p = Assets.getCurrentPlayer();
			assertEquals(slices, p.getRecordOfLevel(FirstWorld.First, 2));
			assertEquals(stars, p.getCurrentAmountOfStars(FirstWorld.First, 2));
			// Three stars pay the world's own amount for level 2; fewer stars pay 7 each, so 2
			// stars expect 14 coins.
			money = stars == 3 ? FirstWorld.First.getMoneyFor3Stars(2) : stars * 7;
			assertEquals(money, p.getMoney());
			assertEquals(slices, p.getAchievementScore(Achievement.TotalIcePiecesSliced));
		} finally {
			d.close();
		}
		// A second Device is started only after the first one is closed in the finally block
		// above.
		d = new Device().start(); // the app started again
		assertTrue(d.until("GameAd", 1200)); // shown once a player has stars
		d.tap("Skip");
		assertTrue(d.until("MainMenu", 300));
		try {
			Player p = Assets.getCurrentPlayer();
			assertEquals(slices, p.getRecordOfLevel(FirstWorld.First, 2));
			assertEquals(money, p.getMoney());
			assertEquals(slices, p.getAchievementScore(Achievement.TotalIcePiecesSliced));
			Play.toWorlds(d, "Daytime");
			Play.pick(d, "SelectWorld", 1);
			assertTrue(d.until("SelectLevel", 200));
			assertNotNull("level 3 opens", d.find("\"3\""));
			assertNull(d.find("\"4\""));
		} finally {
			d.close();
		}
	}

	/** Over 70% cut and no seals wins; stars follow each campaign's own limits by real level; the lower record stays. */
	@Test
	public void winStarsAndRecordRules() throws Exception {
		Device d = Play.start();
		try {
			Model m = new Model();
			m.mStartArea = 1000;
			// With a start area of 1000, 310 left is a 69% cut and does not complete the level;
			// 290 left is a 71% cut and does.
			m.mCurrentArea = 310;
			m.calculateCurrentScore();
			assertFalse(m.levelCompleted());
			m.mCurrentArea = 290;
			m.calculateCurrentScore();
			assertTrue(m.levelCompleted());
			// One added seal makes the same cut fail again.
			m.mCreatures.addPenguin(100, 100, Creatures.TYPE_SEAL, 1);
			assertFalse("a seal is left", m.levelCompleted());

			Player p = Assets.getCurrentPlayer();
			assertEquals(3, p.getAmountOfStars(FirstWorld.Second, 1, 2)); // first table, real level 16: 2 / 4
			assertEquals(2, p.getAmountOfStars(FirstWorld.Second, 1, 4));
			assertEquals(1, p.getAmountOfStars(FirstWorld.Second, 1, 5));
			assertEquals(2, p.getAmountOfStars(SecondWorld.First, 1, 2)); // second table, level 1: 1 / 2
			assertEquals(1, p.getAmountOfStars(SecondWorld.First, 1, 3));
			assertEquals(2, p.getAmountOfStars(KidsWorld.KidsFirst, 1, 4)); // kids table, level 1: 1 / 4

			// Level 1 of the second campaign gets 4 and then 6; the reread player expects 4, so
			// the lower record stays.
			p.records.get(Campaign.SecondCampaign).setValue(1, 4);
			p.records.get(Campaign.SecondCampaign).setValue(1, 6);
			p.records.get(Campaign.KidsCampaign).setValue(2, 5);
			Player again = new Player(1); // read back from the preferences
			assertEquals(4, again.getRecordOfLevel(SecondWorld.First, 1));
			assertEquals(5, again.getRecordOfLevel(KidsWorld.KidsFirst, 2));
			// A level with no record reads back as a negative value.
			assertTrue(again.getRecordOfLevel(FirstWorld.First, 1) < 0);
		} finally {
			d.close();
		}
	}
}
