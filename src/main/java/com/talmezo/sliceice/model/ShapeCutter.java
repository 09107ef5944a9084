/*
 * Splits the ice floe along the player's cut path, which the helper walks as a closed loop of
 * points. getAllIceCuts runs once per instance and follows the path from crossing to crossing with
 * ShapeCutterHelper.getNextIceCut, recording each stretch between two floe-edge crossings as an
 * IceCut. The stretches alternate between Ice and Water, depending on whether the path starts
 * inside the floe. tryToCut drops the Water stretches and passes each Ice stretch to the model's
 * splitter. Before each split after the first, it re-finds the edge indices against the current
 * floe or a drowning floe. canCut only checks whether at least one crossing exists.
 */
package com.talmezo.sliceice.model;

import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Geometry;
import com.talmezo.common.PolyPoint;
import com.talmezo.sliceice.Assets;

import java.util.ArrayList;

public class ShapeCutter
{
	Model mModel;
	ArrayList<Vector2> mCutPoints;
	/**
	 * The first crossing on the path; a later stretch that ends here means the walk has gone all
	 * the way round the loop.
	 */
	Intersection mFirstIntersection;
	
	public enum CutType 
	{ 
		Ice, 
		Water 
	};
	
	public static class IceCut
	{
		IceCut() { }
		public CutType cutType;
		public Intersection explodeIntersectionStart = new Intersection();
		public Intersection explodeIntersectionEnd = new Intersection();
		public ArrayList<Vector2> explodePointsInsideInclusive = new ArrayList<Vector2>();	
		/**
		 * Cut-point indices where this stretch's search began and where the next search should
		 * begin; the helper returns a negative result when it finds no crossing.
		 */
		public int nextIndexInStart, nextIndexInResult;
	}
	

	ArrayList<IceCut> mIceCuts = new ArrayList<IceCut>();
	
	

	
	public ShapeCutter(ArrayList<Vector2> cutPoints, Model model)
	{
		mCutPoints  = cutPoints;
		mModel      = model;
	}
	
	
	
	
	/**
	 * Builds one stretch starting at startSect, records it in mIceCuts, and returns it, or null
	 * when the walk should stop.
	 */
	private IceCut getNextIceCut_FromStartPos(Intersection startSect, int nextIndexOfStartIntersection, boolean currentCutIsInside)
	{
		IceCut emptyCutToSaveTo = new IceCut();
		emptyCutToSaveTo.cutType = currentCutIsInside ? CutType.Ice : CutType.Water;
		emptyCutToSaveTo.explodeIntersectionStart.copyFrom(startSect);
		emptyCutToSaveTo.nextIndexInStart = nextIndexOfStartIntersection;
		// Passing startSect as the previous crossing lets the edge test tell it apart from the
		// crossing it starts on; the helper fills the end crossing and the path points passed on
		// the way.
		emptyCutToSaveTo.nextIndexInResult = ShapeCutterHelper.getNextIceCut(mModel, mCutPoints, startSect.intersectionPoint, nextIndexOfStartIntersection, emptyCutToSaveTo.explodeIntersectionEnd, emptyCutToSaveTo.explodePointsInsideInclusive, startSect); 
		// A negative index means the helper wrapped round the loop without meeting another edge,
		// so no stretch is recorded.
		if (emptyCutToSaveTo.nextIndexInResult < 0) emptyCutToSaveTo = null;
		else 
		{ 
			mIceCuts.add(emptyCutToSaveTo);
			// Wraps the inner points with both crossing points, so the list runs start crossing,
			// inner path points, end crossing.
			emptyCutToSaveTo.explodePointsInsideInclusive.add(0, emptyCutToSaveTo.explodeIntersectionStart.intersectionPoint);
			emptyCutToSaveTo.explodePointsInsideInclusive.add(emptyCutToSaveTo.explodeIntersectionEnd.intersectionPoint);
			
			// This stretch is already stored in mIceCuts; returning null here only ends the
			// caller's loop.
			if (mFirstIntersection.intersectionPoint.epsilonEquals(emptyCutToSaveTo.explodeIntersectionEnd.intersectionPoint, 0.01f) 
				&& mFirstIntersection.index1 == emptyCutToSaveTo.explodeIntersectionEnd.index1
				&& mFirstIntersection.index2 == emptyCutToSaveTo.explodeIntersectionEnd.index2)
			{
				//End intersection is the same as the first intersection: the cut has closed, stop here
				emptyCutToSaveTo = null;
			}
		}
		
		return emptyCutToSaveTo;
	}
	
