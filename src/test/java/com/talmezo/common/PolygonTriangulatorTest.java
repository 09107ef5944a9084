/*
 * Checks that PolygonTriangulator.Process turns a six-corner concave L outline into triangles that
 * cover it exactly, in both winding orders, and leaves the input list as it was. lShape builds the
 * outline, the test runs the triangulator once per winding, and area sums the triangles it
 * returns.
 */
package com.talmezo.common;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class PolygonTriangulatorTest {

	private static ArrayList<PolyPoint> lShape() {
		ArrayList<PolyPoint> contour = new ArrayList<>();
		// A 200 by 100 bar with a 100 by 100 square on its left half: 20000 + 10000 = 30000.
		float[][] xy = { { 0, 0 }, { 200, 0 }, { 200, 100 }, { 100, 100 }, { 100, 200 }, { 0, 200 } };
		for (float[] p : xy)
			contour.add(new PolyPoint(p[0], p[1], 0));
		return contour;
	}

	/**
	 * Takes the list three points at a time, one triangle each, and halves the absolute cross
	 * product, so each triangle's winding does not change its area.
	 */
	private static float area(ArrayList<Vector2> triangles) {
		float sum = 0;
		for (int i = 0; i < triangles.size(); i += 3) {
			Vector2 a = triangles.get(i), b = triangles.get(i + 1), c = triangles.get(i + 2);
			sum += Math.abs((b.x - a.x) * (c.y - a.y) - (c.x - a.x) * (b.y - a.y)) / 2;
		}
		return sum;
	}

	@Test
	public void concaveOutlineIsCoveredExactlyInEitherWinding() {
		for (boolean reversed : new boolean[] { false, true }) {
			ArrayList<PolyPoint> contour = lShape();
			if (reversed)
				Collections.reverse(contour);
			String before = contour.toString();
			ArrayList<Vector2> result = new ArrayList<>();

			PolygonTriangulator.Process(contour, result);

			// Six corners give 6 - 2 = 4 triangles of 3 points each, so 12 points.
			assertEquals(12, result.size());
			// the L covers 30000: a triangle across the notch would add area
			assertEquals(30000f, area(result), 0.01f);
			// The string taken before the call must match, so Process did not reorder or change
			// the points, as far as their toString shows.
			assertEquals(before, contour.toString());
		}
	}
}
