package com.talmezo.play;

import static org.junit.Assert.*;

import com.badlogic.gdx.audio.Sound;
import com.talmezo.common.PolyPoint;
import com.talmezo.sliceice.SoundManager.GameSound;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.creatures.PenguinBase;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Layer;
import device.Device;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Drags across the floe in game coordinates (y up) and listens to the game's sounds. */
final class Floe {
	static final float MARGIN = 80; // creature radius plus what it walks during a drag

	/** From MainMenu through the player's taps to a level: mode and world are button labels. */
	static void open(Device d, String mode, String world, int level) throws Exception {
		d.tap("PLAYBUTTON");
		assertTrue(d.until("SelectMode", 200));
		d.tap(mode);
		assertTrue(d.until("SelectWorld", 200));
		d.tap(world);
		assertTrue(d.until("SelectLevel", 200));
		d.tap("\"" + level + "\"");
		assertTrue(d.until("InGame", 200));
	}

	/** Draws frames until a refused cut has restarted the level. */
	static void untilRestarted(Device d) throws Exception {
		Model m = Model.CurrentModel;
		for (int i = 0; i < 600 && (m.mGameState != Model.GameState.Running || m.getCurrentSlices() > 0); i++)
			d.frame();
		assertEquals(Model.GameState.Running, m.mGameState);
		assertEquals(m.mStartArea, m.mIcefloe.getAreaSize(), 1);
	}

	/** The message the game shows last. */
	static String message(Device d) throws Exception {
		Field f = d.getScreen().getClass().getDeclaredField("mPrevNot"), t = GameObjectText.class.getDeclaredField("text");
		f.setAccessible(true);
		t.setAccessible(true);
		return (String) t.get(f.get(d.getScreen()));
	}

	/** Whether the screen shows a visible text (texts lie in the screen's layers). */
	static boolean shows(Device d, String text) throws Exception {
		Field c = Layer.class.getDeclaredField("mChildren"), t = GameObjectText.class.getDeclaredField("text");
		c.setAccessible(true);
		t.setAccessible(true);
		List<Object> todo = new ArrayList<>();
		for (Class<?> k = d.getScreen().getClass(); k != Object.class; k = k.getSuperclass())
			for (Field f : k.getDeclaredFields())
				if (Layer.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					todo.add(f.get(d.getScreen()));
				}
		while (!todo.isEmpty()) {
			Object o = todo.remove(0);
			if (o instanceof Layer)
				todo.addAll((java.util.Collection<?>) c.get(o));
			else if (o instanceof GameObjectText && ((GameObjectText) o).mVisible && text.equals(t.get(o)))
				return true;
		}
		return false;
	}

	/** A drag between two game points: viewY = 800 - gameY. */
	static void cut(Device d, float x1, float y1, float x2, float y2) throws Exception {
		d.drag(Math.round(x1), 800 - Math.round(y1), Math.round(x2), 800 - Math.round(y2));
	}

	/**
	 * Cuts along the straight line (horizontal or vertical) that drops the most ice, crosses the floe
	 * twice, keeps MARGIN from every creature and has every penguin on one side (and a seal on the
	 * other when seals is set). Returns false, drawing one frame, when no line drops minArea.
	 */
	static boolean cutAway(Device d, float minArea, boolean seals) throws Exception {
		Model m = Model.CurrentModel;
		List<PolyPoint> floe = m.mIcefloe.getIceFloePoints();
		float best = minArea, bestC = 0;
		int bestAxis = -1;
		for (int axis = 0; axis < 2; axis++)
			for (float c = 0; c <= (axis == 0 ? 800 : 480); c += 8) {
				if (crossings(floe, axis, c) != 2)
					continue;
				int side = 0;
				boolean ok = true, seal = false;
				for (PenguinBase p : m.mCreatures.mPenguins) {
					float v = axis == 0 ? p.getPosition().y : p.getPosition().x;
					int s = v > c ? -1 : 1; // the side without this penguin
					ok &= Math.abs(v - c) > MARGIN && (side == 0 || side == s);
					side = s;
				}
				for (PenguinBase p : m.mCreatures.mOthers) {
					float v = axis == 0 ? p.getPosition().y : p.getPosition().x;
					ok &= Math.abs(v - c) > MARGIN;
					seal |= (v > c ? 1 : -1) == side;
				}
				float a = ok && (seal || !seals) ? clippedArea(floe, axis, c, side) : 0;
				if (a > best) {
					best = a;
					bestC = c;
					bestAxis = axis;
				}
			}
		if (bestAxis < 0) {
			d.frame();
			return false;
		}
		if (bestAxis == 0)
			cut(d, 0, bestC, 479, bestC);
		else
			cut(d, bestC, 799, bestC, 1);
		return true;
	}

