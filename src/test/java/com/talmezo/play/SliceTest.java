package com.talmezo.play;

import static org.junit.Assert.*;

import com.talmezo.common.Values;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.SoundManager.GameSound;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.world.Campaign;
import device.Device;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliceTest {

	/** A drag across level 2's floe cuts off the part without penguins, which drowns. */
	@Test
	public void dragCutsOffThePartWithoutPenguins() throws Exception {
		Device d = new Device().start();
		assertTrue(d.until("MainMenu", 1200));
		try {
			Assets.getCurrentPlayer().records.get(Campaign.FirstCampaign).setValue(1, 2);
			Floe.open(d, "MODE2", "JAALAUTTA1", 2);
			List<GameSound> played = Floe.listen(GameSound.ICE_BLOCK_BREAK_OFF);
			Model m = Model.CurrentModel;
			while (!Floe.cutAway(d, m.mStartArea * 0.1f, false))
				;
			assertEquals(1, m.getCurrentSlices());
			assertEquals(1, m.mDrowningFloes.size());
			assertTrue(m.mIcefloe.getAreaSize() < m.mStartArea * 0.9f);
			assertEquals(2, m.mCreatures.mPenguins.size());
			assertEquals(Model.GameState.Running, m.mGameState);
			d.frames(2);
			assertTrue(played.contains(GameSound.ICE_BLOCK_BREAK_OFF));
		} finally {
			d.close();
		}
	}

	/** A cut through a penguin, or one leaving penguins on both sides, is refused and the level restarts. */
	@Test
	public void refusedCutsShowTheirMessageAndRestart() throws Exception {
		Device d = new Device().start();
		assertTrue(d.until("MainMenu", 1200));
		try {
			Assets.getCurrentPlayer().records.get(Campaign.FirstCampaign).setValue(1, 2);
			Floe.open(d, "MODE2", "JAALAUTTA1", 2);
			List<GameSound> played = Floe.listen(GameSound.ERR_CUT_PENGUIN, GameSound.ERR_PENGUING_BOTH_SIDES);
			Floe.cutThroughPenguin(d);
			assertEquals(Model.GameState.YouLose, Model.CurrentModel.mGameState);
			d.frames(3);
			assertEquals(Values.getText("dontcutcreatures"), Floe.message(d));
			assertTrue(played.contains(GameSound.ERR_CUT_PENGUIN));
			Floe.untilRestarted(d);
			played.clear();
			Floe.cutBetweenPenguins(d);
			assertEquals(Model.GameState.YouLose, Model.CurrentModel.mGameState);
			d.frames(3);
			assertEquals(Values.getText("dontdrownpenguins"), Floe.message(d));
			assertEquals(List.of(GameSound.ERR_PENGUING_BOTH_SIDES), played);
			Floe.untilRestarted(d);
			assertEquals(2, Model.CurrentModel.mCreatures.mPenguins.size());
		} finally {
			d.close();
		}
	}
}
