package com.talmezo.play;

import static org.junit.Assert.*;

import com.talmezo.common.Values;
import com.talmezo.sliceice.SoundManager.GameSound;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.creatures.PenguinBase;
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
		Device d = Play.start();
		try {
			// Marking level 1 as done lets level 2 be opened.
			Play.played(Campaign.FirstCampaign, 1);
			Play.play(d, "Daytime", 1, 2);
			// Listening starts before the cut, so the break-off sound is caught when it plays.
			List<GameSound> played = Play.listen(GameSound.ICE_BLOCK_BREAK_OFF);
			Model m = Model.CurrentModel;
			// The cut takes a tenth of the starting area from the side without penguins, so what
			// is left must be under nine tenths.
			assertTrue(Play.cut(d, m.mStartArea * 0.1f, Play.KEEP));
			assertEquals(1, m.getCurrentSlices());
			assertEquals(1, m.mDrowningFloes.size());
			assertTrue(m.mIcefloe.getAreaSize() < m.mStartArea * 0.9f);
			assertEquals(2, m.mCreatures.mPenguins.size());
			assertEquals(Model.GameState.Running, m.mGameState);
			// The break-off sound is checked only after two frames have run.
			d.frames(2);
			assertTrue(played.contains(GameSound.ICE_BLOCK_BREAK_OFF));
		} finally {
			d.close();
		}
	}

	/** A cut through a penguin, or one leaving penguins on both sides, is refused and the level restarts. */
	@Test
	public void refusedCutsShowTheirMessageAndRestart() throws Exception {
		Device d = Play.start();
		try {
			Play.played(Campaign.FirstCampaign, 1);
			Play.play(d, "Daytime", 1, 2);
			// Both refusal sounds are caught, so the second cut can be shown to make only its own
			// sound.
			List<GameSound> played = Play.listen(GameSound.ERR_CUT_PENGUIN, GameSound.ERR_PENGUING_BOTH_SIDES);
			Play.cutThroughPenguin(d);
			assertEquals(Model.GameState.YouLose, Model.CurrentModel.mGameState);
			d.frames(3);
			assertEquals(Values.getText("dontcutcreatures"), Play.message(d));
			assertTrue(played.contains(GameSound.ERR_CUT_PENGUIN));
			Play.untilRestarted(d);
			// Emptied so that only the second cut's sounds are compared.
			played.clear();
			// This cut leaves a penguin on each side.
			Play.cut(d, 0, Play.SPLIT);
			assertEquals(Model.GameState.YouLose, Model.CurrentModel.mGameState);
			d.frames(3);
			assertEquals(Values.getText("dontdrownpenguins"), Play.message(d));
			assertEquals(List.of(GameSound.ERR_PENGUING_BOTH_SIDES), played);
			Play.untilRestarted(d);
			// The restart brings back both penguins.
			assertEquals(2, Model.CurrentModel.mCreatures.mPenguins.size());
		} finally {
			d.close();
		}
	}

	/** A cut out through the rocks on the floe's edge is refused with its sound and changes nothing: no message, no restart. */
	@Test
	public void aCutThroughRocksIsRefused() throws Exception {
		Device d = Play.start();
		try {
			// Levels 1 to 31 done, so level 32 opens.
			Play.played(Campaign.FirstCampaign, 31);
			Play.play(d, "Daytime", 3, 2); // level 32: rocks along the bottom edge
			List<GameSound> played = Play.listen(GameSound.ERR_CUT_ROCK);
			Model m = Model.CurrentModel;
			// The notice shown before the cut; the same object afterwards means no new message
			// came up.
			Object shown = Play.read(d.getScreen(), "mPrevNot");
			d.drag(100, 450, 100, 780); // in through the left edge, out through the rocks
			d.frames(3);
			assertEquals(List.of(GameSound.ERR_CUT_ROCK), played);
			assertEquals(0, m.getCurrentSlices());
			// The area is unchanged to within 0.01.
			assertEquals(m.mStartArea, m.mIcefloe.getAreaSize(), 0.01f);
			assertTrue(m.mDrowningFloes.isEmpty());
			assertEquals(Model.GameState.Running, m.mGameState);
			assertSame(shown, Play.read(d.getScreen(), "mPrevNot"));
		} finally {
			d.close();
		}
	}

	/** A seal on the part cut away drowns with it, with the seal's sound; the level goes on. */
	@Test
	public void aSealOnThePartCutAwayDrownsWithIt() throws Exception {
		Device d = Play.start();
		try {
			Play.played(Campaign.FirstCampaign, 15);
			Play.play(d, "Daytime", 2, 1); // level 16: two penguins and a seal
			List<GameSound> played = Play.listen(GameSound.SEAL_CUT_OFF);
			Model m = Model.CurrentModel;
			// The seal is kept now because the list of others is empty once it drowns.
			PenguinBase seal = m.mCreatures.mOthers.get(0);
			assertTrue(Play.cut(d, 0, Play.SEAL));
			d.frames(2);
			assertTrue(m.mCreatures.mOthers.isEmpty());
			// The seal now belongs to the floe that drowns.
			assertTrue(((List<?>) Play.read(m.mDrowningFloes.get(0), "mDrowningCritters")).contains(seal));
			assertEquals(2, m.mCreatures.mPenguins.size());
			assertEquals(Model.GameState.Running, m.mGameState);
			assertEquals(List.of(GameSound.SEAL_CUT_OFF), played);
		} finally {
			d.close();
		}
	}
}
