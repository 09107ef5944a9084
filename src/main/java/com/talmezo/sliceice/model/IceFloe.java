/*
 * Keeps the ice floe as a closed polygon of PolyPoints, scaled by Values.ZOOM_FACTOR as they are
 * added; each point's type marks whether the edge to the next point is rocky. Level setup adds
 * points and then calls finalizeLevel to tidy them. During play, the geometry queries find edges
 * crossed by a slice line or nearest a touch, and setNewIceFloe swaps in the remaining piece after
 * a cut. Every edge loop wraps from the last point back to index 0. The static temporaries are
 * shared by all instances, so results held in them are overwritten by the next call.
 */
package com.talmezo.sliceice.model;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.Geometry;
import com.talmezo.common.Layer;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.Values;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;

import java.util.ArrayList;
import java.util.TreeMap;

public class IceFloe
{
	public static final int EDGE_NORMAL = 0;
	public static final int EDGE_ROCKS = 1;
	
	/**
	 * Shared scratch point written by Intersector.intersectSegments in the edge searches.
	 */
	private static Vector2 intersectionPointTmp = new Vector2();
	
	/**
	 * Reused result map; getIceEdgesThatCutLine clears and refills it on each call.
	 */
	static TreeMap<Float, Intersection> mTmpIntersections = new TreeMap<Float, Intersection>();
	
	
	private ArrayList<PolyPoint> mIcefloe = new ArrayList<PolyPoint>();

	private ArrayList<GameObjectSprite> mEdgeRocks = new ArrayList<GameObjectSprite>();
	
	/**
	 * Collision rectangles rebuilt from the polygon by generateCollisionRectangles; they stay
	 * stale until that runs.
	 */
	private ArrayList<Rectangle> mIcefloeRectanglesHelper = new ArrayList<Rectangle>();
	
	private Vector2 mRockLineVectorTmp = new Vector2();
	private Vector2 mRockLineUnitVectorTmp = new Vector2();
	
	public ArrayList<Rectangle> getIcefloeRectanglesHelper() { return mIcefloeRectanglesHelper; }
	

	public float getAreaSize()
	{
		return Geometry.GetAreaOfAPolygon(mIcefloe);
	}
	
	public ArrayList<PolyPoint> getIceFloePoints()
	{
		return mIcefloe;
	}
	
	public void addPoint(float x, float y, int type)
	{
		// Coordinates are multiplied by ZOOM_FACTOR, so callers pass unscaled level values.
		PolyPoint pp = new PolyPoint(x*Values.ZOOM_FACTOR, y*Values.ZOOM_FACTOR, type);
		
		mIcefloe.add(pp);
		
		if(Gdx.app.getType() == Application.ApplicationType.Desktop)
		{
			int s = mIcefloe.size();
			for(int i = 0; i < s - 1; i++)
			{
				if(pp.v.epsilonEquals(mIcefloe.get(i).v, 0.001f))
				{
					// Two points at the same location
				}
			}
		}
	}
	
	/**Extra function to makes sure that points are not added twice.
	 * This is required in all level initializing points*/
	public void addPointInit(float x, float y, int type)
	{
		// Only the most recent point is compared, within 0.001 after scaling; a repeat of an
		// earlier point is still added.
		PolyPoint pp = new PolyPoint(x*Values.ZOOM_FACTOR, y*Values.ZOOM_FACTOR, type);
		
		int testIndex = mIcefloe.size()-1;
		if(testIndex>=0 && pp.v.epsilonEquals(mIcefloe.get(testIndex).v, 0.001f))
		{
			
		}
		else
		{
			mIcefloe.add(pp);
		}
	}
	
	public void printFloe(String message)
	{
		int s = mIcefloe.size();
		Assets.log("STARTING TO PRINT ICE FLOE " + message);
		for(int i = 0; i < s; i ++)
		{
			PolyPoint p = mIcefloe.get(i);
			Assets.log(i+". "+p.v.x + ", " + p.v.y + ", " + p.type +" );"); 
			
		}	
		
		Assets.log("END OF ICE FLOE " + message);
	}
	

	
	public void reset()
	{
		mIcefloe.clear();
		mEdgeRocks.clear();
	}
	
