package com.talmezo.play;

import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.PolyPoint;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.creatures.PenguinBase;

import static org.junit.Assert.assertTrue;

import device.Device;

import java.util.ArrayList;
import java.util.List;

/** Plays a level to its win as a player would: straight drags across the floe that leave every creature on the kept part. */
final class IceSolver {
	private IceSolver() {
	}

	/** From MainMenu: play, the mode, the world and the level, as a player taps them; scrolls the lists when needed. */
	static void open(Device d, String mode, int world, int level) throws Exception {
		d.tap("PLAYBUTTON");
		d.until("SelectMode", 100);
		d.tap(mode);
		pick(d, "SelectWorld", world);
		pick(d, "SelectLevel", level);
		d.frames(40);
	}

	static void pick(Device d, String screen, int no) throws Exception {
		assertTrue(d.until(screen, 100));
		d.frames(30);
		for (int i = 0; i < 12 && d.find("\"" + no + "\"") == null; i++) {
			int down = i < 4 ? 300 : -300;
			d.drag(240, 450 + down / 2, 240, 450 - down / 2);
			d.frames(60);
		}
		d.tap("\"" + no + "\"");
	}

	/** Slices until the current level is won and LevelCompleted shows; false if it doesn't within the tries. */
	static boolean win(Device d) throws Exception {
		for (int i = 0; i < 400 && !"LevelCompleted".equals(d.screenName()); i++) {
			Model m = Model.CurrentModel;
			if (m.levelCompleted()) {
				d.frame();
				continue;
			}
			List<PenguinBase> all = new ArrayList<>(m.mCreatures.mPenguins);
			all.addAll(m.mCreatures.mOthers);
			float[][] before = new float[all.size()][];
			for (int k = 0; k < all.size(); k++)
				before[k] = new float[] { all.get(k).getPosition().x, all.get(k).getPosition().y };
			d.frame();
			float[] cut = bestCut(m, all, before);
			if (cut == null)
				d.frames(5);
			else
				d.drag(Math.round(cut[0]), Math.round(Device.H - cut[1]), Math.round(cut[2]), Math.round(Device.H - cut[3]));
		}
		return "LevelCompleted".equals(d.screenName());
	}

	/** The drag (game coordinates) that cuts off the largest part without creatures, or null when none is worth it. */
	private static float[] bestCut(Model m, List<PenguinBase> all, float[][] before) {
		ArrayList<PolyPoint> poly = m.mIcefloe.getIceFloePoints();
		int n = poly.size();
		List<float[]> whole = new ArrayList<>();
		for (PolyPoint p : poly)
			whole.add(new float[] { p.v.x, p.v.y });
		float area = Math.abs(area(whole));
		float[] best = null;
		float bestArea = Math.max(area * 0.1f, 1500);
		for (int deg = 0; deg < 180; deg += 4) {
			double a = Math.toRadians(deg + 0.5);
			float nx = (float) Math.cos(a), ny = (float) Math.sin(a), dx = -ny, dy = nx;
			for (float c = -900; c < 900; c += 7) {
				List<float[]> hits = new ArrayList<>(); // t, edge index
				for (int e = 0; e < n; e++) {
					Vector2 p = poly.get(e).v, q = poly.get((e + 1) % n).v;
					float sp = nx * p.x + ny * p.y - c, sq = nx * q.x + ny * q.y - c;
					if ((sp < 0) != (sq < 0)) {
						float u = sp / (sp - sq);
						hits.add(new float[] { dx * (p.x + u * (q.x - p.x)) + dy * (p.y + u * (q.y - p.y)), e });
					}
				}
				hits.sort((h1, h2) -> Float.compare(h1[0], h2[0]));
				for (int k = 0; k + 1 < hits.size(); k += 2) {
					float t1 = hits.get(k)[0], t2 = hits.get(k + 1)[0];
					float gapIn = k == 0 ? 20 : Math.min(20, (t1 - hits.get(k - 1)[0]) / 2), gapOut = k + 2 >= hits.size() ? 20 : Math.min(20, (hits.get(k + 2)[0] - t2) / 2);
					if (gapIn < 4 || gapOut < 4)
						continue;
					float ax = c * nx + t1 * dx, ay = c * ny + t1 * dy, bx = c * nx + t2 * dx, by = c * ny + t2 * dy;
					List<float[]> piece = piece(poly, (int) hits.get(k)[1], (int) hits.get(k + 1)[1], ax, ay, bx, by);
					int in = 0, out = 0;
					for (int j = 0; j < all.size(); j++) {
						Vector2 p = all.get(j).getPosition();
						float vx = p.x - before[j][0], vy = p.y - before[j][1];
						for (int step = 0; step <= 12; step += 2) {
							float px = p.x + vx * step, py = p.y + vy * step;
							if (segDist(px, py, ax, ay, bx, by) < all.get(j).getRadius() + 12)
								out = in = 1;
							else if (inside(piece, px, py))
								in++;
							else
								out++;
						}
					}
					if (in > 0 && out > 0)
						continue;
					float a1 = Math.abs(area(piece)), drowned = in > 0 ? area - a1 : a1;
					if (drowned > bestArea) {
						bestArea = drowned;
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

	private static float area(List<float[]> pts) {
		float s = 0;
		for (int i = 0; i < pts.size(); i++) {
			float[] p = pts.get(i), q = pts.get((i + 1) % pts.size());
			s += p[0] * q[1] - q[0] * p[1];
		}
		return s / 2;
	}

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
		float u = l == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * vx + (py - ay) * vy) / l));
		return (float) Math.hypot(px - ax - u * vx, py - ay - u * vy);
	}
}
