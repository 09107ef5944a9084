/*
 * Records the touch points of one gesture at a time from a single pointer, and can also leave a
 * fading trail of sprites between consecutive points. initUserGesture starts a gesture with its
 * first point. addPointToGesture appends points that moved far enough, and finishGesture ends the
 * gesture for the tracked pointer. Each frame, updateTouchTrail ages and fades the trail sprites
 * and renderTouchTrail draws them. The point list and both sprite lists are static and shared by
 * all instances, and sprites move between the live trail and a reuse cache instead of being
 * reallocated.
 */
package com.talmezo.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.interfaces.IGameAtlasRegion;

import java.util.ArrayList;

public class UserGestureRecorder
{
	public static class TrailSprite
	{
		public Sprite mSprite = new Sprite();
		public float timeToLive;
	}
	
    boolean        mShapeAlreadyDiscarded = false;
    boolean        mGestureInited = false;
    
    /**
     * When a trail sprite fully fades, the oldest point in this list is removed too.
     */
    public static ArrayList<Vector2> mCurrentTouchesArray = new ArrayList<Vector2> ();
    private static ArrayList<TrailSprite> mTouchTrail = new ArrayList<TrailSprite> ();
    private static ArrayList<TrailSprite> mCacheTrail = new ArrayList<TrailSprite> ();
    
    final static float MAX_TIME_TO_DRAW_SHAPE_MS = 60000;
    long               mStartTimeOfShape;
    
    public final float TIME = 0.03f;
    public final float DELTA_A = 1f / 100f;
    public float timeToNextUpdate = TIME;
	
	/**
	 * Set once at construction from Values.width; a width of 800 gives 40.
	 */
	final float mMeaningfulDistanceForGesture = Values.width / 20f;
	int			       mCurrentPointer;
	
	// touch trail
	private IGameAtlasRegion touchGfx;
	private boolean mTouchTrailEnabled;
	TrailSprite 	   mTrailSpriteTmp;
	
    private static TrailSprite getTrailSprite()
    {
    	TrailSprite s;
    	if (mCacheTrail.size() == 0)
    	{
    		s = new TrailSprite();
    	}
    	else
    	{
    		s = mCacheTrail.get(0);
    		mCacheTrail.remove(0);
    	}
    	return s;
    }
    
    public UserGestureRecorder()
    {
    	mTouchTrailEnabled = false;
    }

    public void enableTouchTrail(IGameAtlasRegion region)
    {
    	touchGfx = region;
		mTouchTrailEnabled = true;
    }
    
    public void disableTouchTrail()
    {
    	touchGfx = null;
		mTouchTrailEnabled = false;
    }

    public boolean getIsGestureInited()
    {
    	return mGestureInited;
    }
    
    /**
     * A new gesture replaces the current one only when none is active, the same pointer touches
     * again, or the tracked pointer is no longer down, so a second finger cannot take over a live
     * gesture.
     */
    public void initUserGesture(Vector2 aPoint, int pointer)
    {
    	if(!mGestureInited || mCurrentPointer == pointer || !Gdx.input.isTouched(mCurrentPointer))
    	{
	        mStartTimeOfShape = System.currentTimeMillis();
	        mShapeAlreadyDiscarded = false;
	        mCurrentTouchesArray.clear();
	        mCacheTrail.addAll(mTouchTrail);
	        mTouchTrail.clear();
	        mCurrentPointer = pointer;
	        mGestureInited = true;
	
	        addVecToArray(aPoint);
    	}
    }

    /**
     * Returns true only when the point was stored, and points from other pointers are ignored.
     * Once more than 1000 points are stored or 60 s have passed, the shape is marked discarded and
     * takes no more points.
     */
    public boolean addPointToGesture(Vector2 aPoint, boolean forceAdd, int pointer)
    {
    	boolean addedPoint = false;
    	if (mGestureInited && pointer == mCurrentPointer){    		
	    	if (mCurrentTouchesArray.size() > 1000)
	    	{
	    		mShapeAlreadyDiscarded = true;
	    	}
	    	else
	    	{
		    	long deltaTime = System.currentTimeMillis() - mStartTimeOfShape;
		    	if (deltaTime > MAX_TIME_TO_DRAW_SHAPE_MS)
		    	{
		    		mShapeAlreadyDiscarded = true; 
	    	    }
				else
				{
	    	    	// add new point
					Vector2 prevPoint = mCurrentTouchesArray.get(mCurrentTouchesArray.size() - 1);
					// prevPoint relies on the list still holding at least the starting point
					// stored by initUserGesture.
					float dist = Geometry.DistanceBetweenPoints(prevPoint.x, prevPoint.y, aPoint.x, aPoint.y);
					if (dist > mMeaningfulDistanceForGesture || forceAdd)
					{
						addVecToArray(aPoint);
						addedPoint = true;
					}
				}
	    	}
    	}

    	return addedPoint;
    }
    