	/**
	 * Removes the previous rock sprites from the layer before rebuilding, so repeated calls do not
	 * stack sprites.
	 */
	public void updateEdgeRocks(Layer layer)
	{
		int sOldRocks = mEdgeRocks.size();
		for(int i = 0; i < sOldRocks; i++)
		{
			mEdgeRocks.get(i).removeFromLayer();
		}
		
		AtlasAssets.GameAtlasRegion smallRockRegion  = AtlasAssets.GameAtlasRegion.ROCK1OLD;
		AtlasAssets.GameAtlasRegion bigRockRegion  = AtlasAssets.GameAtlasRegion.ROCK_BIG_OLD;
		
		mEdgeRocks.clear();
		int s = mIcefloe.size();
		
		for(int i = 0; i < s; i++)
		{			
			int i2 = i + 1;
			if(i2 >= s)
			{
				i2 = 0;
			} 
			PolyPoint p1 = mIcefloe.get(i);
			PolyPoint p2 = mIcefloe.get(i2);
			
			// A rock row is drawn only when both ends of the edge are rocky.
			if(p1.type == EDGE_ROCKS && p2.type == EDGE_ROCKS)
			{
				Geometry.GetVector(p1.v, p2.v, mRockLineVectorTmp);
				
				float lineLength = Geometry.GetLengthOfVector(mRockLineVectorTmp);
				
				Geometry.GetIdentityVector(mRockLineVectorTmp, mRockLineUnitVectorTmp);
				
				float distAdd = 15;
				float distDone = 0;
				
				
				boolean bigRockNext = true;
				
				AtlasAssets.GameAtlasRegion currentRock = bigRockRegion;
				
						
				// Walks along the edge, alternating a big 15-unit rock and a small 10-unit rock,
				// each centered on its spot in a square of its own size. For a 40-unit edge, rocks
				// land at 15 (big) and 25 (small); then 25 < 40 - 15 fails and the walk stops,
				// which keeps rocks off the far end.
				while(distDone < lineLength - distAdd)
				{
					distDone += distAdd;
					
					float cx = p1.v.x + mRockLineUnitVectorTmp.x * distDone;
					float cy = p1.v.y + mRockLineUnitVectorTmp.y * distDone;
					
					GameObjectSprite newRock = new GameObjectSprite(currentRock);
										
					newRock.mSprite.setPosition(cx - distAdd / 2.0f, cy - distAdd / 2.0f);
					newRock.mSprite.setSize(distAdd, distAdd);
					// Random tilt between 0 and 30 degrees.
					newRock.mSprite.setRotation(MathUtils.random(0.0f, 30.0f));
					mEdgeRocks.add(newRock);
					
					layer.addChild(newRock);
					
					if(bigRockNext == true)
					{
						distAdd = 10;
						currentRock = smallRockRegion;
						bigRockNext = false;	
					}
					else
					{
						distAdd = 15;
						currentRock = bigRockRegion;
						bigRockNext = true;
					}
				}
			}
			
			
		}
			
	}
	
