package com.talmezo.sliceice.model;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Geometry;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.Values;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.graphics.IceExplosions;

import java.util.ArrayList;

public class IceSplitter 
{	
	Model mModel;
	public ArrayList<PolyPoint> mIcefloeTmpOne, mIcefloeTmpTwo;
	public boolean mIceFloeChanged = false;      	
	
	public IceSplitter(Model m) {
		mModel = m;
	}
	
    private ArrayList<Vector2> mTouchesInside = new ArrayList<Vector2>();

	/**
	 * Clips the touch path to the stretch that lies inside the ice and splits with it; returns
	 * false when the path never both enters and leaves the floe.
	 */
	public boolean trySliceIce(ArrayList<Vector2> mCurrentTouchesArray, IceFloe icefloe) 
	{
		mTouchesInside.clear();
    	Intersection intersectionStart = new Intersection(), intersectionEnd = new Intersection();
    	int firstJustInsideIndex = getFirstIntersectionWithIce(mCurrentTouchesArray, icefloe, intersectionStart);
    	if (firstJustInsideIndex < 0) {
    		return false;
    	}
    	int firstJustOutsideIndex = getSecondIntersectionWithIce(mCurrentTouchesArray, icefloe, intersectionStart, intersectionEnd, firstJustInsideIndex);    	    	

    	if (firstJustOutsideIndex < 0) {
    		return false;
    	}//Slice needs to go from and to outside.        		
    	        
    	// Both boundary indices are inclusive, so the inserted entry and exit points are included
    	// in the cut.
    	for (int i=firstJustInsideIndex; i<=firstJustOutsideIndex; i++){
    		mTouchesInside.add(mCurrentTouchesArray.get(i));
    	}
    	splitIceActual(mTouchesInside, icefloe, intersectionStart, intersectionEnd, true);
        
        return mIceFloeChanged;
	}
	
	/**
	 * Cuts the end of the touch if it goes out of ice (if intersects the ice)
	 * @return index after last point inside ice or -1 if no intersection found (needs to be cancelled)
	 */
	private int getSecondIntersectionWithIce(ArrayList<Vector2> mCurrentTouchesArray, IceFloe icefloe, Intersection intersectionStart, Intersection intersectionEnd, Integer indexOfFirstTouchInside) {
		// Searching starts after the entry point, so the exit found is always a different edge
		// crossing than the entry.
		int firstTouchThatCanBeOutside = indexOfFirstTouchInside + 1;
		int s = mCurrentTouchesArray.size();
    	for (int i=firstTouchThatCanBeOutside; i<s; i++) {
        	Vector2 v = mCurrentTouchesArray.get(i);
        	Vector2 prevV = mCurrentTouchesArray.get(i-1);
        	
        	// intersectionStart is passed along so the edge already used for the entry can be
        	// taken into account.
        	if (icefloe.getIceEdgeThatCutsLine(prevV, v, intersectionEnd, intersectionStart)) {
        		//Real intersection found.
        		mCurrentTouchesArray.add(i, new Vector2(intersectionEnd.intersectionPoint));
        		return i; //index is after the last touch that is inside
        	}        	
        }    	    	
    	
    	int lastIndex = mCurrentTouchesArray.size() - 1;
    	// When the path ends inside the ice, the last segment's direction is extended a short
    	// distance to see if it reaches the edge.
    	if (checkIfNearEnoughOfEdgeToCut(lastIndex, lastIndex - 1, mCurrentTouchesArray, icefloe, intersectionEnd))
    	{    		
    		mCurrentTouchesArray.add(new Vector2(intersectionEnd.intersectionPoint));
    		return mCurrentTouchesArray.size() - 1;
    	}
		return -1;
	}

	/**
	 * Cuts the touch when it is inside of ice
	 * @param mCurrentTouchesArray touch points, might be modified
	 * @param icefloe ref
	 * @param intersectionStart intersection info object, will be filled
	 * @return index in touch to the first touch point inside, or -1 if no points can be cut 
	 */
	private int getFirstIntersectionWithIce(ArrayList<Vector2> mCurrentTouchesArray, IceFloe icefloe, Intersection intersectionStart) {
		// At least two points are needed to form a segment.
		if (mCurrentTouchesArray.size() <= 1) {			
			return -1;
		} else
		{
			boolean isFirstInside = icefloe.isInsideFloe(mCurrentTouchesArray.get(0));
			if (!isFirstInside)
			{
				//Let's check till the touch goes inside ice and get intersection then.        		
				int s = mCurrentTouchesArray.size();
				for (int i=1; i<s; i++)
		        {
		        	Vector2 v = mCurrentTouchesArray.get(i);
		        	Vector2 prevV = mCurrentTouchesArray.get(i-1);
		        	
		        	if (icefloe.getIceEdgeThatCutsLine(prevV, v, intersectionStart, null)) {
		        		//Real intersection found.
		        		mCurrentTouchesArray.add(i, new Vector2(intersectionStart.intersectionPoint));
		        		return i;
		        	}        	
		        }
		        return -1;    		
			}
			else {
				//Touch starts from inside, lets check if the touch is near enough of the outer edge of the ice
				if (checkIfNearEnoughOfEdgeToCut(0, 1, mCurrentTouchesArray, icefloe, intersectionStart))
				{
					// Prepending shifts every touch index by one; the returned 0 is the new entry
					// point.
					mCurrentTouchesArray.add(0, new Vector2(intersectionStart.intersectionPoint));
	        		return 0;
				}				
				return -1;
			}
		}
	}