	/**
	 * Runs a throwaway search that changes no fields, so it can be called before or after cutting.
	 */
	private boolean hasFirstIceCut()
	{
		if (mCutPoints.size() < 2) return false;
		
		Intersection tmpFirstIntersection = new Intersection();
		int nextIndex = ShapeCutterHelper.getNextIceCut(mModel, mCutPoints, mCutPoints.get(0), 1, tmpFirstIntersection, null, null);
		if (nextIndex < 0) return false;
		
		return true;
	}
	
	/**
	 * Guards getAllIceCuts so the crossings are collected only once, even if tryToCut is called
	 * again.
	 */
	boolean alreadyGotIceCuts = false;
	
	private void getAllIceCuts()
	{
		if (alreadyGotIceCuts) return;
		alreadyGotIceCuts = true;
		
		if (mCutPoints.size() < 2) return;
		
		//Check if cut starts in ice or water:
		boolean isStartPointInside = mModel.mIcefloe.isInsideFloe(mCutPoints.get(0));

		mFirstIntersection = new Intersection();
		int nextIndex = ShapeCutterHelper.getNextIceCut(mModel, mCutPoints, mCutPoints.get(0), 1, mFirstIntersection, null, null);
		Intersection tmpIntersection = mFirstIntersection;
		
		if (nextIndex >= 0)
		{
			// The first stretch after the first crossing lies on the other side from the start
			// point. A path starting in water therefore begins with an Ice stretch, and the type
			// flips after every stretch.
			boolean currentCutIsInside = !isStartPointInside;
		    
		    //A loop to cut many times:
			while(true)
			{
				IceCut newCut = getNextIceCut_FromStartPos(tmpIntersection, nextIndex, currentCutIsInside);			    
				currentCutIsInside = !currentCutIsInside;
				if (newCut == null || newCut.nextIndexInResult < 0) break; //no more cuts
				
				nextIndex = newCut.nextIndexInResult;
				tmpIntersection = newCut.explodeIntersectionEnd;
			}
		}
	}
	
	public boolean canCut() 
	{
		return hasFirstIceCut();
	}
	
	public boolean tryToCut(Vector2 centerPosThatNeedsToBeCutOrNull) 
	{
		getAllIceCuts();

		//Remove water cuts:
		for (int i = mIceCuts.size() - 1; i >= 0; i--)
		{
			if (mIceCuts.get(i).cutType != CutType.Ice) mIceCuts.remove(i);
		}
		
		int cutCount = mIceCuts.size();
		boolean isFirst = true;
		
		for (int i = 0; i < cutCount; i++)
		{
			IceCut cut = mIceCuts.get(i);

			//IMPORTANT! Do not cut the same cut twice:
			//   First check if already handled:
			if (!isFirst && fixCutIndexes_trueIfHandledCutAlready(cut)) 
			{
				//already handled
			}
			else
			{
				mModel.mIceSplitter.splitIceFlowWithPenguinCheck
				(
					cut.explodePointsInsideInclusive, 
					cut.explodeIntersectionStart, 
					cut.explodeIntersectionEnd, 
					false
				);
				isFirst = false;
			}
		}

		mModel.mIceSplitter.makeSurePosIsDrowned(centerPosThatNeedsToBeCutOrNull); 
		
		// True whenever any Ice stretch existed, even if some of them were skipped as already
		// handled.
		return cutCount > 0; 
	}