	public boolean isInsideFloe(Vector2 point)
	{
		return Geometry.IsInsidePolygon(mIcefloe, point);
	}
	
	
	/**Will return true if finds cutting line, false if fails*/
	public boolean getIceEdgeThatCutsLine(Vector2 linePoint1, Vector2 linePoint2, Intersection possibleIntersection, Intersection intersectionToExclude)
	{
		// Keeps the crossing nearest linePoint1; hits 100000 or farther are never recorded.
		int n = mIcefloe.size();
		boolean interSectionFound = false;	
		
		float distCurrent = 100000;
		
		for (int i = 0; i < n; i++)
		{
			PolyPoint p1IceEdge = mIcefloe.get(i);
			int i2 = i + 1;
			if(i2 >= n)
			{
				i2 = 0;
			}
			PolyPoint p2IceEdge = mIcefloe.get(i2);
			if (Intersector.intersectSegments(p1IceEdge.v, p2IceEdge.v, linePoint1, linePoint2, intersectionPointTmp) == true)
			{	
				// Skips a hit at linePoint1 on the excluded edge, so a line starting on an edge
				// already cut does not report its own start point.
				if(intersectionToExclude != null && intersectionPointTmp.epsilonEquals(linePoint1, 0.01f) && intersectionToExclude.index1 == i && intersectionToExclude.index2 == i2)
				{
					// Do nothing
				}
				else
				{
					float distNew = Geometry.DistanceBetweenPoints(linePoint1, intersectionPointTmp);
					
					if(distNew < distCurrent)
					{
						possibleIntersection.intersectionPoint.set(intersectionPointTmp);
						possibleIntersection.index1 = i;
						possibleIntersection.index2 = i2;				
						possibleIntersection.icefloePointOrNull1 = p1IceEdge.v;
						possibleIntersection.icefloePointOrNull2 = p2IceEdge.v;
						
						distCurrent = distNew;
						interSectionFound = true;
					}
					
				}
			}
		}
		return interSectionFound;	
	}
	/**Finds all intersection points. Careful you need to copy Intersection var because treemap does NOT hold own values*/
	public TreeMap<Float, Intersection> getIceEdgesThatCutLine(Vector2 linePoint1, Vector2 linePoint2, boolean excludePoint1)
	{
		// The map is ordered by distance from linePoint1, so iteration goes nearest first. Two
		// hits at the same distance share a key and the later edge replaces the earlier, as when
		// the line passes exactly through a vertex. The same map object is returned on every call.
		mTmpIntersections.clear();
		
		int n = mIcefloe.size();
		
		for (int i = 0; i < n; i++)
		{
			PolyPoint p1IceEdge = mIcefloe.get(i);
			int i2 = i + 1;
			if(i2 >= n)
			{
				i2 = 0;
			}
			PolyPoint p2IceEdge = mIcefloe.get(i2);
			if (Intersector.intersectSegments(p1IceEdge.v, p2IceEdge.v, linePoint1, linePoint2, intersectionPointTmp) == true)
			{	
				// The tolerance here is 0.1, looser than the 0.01 used by getIceEdgeThatCutsLine.
				if(excludePoint1 == true && intersectionPointTmp.epsilonEquals(linePoint1, 0.1f))
				{
					// Do nothing
				}
				else
				{
					float distNew = Geometry.DistanceBetweenPoints(linePoint1, intersectionPointTmp);
					
					Intersection intersection = new Intersection(i, i2, intersectionPointTmp);
															
					mTmpIntersections.put(distNew, intersection);
				}
			}
		}		
		return mTmpIntersections;	
	}
	
	/**Finds the first ice edge crossing the segment; returns false with zero indexes if there is none.*/
	public boolean getIntersectionPoint(Vector2 pointoutsidePoly, Vector2 pointinsidePoly, Intersection intersection)
	{
		// Returns the first crossing in index order, not the nearest one.
		int n = mIcefloe.size();
				
		for (int i = 0; i < n; i++)
		{
			PolyPoint p1IceEdge = mIcefloe.get(i);
			int i2 = i + 1;
			if(i2 >= n)
			{
				i2 = 0;
			}
			PolyPoint p2IceEdge = mIcefloe.get(i2);
			if (Intersector.intersectSegments(p1IceEdge.v, p2IceEdge.v, pointoutsidePoly, pointinsidePoly, intersection.intersectionPoint) == true)
			{					
				intersection.index1 = i;
				intersection.index2 = i2;
				return true;
			}
		}
		
		intersection.index1 = 0;
		intersection.index2 = 0;
		
		return false;
	}
	