	Vector2 tmpDirVecForEdge = new Vector2();
	Vector2 tmpVecToCheckIfOutside = new Vector2();
	/**
	 * Cuts even if the touch is not touching the edge of the ice, like near the outer edges
	 * @param mCurrentTouchesArray current points for touch
	 * @param icefloe ref
	 * @param intersectionToIceEdge new intersection between the touch and the edge, NOTE: will change even if not found!
	 * @return true if touch is near enough of the outer edge of the ice to be cut
	 */
	private boolean checkIfNearEnoughOfEdgeToCut(int indexInTouches, int index2InTouches, ArrayList<Vector2> mCurrentTouchesArray, IceFloe icefloe, Intersection intersectionToIceEdge) {
		// Example: a screen width of 800 gives a reach of 24 units.
		final float NEAR_ENOUGH = Values.width * 0.03f;//3% of screen width
		Vector2 p1 = mCurrentTouchesArray.get(indexInTouches);
		Vector2 p2 = mCurrentTouchesArray.get(index2InTouches);
		// Direction runs from p2 toward p1, so the probe extends past p1 away from the rest of the
		// path.
		Geometry.GetIdentityVector(p2, p1, tmpDirVecForEdge);
		
		//Fake new end point for the intersection test which goes from first touch point just outside the ice.
		tmpVecToCheckIfOutside.set(p1.x + tmpDirVecForEdge.x * NEAR_ENOUGH, p1.y + tmpDirVecForEdge.y * NEAR_ENOUGH);		
		return icefloe.getIceEdgeThatCutsLine(p1, tmpVecToCheckIfOutside, intersectionToIceEdge, null);
	}

