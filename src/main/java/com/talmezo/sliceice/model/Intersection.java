/*
 * Records where a touch segment crosses a polygon edge: the indices of that edge's two points and
 * the crossing point.
 */
package com.talmezo.sliceice.model;

import com.badlogic.gdx.math.Vector2;

public class Intersection {
	int index1, index2;
	Vector2 intersectionPoint;		
	Vector2 icefloePointOrNull1;
	Vector2 icefloePointOrNull2;

	Intersection() {
		intersectionPoint = new Vector2();
	}
	
	Intersection(int i1, int i2, Vector2 point) {
		intersectionPoint = new Vector2(point);
		index1 = i1;
		index2 = i2;
	}
	
	public void set(int i1, int i2, Vector2 point) {
		index1 = i1;
		index2 = i2;
		// The stored vector is overwritten in place, so the caller's vector is not kept.
		intersectionPoint.set(point);
	}
		
	/**
	 * Point values are copied, but both icefloePointOrNull references are shared with the source.
	 */
	public void copyFrom(Intersection copySource) {
		index1 = copySource.index1;
		index2 = copySource.index2;
		intersectionPoint.set(copySource.intersectionPoint);
		icefloePointOrNull1 = copySource.icefloePointOrNull1;
		icefloePointOrNull2 = copySource.icefloePointOrNull2;
	}

	@Override
	public String toString() {
		return "intersection: " + intersectionPoint + ", p1: " + icefloePointOrNull1 + ", p2: " + icefloePointOrNull2; 
	}
}