	/**Sets the two lineIndex variables as the corresponding ice line that is closest to this point. Distance for this point is returned*/
	public float getNearestIceEdgePoint(Vector2 touchPoint, Vector2 nearestLine1, Vector2 nearestLine2, Intersection intersectionForIndexes)
	{
		int n = mIcefloe.size();
		
		// If every edge is 10000 or farther, the outputs stay untouched and 10000 is returned.
		float distCurrent = 10000;
		
		for (int i = 0; i < n; i++)
		{
			PolyPoint p1IceEdge = mIcefloe.get(i);
			int i2 = i + 1;
			if(i2 >= n)
			{
				i2 = 0;
			}
			PolyPoint p2IceEdge = mIcefloe.get(i2);
			
			float dist = Geometry.PointDistanceFromLineSegment(touchPoint, p1IceEdge.v, p2IceEdge.v);
			
			// Strict comparison keeps the lower-indexed edge on ties.
			if(dist < distCurrent)
			{
				distCurrent = dist;
				nearestLine1.set(p1IceEdge.v);
				nearestLine2.set(p2IceEdge.v);
				intersectionForIndexes.index1 = i;
				intersectionForIndexes.index2 = i2;
			}
		}
		return distCurrent;
	}
	
	public void generateCollisionRectangles()
	{
		Geometry.generateCollisionRectangles(mIcefloe, mIcefloeRectanglesHelper, true);
	}
	
	

	
	public boolean setNewIceFloe(ArrayList<PolyPoint> newfloe)
	{
		// On an illegal shape, the old polygon and rectangles are kept and false is returned. On
		// success, the given list itself is adopted and the rectangles are rebuilt.
		boolean success = true;
		// Testing if ice floe has been cut properly
		if (IceSplitHelper.checkIceFloeIsLegal(newfloe) == false)
		{
			success = false;
		}
		else
		{		
			mIcefloe = newfloe;	
			
			generateCollisionRectangles();
		}	
		
		return success;
		
	}
	
	
	// Returns true if intersecting edge between intersections index is and index + 1 withs rock index values
	public boolean intersectingEdgeHasRocks(Intersection intersection)
	{
		// Both indexes must be valid positions in the current polygon.
		PolyPoint p1 = mIcefloe.get(intersection.index1);
		PolyPoint p2 = mIcefloe.get(intersection.index2);
		
		if(p1.type == EDGE_ROCKS && p2.type == EDGE_ROCKS)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/** Remove last point that is duplicate of first point */
	public void finalizeLevel()
	{
		// Near-duplicate points are removed first. Then a closing point that repeats the first
		// within 0.0001 is dropped, since the edge loops already wrap from the last point to the
		// first.
		IceSplitHelper.removePointsTooNearEachOther(mIcefloe);
		generateCollisionRectangles();
		if(mIcefloe.size() >= 2)
		{
			PolyPoint first = mIcefloe.get(0);
			PolyPoint last = mIcefloe.get(mIcefloe.size()-1);
			if(Math.abs(first.v.x - last.v.x) < 0.0001f && Math.abs(first.v.y - last.v.y) < 0.0001f)
			{
				mIcefloe.remove(mIcefloe.size()-1);
			}
		}
	}
	
	/**Return's rock index count for the entire level.*/
	public float getRocksAmount()
	{
		float amount = 0;
		
		int n = mIcefloe.size();
		
		for(int i = 0; i < n; i++)
		{	
			
			PolyPoint p1 = mIcefloe.get(i);
			int i2 = i + 1;
			if(i2 >= n)
			{
				i2 = 0;
			}
			PolyPoint p2 = mIcefloe.get(i2);
			
			if(p1.type == EDGE_ROCKS && p2.type == EDGE_ROCKS)
			{
				float vecLength = Geometry.GetLengthOfVector(p1.v, p2.v);
				
				// The rock count scales with edge length relative to screen width: an edge half as
				// long as Values.width counts as 20.
				float rocks = vecLength / Values.width * 40.0f;
				
				amount += rocks;
			}
		}
		
		return amount;
	}

}
