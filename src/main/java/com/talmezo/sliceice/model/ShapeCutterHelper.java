package com.talmezo.sliceice.model;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class ShapeCutterHelper
{
	/**
	 * Wraps to 0 past the end, so the polyline is treated as closed.
	 */
	private static int getNextCutIndex(ArrayList<Vector2> mCutPoints, int i)
	{
		int nextI = i + 1;
		if (nextI >= mCutPoints.size()) nextI = 0;
		return nextI;
	}

	/**
	 * Walks from startPos through the points from nextIndex onward, wrapping around, and returns
	 * the index of the segment end point where an edge is crossed, or -1. Fills
	 * resultIntersection, and adds the passed points to the list when it is non-null.
	 */
	public static int getNextIceCut(Model mModel, ArrayList<Vector2> mCutPoints, Vector2 startPos, int nextIndex, Intersection resultIntersection, ArrayList<Vector2> cutPointsInsideExclusive, Intersection prevIceCutOrNull)
	{
		int i = nextIndex - 1; //first iteration starts at nextIndex
		Vector2 p1 = startPos; 
		while(true)
		{
			int cutIndex = getNextCutIndex(mCutPoints, i);
			Vector2 p2 = mCutPoints.get(cutIndex);
			
			if (mModel.mIcefloe.getIceEdgeThatCutsLine(p1, p2, resultIntersection, prevIceCutOrNull))
			{
				nextIndex = cutIndex; //found a cut, now we know where to start looking again to find next cut
				return nextIndex;
			}
			
			if (cutPointsInsideExclusive != null)
				cutPointsInsideExclusive.add(p2);
			
			i = cutIndex;
			p1 = mCutPoints.get(i);
			
			// Stops after one full lap. For example, with 4 points and nextIndex 1, the points 1,
			// 2, 3 and 0 are visited.
			if (getNextCutIndex(mCutPoints, i) == nextIndex) break;
		}	
		
		return -1; //no cut found
	}

}
