/*
 * Checks the analytics events sent at startup with the seed whose first random choice is false. It
 * also checks the two events sent when the player leaves the GameAd dialog for the game.
 */
package com.talmezo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.world.Campaign;
import device.Device;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	@Test
	public void theGamesEventsReachTheTracker() throws Exception {
		Device d = AdsPlay.start(AdsPlay.APPLOVIN_SEED);
		try {
			// Checks the exact startup order: the ad loads, the main menu is created, then the ad
			// shows. Any extra event sent at startup breaks this equality.
			assertEquals(List.of("ads/load_applovin/", "mainmenu_created/bomber/", "ads/show_applovin/"), AdsPlay.events());

			Assets.getCurrentPlayer().records.get(Campaign.FirstCampaign).setValue(1, 3); // a star earned earlier
			d.tap("PLAYBUTTON");
			assertTrue(d.until("SelectMode", 200));
			d.back();
			assertTrue(d.until("GameAd", 300));
			d.tap("\"Play!\"");
			d.frames(5);
			List<String> events = AdsPlay.events();
			// Only the last two events are compared, so events sent on the way through SelectMode
			// do not affect the check.
			assertEquals(List.of("addialog_created/bomber/", "addialog_goto_game/bomber/"), events.subList(events.size() - 2, events.size()));
			System.out.println(events);
		} finally {
			d.close();
		}
	}
}