	private void printPoints(ArrayList<Vector2> mCurrentTouchesArray) {
		if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
			String touches = "amount: " + mCurrentTouchesArray.size() + ", points: ";
			for (int i=0; i<mCurrentTouchesArray.size(); i++)
				touches += mCurrentTouchesArray.get(i) + ", ";
			Gdx.app.log("SLICEICE", touches);
		}
	}

	private void splitIceActual(ArrayList<Vector2> touchesInside, IceFloe icefloe, Intersection intersectionStart, Intersection intersectionEnd, boolean isSlice) {
        // Any cut needs at least an entry point and an exit point.
        if (touchesInside.size() < 2)
        {        	
        	Gdx.app.log("SLICEICE", "no touches inside!");
        	printPoints(touchesInside);
        	return;
        }
        
        int size = touchesInside.size();
        // A cut that enters or exits through an edge with rocks is refused before any geometry is
        // changed.
        if (icefloe.intersectingEdgeHasRocks(intersectionStart) || icefloe.intersectingEdgeHasRocks(intersectionEnd)) {
        	SoundManager.GameSound.ERR_CUT_ROCK.play();
        	return;
        }
        
        //START -- LINE INTERSECTION CHECK (collide with rocks)
        for (int i=0; i<size-1; i++)
        {
        	int iNext=i+1;
        	Vector2 line1p1 = touchesInside.get(i), line1p2 = touchesInside.get(iNext);
        	if (!Model.CurrentModel.mItems.canCut(line1p1, line1p2)) {
            	SoundManager.GameSound.ERR_CUT_ROCK.play();
            	return;
            }

        	// Starts at i+2 so adjacent segments, which share endpoints, are never tested; a
        	// self-crossing path aborts the cut.
        	for (int j=i+2; j<size-1; j++)
        	{
        		int jNext=j+1;
        		if (i==j || i==jNext || iNext==j || iNext==jNext)        			
        			continue;
        		
        		Vector2 line2p1 = touchesInside.get(j), line2p2 = touchesInside.get(jNext);
                
                if (Intersector.intersectSegments(line1p1, line1p2, line2p1, line2p2, sanityIntersector))
                {
                	Assets.log("segments intersect!! i: " + i + ", j: " + j + ", error! " + "line1: " + line1p1 + ", " + line1p2 + ", line2:" + line2p1 + ", " + line2p2);
                	printPoints(touchesInside);
                	return;
                }
        	}
        }
        //END -- LINE CHECK (rocks and intersection tests)
            
        splitIceFlowWithPenguinCheck(touchesInside, intersectionStart, intersectionEnd, isSlice);
	}
	
	public void splitIceFlowWithPenguinCheck(ArrayList<Vector2> touchesInside, Intersection intersectionStart, Intersection intersectionEnd, boolean isSlice)
	{
		// The penguin check runs after the split, so the newest drowning floe already exists when
		// it is examined.
		splitIceFlow(touchesInside, intersectionStart, intersectionEnd, isSlice);
          
        //EVALUATE GAME STATE
        IceFloeDrowning justSomeDrowningFloeOrNull = null;
        if (mModel.mDrowningFloes != null && mModel.mDrowningFloes.size() > 0) {
        	justSomeDrowningFloeOrNull = mModel.mDrowningFloes.get(mModel.mDrowningFloes.size()-1);
        }
        if (mModel.mCreatures.checkIfPenguinHitsLine(touchesInside, justSomeDrowningFloeOrNull)) {
        	SoundManager.GameSound.ERR_CUT_PENGUIN.play();
        	mModel.mGameState = Model.GameState.YouLose;
        	mModel.showText(Values.getText("dontcutcreatures"));
        	Assets.log("you lose! checkIfPenguinHitsLine");
        }
	}
	
	private void splitIceFlow(ArrayList<Vector2> touchesInside, Intersection intersectionStart, Intersection intersectionEnd, boolean isSlice)
	{
		splitToTwoPolygons(mModel.mIcefloe.getIceFloePoints(), intersectionStart, intersectionEnd, touchesInside);
		
		// drown1 is taken from the second piece and drown2 from the first; the names are crossed
		// relative to the piece they describe.
		boolean drown1=mModel.mCreatures.isPenguinInside(mIcefloeTmpTwo);
		boolean drown2=mModel.mCreatures.isPenguinInside(mIcefloeTmpOne);
		
		// Set even when the new floe is rejected, so trySliceIce returns true for any cut that got
		// this far.
		mIceFloeChanged=true;
		if (drown1 || drown2)
		{
			boolean legalFloe = true;
			if (!drown1)
				legalFloe = mModel.mIcefloe.setNewIceFloe(mIcefloeTmpOne);
			else if (!drown2)
				legalFloe = mModel.mIcefloe.setNewIceFloe(mIcefloeTmpTwo);
			else
				setEmptyIceFloe();
			
			// A floe rejected for duplicate points skips the sound and the drowning pieces.
			if (legalFloe) {
				if (drown1 && drown2) {
					Assets.log("you lose! penguins inside 1 and 2");
					mModel.showText(Values.getText("dontdrownpenguins"));
					mModel.mGameState = Model.GameState.YouLose;
					SoundManager.GameSound.ERR_PENGUING_BOTH_SIDES.play();								
				} else {
					SoundManager.GameSound.ICE_BLOCK_BREAK_OFF.play();
				}
				
				if (drown1) {
					mModel.addDrowningIceFloe(mIcefloeTmpOne, isSlice);						
				}
				if (drown2) {
					mModel.addDrowningIceFloe(mIcefloeTmpTwo, isSlice);						
				}
			}
		} else {
			Assets.log("ERROR! NO PENGUINS INSIDE ANY POLYGON! #####################");
			mModel.mGameState = Model.GameState.YouLose;
			SoundManager.GameSound.ERR_PENGUING_BOTH_SIDES.play();
		}
	}

	private void setEmptyIceFloe() {
		ArrayList<PolyPoint> allIsGone = new ArrayList<PolyPoint>();
		// A one-point polygon at the screen centre stands for "no ice left"; it has no area for
		// any point to lie inside.
		allIsGone.add(new PolyPoint(Values.width/2.0f, Values.height/2.0f, 0));
		mModel.mIcefloe.setNewIceFloe(allIsGone);
	}
	
	public void splitIceFloeFromDrowningFloe(ShapeCutter.IceCut cut, IceFloeDrowning drownFloe, boolean isSlice)
	{
		splitToTwoPolygons(drownFloe.getIceFloeDrowningPoints(), cut.explodeIntersectionStart, cut.explodeIntersectionEnd, cut.explodePointsInsideInclusive);
		mModel.splitDrowningIceFloe(drownFloe, mIcefloeTmpOne, mIcefloeTmpTwo);			
	}
	
	public void splitToTwoPolygons(ArrayList<PolyPoint> mIcefloe, Intersection intersectionStart, Intersection intersectionEnd, ArrayList<Vector2> touchesInsideVecArr) 
	{
		IceExplosions.addExplosions(touchesInsideVecArr);
		ArrayList<PolyPoint> touchesInside = new ArrayList<PolyPoint>();
		int touchesSize = touchesInsideVecArr.size();
		for (int i=0; i<touchesSize; i++) {
			touchesInside.add(new PolyPoint(touchesInsideVecArr.get(i), 0));
		}
		
		// The entry point gets type 1 only when both ends of the edge it crosses have a non-zero
		// type; the exit point follows the same rule.
		if (mIcefloe.get(intersectionStart.index1).type != 0 && mIcefloe.get(intersectionStart.index2).type != 0)
			touchesInside.get(0).type = 1;
		if (mIcefloe.get(intersectionEnd.index1).type != 0 && mIcefloe.get(intersectionEnd.index2).type != 0)
			touchesInside.get(touchesInside.size()-1).type = 1;
		
		//Create polygons from new points
		ArrayList<PolyPoint> icefloeNew1 = new ArrayList<PolyPoint>();
		ArrayList<PolyPoint> icefloeNew2 = new ArrayList<PolyPoint>();
		// Entry and exit through the same edge: piece one runs around the whole floe and is closed
		// by the cut, and piece two is the cut path alone.
		if (intersectionStart.index1 == intersectionEnd.index1)
		{
			//Special case: the touch enters and leaves the polygon through the same edge
			IceSplitHelper.copyFromIndexToIndex(mIcefloe, icefloeNew1, intersectionStart.index2, intersectionEnd.index1);
			//First, check if from intersectionstart to intersectionend direction is correct, this matters when touches turns around only one icefloe edge point so that either direction to complete shapes might be ok.
			int indexToStart = intersectionStart.index2;
			PolyPoint polyIndex2Pos = mIcefloe.get(indexToStart);
			float distStart = Geometry.DistanceBetweenPoints(polyIndex2Pos.v, intersectionStart.intersectionPoint);
			float distEnd = Geometry.DistanceBetweenPoints(polyIndex2Pos.v, intersectionEnd.intersectionPoint);			
			// Comparing distances from index2 decides the direction of the cut, so that piece one
			// does not cross over itself.
			if (distStart > distEnd)
				IceSplitHelper.copyFromIndexToIndex(touchesInside, icefloeNew1, 0, touchesInside.size() - 1);
			else
				IceSplitHelper.copyFromIndexToIndexReverse(touchesInside, icefloeNew1, touchesInside.size()-1, 0);
			
			IceSplitHelper.copyFromIndexToIndex(touchesInside, icefloeNew2, 0, touchesInside.size()-1);
		} else
		{		
			// Each piece takes the floe points on one side of the cut; piece one closes with the
			// cut reversed and piece two with it in order, so both follow the same winding.
			IceSplitHelper.copyFromIndexToIndex(mIcefloe, icefloeNew1, intersectionStart.index2, intersectionEnd.index1);
			IceSplitHelper.copyFromIndexToIndex(mIcefloe, icefloeNew2, intersectionEnd.index2, intersectionStart.index1);
			IceSplitHelper.copyFromIndexToIndexReverse(touchesInside, icefloeNew1, touchesInside.size()-1, 0);            	
			IceSplitHelper.copyFromIndexToIndex(touchesInside, icefloeNew2, 0, touchesInside.size()-1);
			
		}
		                    
		mIcefloeTmpOne = icefloeNew1;
		mIcefloeTmpTwo = icefloeNew2;
		IceSplitHelper.removePointsTooNearEachOther(mIcefloeTmpOne);
		IceSplitHelper.removePointsTooNearEachOther(mIcefloeTmpTwo);
	}	
	
	Vector2 sanityIntersector = new Vector2();

	/**
	 * If the position is still on the main floe, the whole floe drowns and the level is lost.
	 */
	public void makeSurePosIsDrowned(Vector2 centerPosThatNeedsToBeCutOrNull) {
		if (Geometry.IsInsidePolygon(mModel.mIcefloe.getIceFloePoints(), centerPosThatNeedsToBeCutOrNull))
		{
			mModel.showText(Values.getText("dontdrownpenguins"));
			mModel.mGameState = Model.GameState.YouLose;
			mModel.addDrowningIceFloe(mModel.mIcefloe.getIceFloePoints(), false);
			setEmptyIceFloe();
		}
	}
}
