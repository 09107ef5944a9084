package com.talmezo.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Layer;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.screens.Screen;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.SoundManager.GameSound;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.creatures.PenguinBase;
import com.talmezo.sliceice.model.world.Campaign;
import device.Device;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The player's way for the tests: the app's start, the menus to a level, drags across the floe, and what a screen shows. */
public final class Play {
	private Play() {
	}

	/** The app started up to MainMenu. */
	public static Device start() throws Exception {
		Device d = new Device().start();
		assertTrue(d.until("MainMenu", 1200));
		return d;
	}

	/** Records for the first n levels of a campaign, as a player who played them would have. */
	public static void played(Campaign c, int n) {
		// Value 1 on real levels 1 to n; n = 0 records nothing.
		for (int real = 1; real <= n; real++)
			Assets.getCurrentPlayer().records.get(c).setValue(real, 1);
	}

	/** From MainMenu: play and the mode (a label, e.g. "Daytime"), up to SelectWorld. */
	public static void toWorlds(Device d, String mode) throws Exception {
		d.tap("PLAYBUTTON");
		assertTrue(d.until("SelectMode", 200));
		d.tap(mode);
		assertTrue(d.until("SelectWorld", 200));
	}

	/** From MainMenu: mode, world and level as a player taps them; ends on the screen the level opens with (Story, TutorialScreen or InGame). */
	public static void open(Device d, String mode, int world, int level) throws Exception {
		toWorlds(d, mode);
		pick(d, "SelectWorld", world);
		pick(d, "SelectLevel", level);
		// Up to 200 frames for Story, TutorialScreen or InGame.
		for (int i = 0; i < 200 && !List.of("Story", "TutorialScreen", "InGame").contains(d.screenName()); i++)
			d.frame();
	}

	/** As open, then past the level's TutorialScreen into the game. */
	public static void play(Device d, String mode, int world, int level) throws Exception {
		open(d, mode, world, level);
		if ("TutorialScreen".equals(d.screenName()))
			d.tap(240, 400);
		assertTrue(d.until("InGame", 200));
	}

	/** Taps the item numbered no on a list screen, scrolling the list to it when needed. */
	public static void pick(Device d, String screen, int no) throws Exception {
		assertTrue(d.until(screen, 200));
		// 30 frames let the list settle before positions are read.
		d.frames(30);
		String label = "\"" + no + "\"";
		Device.Target t;
		// Shown means found with y between 20 and 780; after 24 drags the label is tapped anyway.
		for (int i = 0; i < 24 && ((t = d.find(label)) == null || t.y < 20 || t.y > 780); i++) {
			// Unfound, the first 10 drags go one way and the rest the other, so an item on either
			// side is reached.
			int down = (t == null ? i < 10 : t.y > 780) ? 20 : -20; // a short drag scrolls some 200 pixels
			d.drag(240, 450 + down, 240, 450 - down);
			d.frames(60);
		}
		d.tap(label);
	}

	/** Reads the Story through to its level. */
	public static void story(Device d) throws Exception {
		assertTrue(d.until("Story", 300));
		// Taps until STORY3 shows and one PLAYBUTTON is left, 30 taps at most.
		for (int i = 0; i < 30 && (d.find("STORY3") == null || d.targets().stream().filter(t -> t.label.equals("PLAYBUTTON")).count() > 1); i++) {
			d.tap(240, 400);
			d.frames(10);
		}
		d.tap("PLAYBUTTON");
		assertTrue(d.until("InGame", 300));
	}

	/** Follows the named fields from the object (null once one is null), e.g. a screen's last message. */
	public static Object read(Object o, String... names) throws Exception {
		for (String name : names) {
			if (o == null)
				return null;
			Class<?> c = o.getClass();
			// Climbs superclasses to the declaring one; a name declared nowhere runs past Object
			// and throws a NullPointerException.
			while (!java.util.Arrays.stream(c.getDeclaredFields()).anyMatch(f -> f.getName().equals(name)))
				c = c.getSuperclass();
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			o = f.get(o);
		}
		return o;
	}