	/**
	 * Looks for the floe edges on which both crossings lie, within tolerance, with a matching edge
	 * end. If both are found, it writes the edge indices into the cut and returns false, so the
	 * caller does a normal split. Otherwise it searches each drowning floe by distance alone,
	 * splits from the first floe that holds both crossings, and returns true.
	 */
	private boolean fixCutIndexes_trueIfHandledCutAlready(IceCut cut) 
	{
		final float tolerance = 0.0001F;
		
		boolean startFound = false;
		boolean endFound = false;

		if (mModel.mDrowningFloes.size() > 0)
			mModel.mDrowningFloes.get(0).print("ICE FLOW DROWN");
		
		ArrayList<PolyPoint> floePoints = mModel.mIcefloe.getIceFloePoints();
		int floeSize = floePoints.size();
		for (int j = 0; j < floeSize; j++)
		{
			int j2 = j + 1;
			if (j2 >= floeSize) j2 = 0;
			
			PolyPoint p  = floePoints.get(j);
			PolyPoint p2 = floePoints.get(j2);

			if (!startFound && Geometry.PointDistanceFromLineSegment(cut.explodeIntersectionStart.intersectionPoint, p.v, p2.v) < tolerance)
			{
				boolean p1eq = p.v.epsilonEquals(cut.explodeIntersectionStart.icefloePointOrNull1, tolerance);
				boolean p2eq = p2.v.epsilonEquals(cut.explodeIntersectionStart.icefloePointOrNull2, tolerance);

				if (p1eq || p2eq)
				{
					//Yes, start intersection is part of this line
					cut.explodeIntersectionStart.index1 = j;
					cut.explodeIntersectionStart.index2 = j2;
					startFound = true;
				}
			}

			if (!endFound && Geometry.PointDistanceFromLineSegment(cut.explodeIntersectionEnd.intersectionPoint, p.v, p2.v) < tolerance)
			{
				boolean p1eq = p.v.epsilonEquals(cut.explodeIntersectionEnd.icefloePointOrNull1, tolerance);
				boolean p2eq = p2.v.epsilonEquals(cut.explodeIntersectionEnd.icefloePointOrNull2, tolerance);

				if (p1eq || p2eq)
				{
					//Yes, end intersection is part of this line
					cut.explodeIntersectionEnd.index1 = j;
					cut.explodeIntersectionEnd.index2 = j2;
					endFound = true;
				}
			}
		}
		
		if (startFound && endFound) 
		{
			return false;
		}
		else
		{
			if (startFound || endFound)
			{
				Assets.log("ERROR! Wut, only start or end found but not both?");
			}
			
			//Check if start,end intersections are in the drowning floes instead:
			for (int i = 0; i < mModel.mDrowningFloes.size(); i++)
			{
				IceFloeDrowning drownFloe = mModel.mDrowningFloes.get(i);
				ArrayList<PolyPoint> drowningPoints = drownFloe.getIceFloeDrowningPoints();
				
				int sizeDrown = drowningPoints.size();
				
				// The flags are reset for each drowning floe, so both crossings must lie on the
				// same floe.
				startFound = false;
				endFound = false;
				
				for (int k = 0; k < sizeDrown; k++)
				{
					int k2 = k + 1;
					if (k2 >= sizeDrown) k2 = 0;
					
					PolyPoint p  = drowningPoints.get(k);
					PolyPoint p2 = drowningPoints.get(k2);
					
					if (!startFound && Geometry.PointDistanceFromLineSegment(cut.explodeIntersectionStart.intersectionPoint, p.v, p2.v) < tolerance)
					{
						cut.explodeIntersectionStart.index1 = k;
						cut.explodeIntersectionStart.index2 = k2;
						startFound = true;
					}

					if (!endFound && Geometry.PointDistanceFromLineSegment(cut.explodeIntersectionEnd.intersectionPoint, p.v, p2.v) < tolerance)
					{
						cut.explodeIntersectionEnd.index1 = k;
						cut.explodeIntersectionEnd.index2 = k2;
						endFound = true;
					}
				}

				if (startFound && endFound) 
				{
					mModel.mIceSplitter.splitIceFloeFromDrowningFloe(cut, drownFloe, false);
					return true;
				}
			}
			
			//Intersections not found in the floe or any drowning floe
			Assets.log("ERROR: Error in trying to cut explosion ice");
			return true; //treated as handled so the cut is skipped
		}
	}

}
