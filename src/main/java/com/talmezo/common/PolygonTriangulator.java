package com.talmezo.common;

import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ShortArray;

import java.util.ArrayList;

/**
 * Splits a simple polygon (concave or convex, either winding) into triangles.
 */
public class PolygonTriangulator {

	/**
	 * Adds three points per triangle to result; the contour is left as it was.
	 */
	public static void Process(ArrayList<PolyPoint> contour, ArrayList<Vector2> result) {
		int n = contour.size();
		float[] vertices = new float[n * 2];
		for (int i = 0; i < n; i++) {
			vertices[i * 2] = contour.get(i).v.x;
			vertices[i * 2 + 1] = contour.get(i).v.y;
		}
		// The result holds indices into contour, three per triangle. The contour must keep its
		// order until they are read below.
		ShortArray triangles = new EarClippingTriangulator().computeTriangles(vertices);
		for (int i = 0; i < triangles.size; i++)
			result.add(new Vector2(contour.get(triangles.get(i)).v));
	}
}