	/** The message the game shows last. */
	public static String message(Device d) throws Exception {
		// Null when the screen has no last message.
		return (String) read(d.getScreen(), "mPrevNot", "text");
	}

	/** The texts of a screen, from all its layers, shown or hidden. */
	public static List<String> texts(Screen s) throws Exception {
		// Breadth first: every Layer field of the screen class and its superclasses, then each
		// layer's mChildren; null fields fail instanceof and are skipped.
		List<Object> todo = new ArrayList<>();
		for (Class<?> k = s.getClass(); k != Object.class; k = k.getSuperclass())
			for (Field f : k.getDeclaredFields())
				if (Layer.class.isAssignableFrom(f.getType()))
					todo.add(read(s, f.getName()));
		List<String> out = new ArrayList<>();
		while (!todo.isEmpty()) {
			Object o = todo.remove(0);
			if (o instanceof Layer)
				todo.addAll((Collection<?>) read(o, "mChildren"));
			else if (o instanceof GameObjectText)
				out.add((String) read(o, "text"));
		}
		return out;
	}

	/** Records each play of the sounds (the game's own sound still plays). */
	public static List<GameSound> listen(GameSound... sounds) throws Exception {
		List<GameSound> played = new ArrayList<>();
		// The proxies stay in place; listening twice to one sound wraps the first proxy, so both
		// lists record it.
		Field f = GameSound.class.getDeclaredField("sound");
		f.setAccessible(true);
		for (GameSound s : sounds) {
			Sound real = (Sound) f.get(s);
			f.set(s, Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] { Sound.class }, (p, mth, args) -> {
				if (mth.getName().equals("play"))
					played.add(s);
				// Every call, play included, goes on to the real sound.
				return mth.invoke(real, args);
			}));
		}
		return played;
	}

	/** Draws frames until a refused cut has restarted the level. */
	static void untilRestarted(Device d) throws Exception {
		Model m = Model.CurrentModel;
		// Restarted means Running again with no slices, within 600 frames.
		for (int i = 0; i < 600 && (m.mGameState != Model.GameState.Running || m.getCurrentSlices() > 0); i++)
			d.frame();
		assertEquals(Model.GameState.Running, m.mGameState);
		// The floe's area is back to the start area, within 1.
		assertEquals(m.mStartArea, m.mIcefloe.getAreaSize(), 1);
	}

	/** A drag between two game points (y up). */
	static void drag(Device d, float x1, float y1, float x2, float y2) throws Exception {
		d.drag(Math.round(x1), Math.round(Device.H - y1), Math.round(x2), Math.round(Device.H - y2));
	}

	/** Cuts along the path the first penguin walks, across the screen. */
	static void cutThroughPenguin(Device d) throws Exception {
		PenguinBase p = Model.CurrentModel.mCreatures.mPenguins.get(0);
		float x1 = p.getPosition().x, y1 = p.getPosition().y;
		// One frame's move gives the walking direction.
		d.frame();
		float dx = p.getPosition().x - x1, dy = p.getPosition().y - y1, x = p.getPosition().x, y = p.getPosition().y;
		float len = (float) Math.hypot(dx, dy);
		dx /= len;
		dy /= len;
		float tMin = -1e9f, tMax = 1e9f; // clip x + t*dx, y + t*dy to the screen
		// Per row: position, direction, low and high bound, for x in 1 to 479 and y in 1 to 799; a
		// near-zero direction leaves that axis unclipped.
		float[][] box = { { x, dx, 1, 479 }, { y, dy, 1, 799 } };
		for (float[] b : box)
			if (Math.abs(b[1]) > 1e-4) {
				// The parameters where the line meets each bound; the overlap over both axes is
				// the stretch on screen.
				float t1 = (b[2] - b[0]) / b[1], t2 = (b[3] - b[0]) / b[1];
				tMin = Math.max(tMin, Math.min(t1, t2));
				tMax = Math.min(tMax, Math.max(t1, t2));
			}
		drag(d, x + tMin * dx, y + tMin * dy, x + tMax * dx, y + tMax * dy);
	}

	/** Slices until the current level is won and LevelCompleted shows; false if it doesn't within the tries. */
	public static boolean win(Device d) throws Exception {
		for (int i = 0; i < 100 && !Model.CurrentModel.levelCompleted(); i++)
			cut(d, Math.max(Model.CurrentModel.mIcefloe.getAreaSize() * 0.1f, 1500), KEEP);
		return d.until("LevelCompleted", 600);
	}

	/** What a cut leaves: every penguin on the kept part; that and a seal on the part cut away; penguins on both parts. */
	public static final int KEEP = 0, SEAL = 1, SPLIT = 2;

	/**
	 * One straight drag across the floe, in any direction, that no creature comes near while it lasts, that leaves the
	 * creatures as way says and cuts away the most ice, more than minArea; waits for the creatures to allow one, false
	 * when they never do.
	 */
	public static boolean cut(Device d, float minArea, int way) throws Exception {
		// Up to 200 tries, only while InGame and the level unfinished, 5 frames between them.
		for (int tries = 0; tries < 200 && "InGame".equals(d.screenName()) && !Model.CurrentModel.levelCompleted(); tries++) {
			Model m = Model.CurrentModel;
			List<PenguinBase> all = new ArrayList<>(m.mCreatures.mPenguins);
			all.addAll(m.mCreatures.mOthers);
			// Positions one frame apart give each creature's velocity, used to predict where it
			// goes.
			float[][] before = new float[all.size()][];
			for (int k = 0; k < all.size(); k++)
				before[k] = new float[] { all.get(k).getPosition().x, all.get(k).getPosition().y };
			d.frame();
			float[] best = bestCut(m, all, before, minArea, way);
			if (best != null) {
				drag(d, best[0], best[1], best[2], best[3]);
				return true;
			}
			d.frames(5);
		}
		return false;
	}

	/**
	 * Sweeps lines n·p = c: 45 directions 4 degrees apart, half a degree off so none is exactly
	 * horizontal or vertical, c from -900 to 900 in steps of 7.
	 */
	private static float[] bestCut(Model m, List<PenguinBase> all, float[][] before, float minArea, int way) {
		int penguins = m.mCreatures.mPenguins.size();
		ArrayList<PolyPoint> poly = m.mIcefloe.getIceFloePoints();
		int n = poly.size();
		List<float[]> whole = new ArrayList<>();
		for (PolyPoint p : poly)
			whole.add(new float[] { p.v.x, p.v.y });
		// Shoelace area, sign dropped since the floe may wind either way.
		float area = Math.abs(area(whole));
		float[] best = null;
		float bestArea = minArea;
		for (int deg = 0; deg < 180; deg += 4) {
			double a = Math.toRadians(deg + 0.5);
			float nx = (float) Math.cos(a), ny = (float) Math.sin(a), dx = -ny, dy = nx;
			for (float c = -900; c < 900; c += 7) {
				List<float[]> hits = new ArrayList<>(); // t, edge index
				for (int e = 0; e < n; e++) {
					Vector2 p = poly.get(e).v, q = poly.get((e + 1) % n).v;
					float sp = nx * p.x + ny * p.y - c, sq = nx * q.x + ny * q.y - c;
					// The edge crosses the line when its ends lie on opposite sides; u is where
					// along the edge, and the hit keeps t along the line.
					if ((sp < 0) != (sq < 0)) {
						float u = sp / (sp - sq);
						hits.add(new float[] { dx * (p.x + u * (q.x - p.x)) + dy * (p.y + u * (q.y - p.y)), e });
					}
				}
				// Sorted along the line, hits pair up as stretches inside the floe: 0 with 1, 2
				// with 3 and so on.
				hits.sort((h1, h2) -> Float.compare(h1[0], h2[0]));
				chords: for (int k = 0; k + 1 < hits.size(); k += 2) {
					float t1 = hits.get(k)[0], t2 = hits.get(k + 1)[0];
					// The drag reaches past each end by up to 20, at most half the way to the
					// neighbouring hit so it stays off the next stretch; under 4 of room skips the
					// chord.
					float gapIn = k == 0 ? 20 : Math.min(20, (t1 - hits.get(k - 1)[0]) / 2), gapOut = k + 2 >= hits.size() ? 20 : Math.min(20, (hits.get(k + 2)[0] - t2) / 2);
					if (gapIn < 4 || gapOut < 4)
						continue;
					// Chord ends in game coordinates: c along the normal plus t along the line.
					float ax = c * nx + t1 * dx, ay = c * ny + t1 * dy, bx = c * nx + t2 * dx, by = c * ny + t2 * dy;
					List<float[]> piece = piece(poly, (int) hits.get(k)[1], (int) hits.get(k + 1)[1], ax, ay, bx, by);
					// In counts creatures inside the piece; penguins come first in all, so an
					// index below penguins is a penguin.
					int[] in = new int[2], out = new int[2]; // penguins, seals
					for (int j = 0; j < all.size(); j++) {
						Vector2 p = all.get(j).getPosition();
						float vx = p.x - before[j][0], vy = p.y - before[j][1];
						int side = 0;
						// Checks now and 2, 4, up to 12 frames ahead at the current velocity:
						// within radius plus 12 of the chord, or changing side, rejects the chord.
						for (int step = 0; step <= 12; step += 2) {
							float px = p.x + vx * step, py = p.y + vy * step;
							int s = inside(piece, px, py) ? 1 : -1;
							if (segDist(px, py, ax, ay, bx, by) < all.get(j).getRadius() + 12 || side == -s)
								continue chords;
							side = s;
						}
						(side > 0 ? in : out)[j < penguins ? 0 : 1]++;
					}
					boolean split = in[0] > 0 && out[0] > 0;
					// The part without penguins is cut away: the rest of the floe when penguins
					// are in the piece, else the piece.
					float a1 = Math.abs(area(piece)), cutAway = in[0] > 0 ? area - a1 : a1;
					// SEAL also wants a seal on the cut-away part; the area must beat bestArea,
					// which starts at minArea.
					if (split == (way == SPLIT) && (way != SEAL || (in[0] > 0 ? out[1] : in[1]) > 0) && cutAway > bestArea) {
						bestArea = cutAway;
						// The gaps are added so the drag starts and ends off the ice.
						best = new float[] { ax - dx * gapIn, ay - dy * gapIn, bx + dx * gapOut, by + dy * gapOut };
					}
				}
			}
		}
		return best;
	}

	/** The piece from chord end a along the floe points after edge e1 up to edge e2, then chord end b. */
	private static List<float[]> piece(ArrayList<PolyPoint> poly, int e1, int e2, float ax, float ay, float bx, float by) {
		int n = poly.size();
		List<float[]> pts = new ArrayList<>();
		pts.add(new float[] { ax, ay });
		for (int i = (e1 + 1) % n;; i = (i + 1) % n) {
			pts.add(new float[] { poly.get(i).v.x, poly.get(i).v.y });
			if (i == e2)
				break;
		}
		pts.add(new float[] { bx, by });
		return pts;
	}

	/**
	 * Signed shoelace area: positive when counter-clockwise with y up.
	 */
	private static float area(List<float[]> pts) {
		float s = 0;
		for (int i = 0; i < pts.size(); i++) {
			float[] p = pts.get(i), q = pts.get((i + 1) % pts.size());
			s += p[0] * q[1] - q[0] * p[1];
		}
		return s / 2;
	}

	/**
	 * Even-odd ray cast to the right; a point exactly on an edge may count either way.
	 */
	private static boolean inside(List<float[]> pts, float x, float y) {
		boolean in = false;
		for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
			float[] p = pts.get(i), q = pts.get(j);
			if ((p[1] > y) != (q[1] > y) && x < (q[0] - p[0]) * (y - p[1]) / (q[1] - p[1]) + p[0])
				in = !in;
		}
		return in;
	}

	private static float segDist(float px, float py, float ax, float ay, float bx, float by) {
		float vx = bx - ax, vy = by - ay, l = vx * vx + vy * vy;
		// The projection is clamped to the segment; a zero-length segment measures to its one
		// point.
		float u = l == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * vx + (py - ay) * vy) / l));
		return (float) Math.hypot(px - ax - u * vx, py - ay - u * vy);
	}
}
