/*
 * Checks the in-level powerup bar. The first test gives the player one Smaller, one FreezeSeals
 * and one FollowFish, then taps each powerup on a level with a penguin and a seal. It checks each
 * effect, the counts left, and which effects have ended after 250 more frames. The second test
 * checks that freezing is refused on a level without seals, with its message and no count spent.
 */
package com.talmezo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talmezo.play.Play;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.ShopItem;
import com.talmezo.sliceice.model.creatures.PenguinBase;
import com.talmezo.sliceice.model.world.Campaign;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PowerupsTest {

	@Test
	public void thePowerupBarUsesOwnedPowerupsAndTheirEffectsRun() throws Exception {
		Device d = Play.start();
		try {
			Player p = Assets.getCurrentPlayer();
			Play.played(Campaign.FirstCampaign, 15);
			p.setPowerupAmount(ShopItem.Smaller, 1);
			p.setPowerupAmount(ShopItem.FreezeSeals, 1);
			p.setPowerupAmount(ShopItem.FollowFish, 1);
			Play.play(d, "Daytime", 2, 1); // a penguin and a seal
			Model m = Model.CurrentModel;
			PenguinBase penguin = m.mCreatures.mPenguins.get(0), seal = m.mCreatures.mOthers.get(0);
			// The radius is read before any powerup so the shrink can be checked as a ratio of it.
			float radius = penguin.getRadius();
			d.tap("POWERUPNAPPI");

			d.tap("POWERUPSLOWDOWN");
			// Slowdown was not given here; a new player's three, less the one just used, leave 2.
			assertEquals(2, p.getPowerupAmount(ShopItem.Slowdown));
			assertEquals(0.6f, penguin.mPenguinToDraw.mSprite.getColor().r, 0.001f); // slowed animals turn blue
			d.tap("POWERUPMINIMIZE");
			// Shrinking scales the earlier radius by 0.6, for example 10 becomes 6.
			assertEquals(radius * 0.6f, penguin.getRadius(), 0.01f);
			d.tap("POWERUPFREEZE");
			assertTrue(seal.isFrozen());
			d.tap("POWERUPSMALLFISH");
			assertTrue(m.mCreatures.mPenguinsAfterFish.contains(penguin));
			// The distance to the fish is taken before 60 frames run and must be smaller after
			// them, as the penguin follows the fish.
			float before = penguin.getPosition().dst(m.mFishPosition);
			d.frames(60);
			assertTrue(penguin.getPosition().dst(m.mFishPosition) < before);
			assertEquals(0, p.getPowerupAmount(ShopItem.Smaller) + p.getPowerupAmount(ShopItem.FreezeSeals) + p.getPowerupAmount(ShopItem.FollowFish));
			assertNull(d.find("POWERUPFREEZE")); // none left: the icon takes no tap

			d.frames(250); // the freeze and the shrinking last 5 s
			assertFalse(seal.isFrozen());
			assertFalse(m.isEnabled(ShopItem.Smaller));
			assertTrue(m.isEnabled(ShopItem.Slowdown)); // 10 s
		} finally {
			d.close();
		}
	}

	@Test
	public void freezeSealsIsRefusedWhenTheLevelHasNoSeals() throws Exception {
		Device d = Play.start();
		try {
			Play.played(Campaign.FirstCampaign, 1);
			Assets.getCurrentPlayer().setPowerupAmount(ShopItem.FreezeSeals, 1);
			Play.play(d, "Daytime", 1, 2);
			d.tap("POWERUPNAPPI");
			d.tap("POWERUPFREEZE");
			d.frame();
			// The refused use leaves the single freeze in stock and its effect off.
			assertEquals(1, Assets.getCurrentPlayer().getPowerupAmount(ShopItem.FreezeSeals));
			assertFalse(Model.CurrentModel.isEnabled(ShopItem.FreezeSeals));
			assertTrue(Play.texts(d.getScreen()).contains("No seals\nto freeze!"));
		} finally {
			d.close();
		}
	}
}
