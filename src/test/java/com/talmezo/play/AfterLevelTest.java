/*
 * Plays levels to their end with Play.win and checks where each LevelCompleted button leads. It
 * also checks the WorldCompleted screen after a world's last level, the star thresholds of Rank,
 * and when the powerup tip is shown. start records the first levels of the first campaign, so the
 * level under test is open.
 */
package com.talmezo.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.Achievement;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Rank;
import com.talmezo.sliceice.model.world.Campaign;
import com.talmezo.sliceice.model.world.FirstWorld;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AfterLevelTest {

	private static Device start(int recordsUpTo) throws Exception {
		Device d = Play.start();
		Play.played(Campaign.FirstCampaign, recordsUpTo);
		return d;
	}

	@Test
	public void retryReplaysNextOpensThePreLevelMenuAndMenuGoesToTheLevels() throws Exception {
		// Level 1 is recorded, so level 2 is open.
		Device d = start(1);
		try {
			Play.open(d, "Daytime", 1, 2);
			assertTrue(Play.win(d));
			d.tap("RETRYBUTTON");
			assertTrue(d.until("InGame", 100));
			// Retry restarts level 2 with the slice count back at 0.
			assertEquals(2, Model.getCurrentLevel());
			assertEquals(0, Model.CurrentModel.getCurrentSlices());
			assertTrue(Play.win(d));
			// PLAYBUTTON on LevelCompleted opens PauseMenu for the next level, 3, before it
			// starts.
			d.tap("PLAYBUTTON");
			assertTrue(d.until("PauseMenu", 100));
			assertEquals(3, Model.getCurrentLevel());
			d.tap("PLAYBUTTON");
			assertTrue(d.until("InGame", 100));
			assertTrue(Play.win(d));
			d.tap("MENUBUTTON");
			assertTrue(d.until("SelectLevel", 100));
			// After winning level 3, level 4 is listed.
			assertTrue(d.find("\"4\"") != null);
		} finally {
			d.close();
		}
	}

	@Test
	public void lastLevelOfAWorldLeadsToWorldCompletedWithTheRankAndItsShare() throws Exception {
		// Levels 1 to 14 are recorded, so 15, the world's last, is open.
		Device d = start(14);
		try {
			Play.open(d, "Daytime", 1, 15);
			assertEquals(15, Model.getCurrentLevel());
			assertTrue(Play.win(d));
			d.tap("PLAYBUTTON");
			assertTrue(d.until("WorldCompleted", 100));
			int stars = Assets.getCurrentPlayer().getTotalStars();
			// mRankStr is the rank's name, then the total stars in parentheses.
			assertEquals(Rank.Rank3.getName() + " (" + stars + " stars)", Play.read(d.getScreen(), "mRankStr"));
			d.tap("BUTTONFACEBOOK");
			d.frames(5);
			// The share button emits a SEND intent whose text starts with an https address. The
			// log lines are the failure message.
			assertTrue(d.getLines().toString(), d.getLines().stream().anyMatch(l -> l.startsWith("intent android.intent.action.SEND \"https://")));
			d.tap("PLAYBUTTON");
			assertTrue(d.until("SelectWorld", 100));
		} finally {
			d.close();
		}
	}

	@Test
	public void rankIsTheHighestWhoseStarsAreReached() {
		// Rank1 covers 0 to 19 stars and Rank2 starts at 20, so each rank begins at its threshold.
		assertSame(Rank.Rank1, Rank.getRank(0));
		assertSame(Rank.Rank1, Rank.getRank(19));
		assertSame(Rank.Rank2, Rank.getRank(20));
		assertSame(Rank.Rank5, Rank.getRank(130));
		assertSame(Rank.Rank19, Rank.getRank(1259));
		assertSame(Rank.Rank20, Rank.getRank(5000));
	}

	@Test
	public void levelFiveOfTheSecondWorldHasItsPowerupTipOnlyUntilAPowerupIsUsed() throws Exception {
		Device d = start(0);
		try {
			// Only the second world's level 5 has a tip, named infopowerups.
			assertEquals("infopowerups", FirstWorld.Second.hasTutorial(5).mTextNameInXML);
			assertEquals(null, FirstWorld.Second.hasTutorial(4));
			assertEquals(null, FirstWorld.Third.hasTutorial(5));
			// A single powerup use hides the tip for good.
			Assets.getCurrentPlayer().incrementAchievementScore(Achievement.Powerups, 1, false);
			assertEquals(null, FirstWorld.Second.hasTutorial(5));
		} finally {
			d.close();
		}
	}
}
