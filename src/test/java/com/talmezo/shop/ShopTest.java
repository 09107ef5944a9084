/*
 * Checks the shop. Opened from the coin on world selection, it sells an unlocked powerup for
 * coins, refuses when coins run short and shows locked items only by their unlock text. Its
 * purchases must still be there after the app starts again as a new process. The second test opens
 * the shop from the in-game powerup bar and from the pause menu, and checks that back returns to
 * the screen it came from.
 */
package com.talmezo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talmezo.common.screens.Screen;
import com.talmezo.play.Play;
import com.talmezo.sliceice.Assets;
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
public class ShopTest {

	@Test
	public void selectWorldsCoinOpensTheShopWhichSellsUnlockedPowerupsForMoneyAndSaves() throws Exception {
		Device d = Play.start();
		try {
			// With 500 coins and a price of 200, two buys succeed and the third is refused,
			// leaving 100 coins and 3 + 2 = 5 Slowdowns.
			Assets.getCurrentPlayer().setMoney(500);
			Play.toWorlds(d, "Daytime");
			d.tap("FISUKOLIKKO1");
			assertTrue(d.until("Shop", 60));
			// The item is found by its quoted texts in order: count owned, name, price.
			assertNotNull(d.find("\"3\" \"Slowdown\" \"200\"")); // a new player's three, and the price
			assertNull(d.find("Shrink")); // locked until world 2 opens: no buying
			List<String> texts = Play.texts(d.getScreen());
			assertTrue(texts.toString(), texts.contains("Unlocks in\nworld 2") && texts.contains("Unlocks in\nworld 3"));

			d.tap("Slowdown");
			assertEquals("Thanks! Powerup bought.", ShadowToast.getTextOfLatestToast());
			d.tap("Slowdown");
			d.tap("Slowdown");
			assertEquals("Not enough coins!", ShadowToast.getTextOfLatestToast());
			assertEquals(100, Assets.getCurrentPlayer().getMoney());
			assertNotNull(d.find("\"5\" \"Slowdown\""));
			assertTrue(Play.texts(d.getScreen()).contains("100"));

			d.back();
			assertTrue(d.until("SelectWorld", 60));
			// Once the first world is marked done, Shrink shows with 0 owned and a price of 400.
			Play.played(Campaign.FirstCampaign, 15); // the first world done opens the second
			d.tap("FISUKOLIKKO1");
			assertTrue(d.until("Shop", 60));
			assertNotNull(d.find("\"0\" \"Shrink\" \"400\""));

			d.close();
			d = new Device().start(); // the app again, as a new process: its player reads what was saved
			// Frames run, up to 1200, until the new process has loaded a player, so the reads
			// below do not see null.
			for (int i = 0; i < 1200 && Assets.getCurrentPlayer() == null; i++)
				d.frame();
			Player p = Assets.getCurrentPlayer();
			assertEquals(100, p.getMoney());
			assertEquals(5, p.getPowerupAmount(ShopItem.Slowdown));
		} finally {
			d.close();
		}
	}

	@Test
	public void thePauseMenusCoinAndTheInGameCoinOpenTheShopAndBackReturns() throws Exception {
		Device d = Play.start();
		try {
			Play.played(Campaign.FirstCampaign, 1);
			Play.play(d, "Daytime", 1, 2);
			// Kept so that assertSame can show back from the shop returns to this same level
			// screen.
			Screen level = d.getScreen();
			d.tap("POWERUPNAPPI");
			d.tap("FISUKOLIKKO1");
			assertTrue(d.until("Shop", 60));
			d.back();
			assertTrue(d.until("InGame", 60));
			assertSame(level, d.getScreen());

			d.tap("PAUSENAPPI");
			assertTrue(d.until("PauseMenu", 60));
			d.tap("FISUKOLIKKO1");
			assertTrue(d.until("Shop", 60));
			d.back();
			assertTrue(d.until("PauseMenu", 60));
		} finally {
			d.close();
		}
	}
}