    private void addVecToArray(Vector2 aPoint)
    {
        // Stores a copy, so the caller can reuse its vector.
        mCurrentTouchesArray.add(new Vector2(aPoint));

		// and now to outputting the touch trail gfx
		if (mTouchTrailEnabled && mCurrentTouchesArray.size() > 1)
		{
			float alphaResult;
			
			TrailSprite s;
			s = getTrailSprite();
			s.mSprite.setRegion(touchGfx.getRegionDONTSAVEIT());
			
			Vector2 pv = mCurrentTouchesArray.get(mCurrentTouchesArray.size() - 2);

			final float shiftHalfWidth = ((pv.x - aPoint.x) / 2f);
			final float shiftHalfHeight = ((pv.y - aPoint.y) / 2f);
			// The sprite sits at the segment's midpoint: a previous point of (0,0) and a new point
			// of (10,4) give (5,2).
			final float mx = aPoint.x + shiftHalfWidth;
			final float my = aPoint.y + shiftHalfHeight;
			s.mSprite.setPosition(mx, my);
			// The trail height is one percent of Values.width, and the region sets the width so
			// its aspect ratio is kept; the same variable then holds the segment's angle.
			alphaResult = Values.width * 0.01f;
			s.mSprite.setSize(touchGfx.getWidthKeepScale(alphaResult), alphaResult);
			alphaResult = Geometry.GetAngle(aPoint.x - pv.x, aPoint.y - pv.y);
			
			s.mSprite.setRotation(alphaResult);
			s.mSprite.setColor(1f, 1f, 1f, 1f);
			s.timeToLive = 6.f;
			
			mTouchTrail.add(s);
		}
    }
    
    // trail
    static final float TRAIL_TIME_S = 6.f;
	/**
	 * Works on mTrailSpriteTmp rather than the sprite argument, so it must be called right after
	 * that field is set to the entry at index, as updateTouchTrail does. A negative alpha recycles
	 * the sprite and drops the oldest point.
	 */
	public float updateSingleTrailAlpha(int index, TrailSprite sprite, float newA)
	{
		if (newA < 0)
		{
			mCacheTrail.add(mTrailSpriteTmp);
			mTouchTrail.remove(index);
			if (mCurrentTouchesArray.size() > 0)
				mCurrentTouchesArray.remove(0);
		}
		else
		{
			mTrailSpriteTmp.mSprite.setColor(1f, 1f, 1f, newA);
		}
		
		return newA;
	}
	
	public void updateTouchTrail()
	{
		if (!mGestureInited)
			return;
		
		if (!mTouchTrailEnabled)
			return;
		
	    // Clamping the frame time to 0.03 s stops one long frame from fading the trail in a single
	    // jump.
	    float time = Math.min(Gdx.graphics.getDeltaTime(), TIME);

		int s = mTouchTrail.size();
		// Walking backwards lets entries be removed by index without skipping the next one.
		for (int i = s - 1; i >= 0; --i)
		{
			mTrailSpriteTmp = mTouchTrail.get(i);
			mTrailSpriteTmp.timeToLive -= time;
			// Sprites stay opaque for their first 2 s; after that, alpha is timeToLive/4, so 2 s
			// left gives 0.5.
			if (mTrailSpriteTmp.timeToLive < (float)TRAIL_TIME_S - 2.f)
			{
				updateSingleTrailAlpha(i, mTrailSpriteTmp, mTrailSpriteTmp.timeToLive / ((float)TRAIL_TIME_S - 2.f));
			}
		}
	}
	
	public void renderTouchTrail(SpriteBatch spriteBatch)
	{
		if (!mGestureInited)
			return;
		
		if (!mTouchTrailEnabled)
			return;

		int s = mTouchTrail.size();
		// Oldest sprites are drawn first, so newer segments cover older ones.
		for (int i = 0; i < s; ++i)
		{
			mTouchTrail.get(i).mSprite.draw(spriteBatch);
		}
	}
    
	// touch end
	public boolean finishGesture(int pointer)
    {
    	// With no active gesture the point list is cleared; otherwise only the tracked pointer
    	// ends the gesture. The result is always false.
    	if (!mGestureInited)
    	{
    		mCurrentTouchesArray.clear();
    	}   
        else if(pointer == mCurrentPointer)
        {
	        mGestureInited = false;
	        if(mShapeAlreadyDiscarded) {}
        }
        
        return false;
    }
	
	public void clear()
    {
	    mCurrentTouchesArray.clear();
        mGestureInited = false;
    }
}
