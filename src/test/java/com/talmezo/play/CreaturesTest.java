/*
 * Plays levels with special penguins and checks how they react to taps. A tapped penguin turns on
 * the spot. A bomb penguin cuts an octagon only near the floe edge. A jumper jumps, and a geyser
 * throws others up. Helpers find a creature by class, measure its distance to the floe outline and
 * check for neighbours. The tests then draw frames until the creature is where a tap should land.
 */
package com.talmezo.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Geometry;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.Values;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.Achievement;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.creatures.PenguinBase;
import com.talmezo.sliceice.model.creatures.PenguinExplode;
import com.talmezo.sliceice.model.creatures.PenguinJumper;
import com.talmezo.sliceice.model.world.Campaign;

import device.Device;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreaturesTest {

	/** Starts the app with the campaign's first worlds finished, then opens the level through the menus. */
	private static Device play(Campaign campaign, String mode, int world, int level) throws Exception {
		Device d = Play.start();
		// 45 records finish the campaign's first three worlds, so world 4 is open.
		Play.played(campaign, 45);
		Play.play(d, mode, world, level);
		return d;
	}

	private static void tap(Device d, PenguinBase p) throws Exception {
		// Game y points up and screen y points down, so y is flipped through Device.H.
		d.tap(Math.round(p.getPosition().x), Math.round(Device.H - p.getPosition().y));
	}

	private static PenguinBase find(Class<?> type) {
		for (PenguinBase p : Model.CurrentModel.mCreatures.mPenguins)
			if (type.isInstance(p))
				return p;
		// The test fails if the level has no penguin of that class.
		throw new AssertionError("no " + type.getSimpleName());
	}

	/**
	 * Takes the smallest distance to any floe edge, with the last point wrapping to the first.
	 */
	private static float distanceToEdge(PenguinBase p) {
		ArrayList<PolyPoint> floe = Model.CurrentModel.mIcefloe.getIceFloePoints();
		float min = Float.MAX_VALUE;
		for (int i = 0; i < floe.size(); i++)
			min = Math.min(min, Geometry.PointDistanceFromLineSegment(p.getPosition(), floe.get(i).v, floe.get((i + 1) % floe.size()).v));
		return min;
	}

	/**
	 * Any other penguin within 140 of this one counts as crowding.
	 */
	private static boolean crowded(PenguinBase p) {
		for (PenguinBase other : Model.CurrentModel.mCreatures.mPenguins)
			if (other != p && other.getPosition().dst(p.getPosition()) < 140)
				return true;
		return false;
	}

	@Test
	public void tappingAPenguinTurnsItOnTheSpotAndCountsForTheChoir() throws Exception {
		Device d = play(Campaign.FirstCampaign, "Daytime", 1, 2);
		try {
			PenguinBase p = Model.CurrentModel.mCreatures.mPenguins.get(0);
			tap(d, p);
			Vector2 at = new Vector2(p.getPosition());
			d.frames(3);
			// Three frames after the tap it has not moved.
			assertEquals(at, p.getPosition());
			assertEquals(1, Model.CurrentModel.mPenguinsSingCount);
			d.tap("PAUSENAPPI");
			assertTrue(d.until("PauseMenu", 100));
			// The singing count reaches the Choirmaster score by the time the pause menu is open.
			assertEquals(1, Assets.getCurrentPlayer().getAchievementScore(Achievement.Choirmaster));
		} finally {
			d.close();
		}
	}

	@Test
	public void bombPenguinsBlastCutsAnOctagonAtTheEdgeButIsRefusedInsideTheFloe() throws Exception {
		Device d = play(Campaign.FirstCampaign, "Daytime", 4, 1);
		try {
			Model m = Model.CurrentModel;
			PenguinBase bomber = find(PenguinExplode.class);
			// inside, with the edge beyond the blast (three radii) and not coming nearer while the tap lands
			for (float i = 0, last = Float.MAX_VALUE, now = distanceToEdge(bomber); i < 1000 && (now < 100 || now < last || crowded(bomber)); i++, last = now, now = distanceToEdge(bomber))
				d.frame();
			// The area is noted before the refused blast to show it stays the same.
			float area = m.mIcefloe.getAreaSize();
			tap(d, bomber);
			d.frames(2);
			// Far from the edge the game refuses the blast with its invalidexplode message.
			assertEquals(Values.getText("invalidexplode"), Play.message(d));
			d.frames(60);
			assertEquals(area, m.mIcefloe.getAreaSize(), 0.01f);

			// near the edge, heading for it (it rolls back from the bomb), with the others away from the blast
			for (float i = 0, last = 0, now = distanceToEdge(bomber); i < 3000 && (last <= now || now > 60 || crowded(bomber)); i++, last = now, now = distanceToEdge(bomber))
				d.frame();
			// The second tap lands while the bomber is within 60 of the edge and getting nearer.
			tap(d, bomber);
			d.frames(55);
			// mExplodePoint is the blast centre.
			Vector2 centre = (Vector2) Play.read(bomber, "mExplodePoint");
			assertTrue(m.mIcefloe.getAreaSize() < area);
			int onTheRing = 0;
			// Floe points within 6 of a circle three radii around the centre are corners of the
			// cut octagon, and at least two are expected.
			for (PolyPoint point : m.mIcefloe.getIceFloePoints())
				if (Math.abs(point.v.dst(centre) - bomber.getRadius() * 3) < 6)
					onTheRing++;
			assertTrue(onTheRing >= 2);
		} finally {
			d.close();
		}
	}

	@Test
	public void jumperJumpsWhenTappedAndAGeyserThrowsPenguinsUp() throws Exception {
		Device d = play(Campaign.KidsCampaign, "Kids", 4, 1);
		try {
			PenguinBase jumper = find(PenguinJumper.class);
			// Waits up to 200 frames for the jumper to stop sliding before tapping it.
			for (int i = 0; i < 200 && jumper.sliding != PenguinBase.SlidingMode.NotSliding; i++)
				d.frame();
			tap(d, jumper);
			d.frames(3);
			assertSame(PenguinBase.SlidingMode.Jumping, jumper.sliding);
			assertTrue(jumper.height > 0);

			PenguinBase thrown = null;
			// Draws up to 2000 frames until another penguin is Jumping, which the test takes as
			// the geyser's throw.
			for (int i = 0; i < 2000 && thrown == null; i++) {
				d.frame();
				for (PenguinBase p : Model.CurrentModel.mCreatures.mPenguins)
					if (p != jumper && p.sliding == PenguinBase.SlidingMode.Jumping)
						thrown = p;
			}
			d.frames(3);
			assertTrue(thrown.height > 0);
		} finally {
			d.close();
		}
	}
}
