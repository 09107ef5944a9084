/*
 * Drives the app on a Robolectric device through the GameAd screen, which appears after leaving
 * Info once the player has a star. It checks what Play, Skip and back do there, and what survives
 * a restart. start clears the process statics through Game.newProcess before each new Device. The
 * second start in each test therefore acts like a fresh launch over the same saved preferences.
 */
package com.talmezo.menu;

import static org.junit.Assert.*;

import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.world.Campaign;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameAdTest {
	private static Device start() throws Exception {
		Game.newProcess();
		return new Device().start();
	}

	/** Earns a star (through the Player API), then opens Info and goes back to the MainMenu. */
	private static void earnAStarAndLeaveInfo(Device d) throws Exception {
		assertTrue(d.until("MainMenu", 1200));
		// Sets the first world's level 1 record to 1 directly, so the player holds a star without
		// playing a level.
		Assets.getCurrentPlayer().records.get(Campaign.FirstCampaign).setValue(Campaign.FirstCampaign.getFirstWorld().getRealLevelNo(1), 1);
		assertTrue(Assets.getCurrentPlayer().getTotalStars() > 0);
		d.tap("BUTTONINFO");
		assertTrue(d.until("Info", 100));
		d.back();
	}

	@Test
	public void goOpensTheMarketAndIsRemembered() throws Exception {
		Device d = start();
		try {
			earnAStarAndLeaveInfo(d);
			assertTrue(d.until("GameAd", 100));
			d.tap("\"Play!\"");
			// The Play tap must emit a VIEW intent to that market page, and the player must record
			// the click.
			assertTrue(d.getLines().contains("intent android.intent.action.VIEW market://details?id=com.talmezo.bomberfriends"));
			assertTrue(Assets.getCurrentPlayer().hasUserClickedGame(Player.PLAYER_CLICKED_NEWEST_AD_ID));
		} finally {
			d.close();
		}
		// The click was saved, so after a fresh start the ad must not appear within the wait.
		d = start();
		try {
			assertTrue(d.until("MainMenu", 1200));
			assertFalse(d.until("GameAd", 60));
		} finally {
			d.close();
		}
	}

	@Test
	public void skipAndBackReturnToTheMenuAndTheAdShowsOncePerRun() throws Exception {
		Device d = start();
		try {
			earnAStarAndLeaveInfo(d);
			assertTrue(d.until("GameAd", 100));
			// Back leaves the ad for MainMenu, and a second Info visit in the same run brings no
			// ad.
			d.back();
			assertTrue(d.until("MainMenu", 100));
			d.tap("BUTTONINFO");
			assertTrue(d.until("Info", 100));
			d.back();
			assertFalse(d.until("GameAd", 60));
		} finally {
			d.close();
		}
		// In a new run the star from before is still there and gameAdShown has been reset, so the
		// ad returns without another star being set.
		d = start();
		try {
			assertTrue(d.until("GameAd", 1200));
			d.tap("\"Skip\"");
			assertTrue(d.until("MainMenu", 100));
			// Skip must not count as a click, unlike Play.
			assertFalse(Assets.getCurrentPlayer().hasUserClickedGame(Player.PLAYER_CLICKED_NEWEST_AD_ID));
		} finally {
			d.close();
		}
	}
}
