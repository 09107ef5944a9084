/*
 * Checks achievements from inside level 2 of the first world, reached after marking level 1 as
 * played. The first test sets a seal score, opens the achievement screen from the pause menu and
 * compares its texts with the enum of achievements. The second uses powerups and checks that
 * reaching a medal pays its coins and shows its toast at the next pause, and only once.
 */
package com.talmezo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmezo.play.Play;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.Achievement;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.ShopItem;
import com.talmezo.sliceice.model.world.Campaign;

import device.Device;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

	@Test
	public void thePauseMenuShowsTheEnabledAchievementsWithScoresMedalsAndRewards() throws Exception {
		Device d = Play.start();
		try {
			// A score of 85 seals is expected to show as the second of three medals, with "85/200"
			// toward the next one and a gold prize of 5000.
			Assets.getCurrentPlayer().setAchievementScore(Achievement.TotalSealsDrowned, 85);
			Play.played(Campaign.FirstCampaign, 1);
			Play.play(d, "Daytime", 1, 2);
			d.tap("PAUSENAPPI");
			assertTrue(d.until("PauseMenu", 60));
			d.tap("ACHIEVBUTTON");
			assertTrue(d.until("Achievements", 60));
			List<String> texts = Play.texts(d.getScreen());
			// silver of three, the way to gold and gold's prize
			assertTrue(texts.toString(), texts.contains("Seal Sinker (2/3)") && texts.contains("85/200") && texts.contains("5000"));
			// Every enabled achievement except AdFreeAch must have a text starting with its name
			// and " (", and no other achievement may have one; the achievement's name is the
			// failure message.
			for (Achievement a : Achievement.values())
				assertEquals(a.name(), a.isEnabled() && a != Achievement.AdFreeAch, texts.stream().anyMatch(t -> t.startsWith(a.getNameText() + " (")));
			d.back();
			assertTrue(d.until("PauseMenu", 60));
		} finally {
			d.close();
		}
	}

	@Test
	public void reachingAMedalPaysItsPrizeOnceWithTheAchievementToast() throws Exception {
		Device d = Play.start();
		try {
			Player p = Assets.getCurrentPlayer();
			p.setPowerupAmount(ShopItem.Smaller, 1);
			Play.played(Campaign.FirstCampaign, 1);
			Play.play(d, "Daytime", 1, 2);
			int money = p.getMoney();
			d.tap("POWERUPNAPPI");
			d.tap("POWERUPSLOWDOWN");
			d.tap("PAUSENAPPI"); // the counters of the level are handed on when it pauses
			assertTrue(d.until("PauseMenu", 60));
			// A single powerup use is enough for the first medal, which pays 500 coins and shows
			// this toast.
			assertEquals("Achievement unlocked: Powered Up! You earned 500 coins.", ShadowToast.getTextOfLatestToast());
			assertEquals(money + 500, p.getMoney());

			d.tap("PLAYBUTTON");
			assertTrue(d.until("InGame", 60));
			d.tap("POWERUPMINIMIZE");
			d.tap("PAUSENAPPI");
			assertTrue(d.until("PauseMenu", 60));
			// The second use raises the score to 2 without reaching the next medal.
			assertEquals(2, p.getAchievementScore(Achievement.Powerups));
			assertEquals(money + 500, p.getMoney()); // still bronze: nothing more
			// Across both pauses only the first medal's toast was shown.
			assertEquals(1, ShadowToast.shownToastCount());
		} finally {
			d.close();
		}
	}
}
