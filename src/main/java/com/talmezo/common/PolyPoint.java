/*
 * Pairs a position with an integer type tag; isOfType tests the tag against an inclusive range,
 * and the Vector2 constructor keeps the given vector itself.
 */
package com.talmezo.common;

import com.badlogic.gdx.math.Vector2;

public class PolyPoint {
	public Vector2 v;
	public int type;

	public PolyPoint(float x, float y, int type) {
		this.v = new Vector2(x, y);
		this.type = type;
	}
	public PolyPoint(Vector2 v, int type) {
		this.v = v;
		this.type = type;
	}

	public boolean isOfType(int from, int to){
		return type >= from && type <= to;
	}

	@Override
	public String toString() {
		return v.toString();
	}

}