	/** Cuts along the path the first penguin walks, across the screen. */
	static void cutThroughPenguin(Device d) throws Exception {
		PenguinBase p = Model.CurrentModel.mCreatures.mPenguins.get(0);
		float x1 = p.getPosition().x, y1 = p.getPosition().y;
		d.frame();
		float dx = p.getPosition().x - x1, dy = p.getPosition().y - y1, x = p.getPosition().x, y = p.getPosition().y;
		float len = (float) Math.hypot(dx, dy);
		dx /= len;
		dy /= len;
		float tMin = -1e9f, tMax = 1e9f; // clip x + t*dx, y + t*dy to the screen
		float[][] box = { { x, dx, 1, 479 }, { y, dy, 1, 799 } };
		for (float[] b : box)
			if (Math.abs(b[1]) > 1e-4) {
				float t1 = (b[2] - b[0]) / b[1], t2 = (b[3] - b[0]) / b[1];
				tMin = Math.max(tMin, Math.min(t1, t2));
				tMax = Math.min(tMax, Math.max(t1, t2));
			}
		cut(d, x + tMin * dx, y + tMin * dy, x + tMax * dx, y + tMax * dy);
	}

	/** Cuts along a straight line with penguins on both sides, none near it. */
	static void cutBetweenPenguins(Device d) throws Exception {
		for (int i = 0; i < 600; i++) {
			List<PenguinBase> ps = Model.CurrentModel.mCreatures.mPenguins;
			for (int axis = 0; axis < 2; axis++) {
				float a = axis == 0 ? ps.get(0).getPosition().y : ps.get(0).getPosition().x;
				float b = axis == 0 ? ps.get(1).getPosition().y : ps.get(1).getPosition().x;
				float c = (a + b) / 2;
				if (Math.abs(a - b) > 2 * MARGIN && crossings(Model.CurrentModel.mIcefloe.getIceFloePoints(), axis, c) == 2) {
					if (axis == 0)
						cut(d, 0, c, 479, c);
					else
						cut(d, c, 799, c, 1);
					return;
				}
			}
			d.frame();
		}
		fail("the penguins never stood apart");
	}

	private static float coord(PolyPoint p, int axis) {
		return axis == 0 ? p.v.y : p.v.x;
	}

	private static int crossings(List<PolyPoint> floe, int axis, float c) {
		int n = 0;
		for (int i = 0; i < floe.size(); i++)
			if ((coord(floe.get(i), axis) > c) != (coord(floe.get((i + 1) % floe.size()), axis) > c))
				n++;
		return n;
	}

	/** Area of the floe on one side of the line (side 1: coordinate above c). */
	private static float clippedArea(List<PolyPoint> floe, int axis, float c, int side) {
		List<float[]> out = new ArrayList<>();
		for (int i = 0; i < floe.size(); i++) {
			PolyPoint a = floe.get(i), b = floe.get((i + 1) % floe.size());
			boolean inA = (coord(a, axis) - c) * side > 0, inB = (coord(b, axis) - c) * side > 0;
			if (inA)
				out.add(new float[] { a.v.x, a.v.y });
			if (inA != inB) {
				float t = (c - coord(a, axis)) / (coord(b, axis) - coord(a, axis));
				out.add(new float[] { a.v.x + t * (b.v.x - a.v.x), a.v.y + t * (b.v.y - a.v.y) });
			}
		}
		float area = 0;
		for (int i = 0; i < out.size(); i++) {
			float[] a = out.get(i), b = out.get((i + 1) % out.size());
			area += a[0] * b[1] - b[0] * a[1];
		}
		return Math.abs(area) / 2;
	}

	/** Records each play of the sound (the game's own sound still plays). */
	static List<GameSound> listen(GameSound... sounds) throws Exception {
		List<GameSound> played = new ArrayList<>();
		Field f = GameSound.class.getDeclaredField("sound");
		f.setAccessible(true);
		for (GameSound s : sounds) {
			Sound real = (Sound) f.get(s);
			f.set(s, Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] { Sound.class }, (p, mth, args) -> {
				if (mth.getName().equals("play"))
					played.add(s);
				return mth.invoke(real, args);
			}));
		}
		return played;
	}
}
