/*
 * Plays an AnimDef on a sprite. Each update subtracts the frame time, moves to the next region
 * when the time runs out, and wraps back to the first.
 */
package com.talmezo.common.animation;

import com.talmezo.common.GameObjectSprite;

public class AnimInstance
{
	AnimDef mAnimDef;
	double mTimeToChangeNext;
	int mCurrentAnimIndex;
	
	public AnimInstance(AnimDef animDef)
	{
		mAnimDef = animDef;
		mTimeToChangeNext = mAnimDef.mStepToChangeAnim;
		mCurrentAnimIndex = 0;
	}
	
	public boolean update(double deltaTime, GameObjectSprite gameObj)
	{
		boolean changed = false; //so we know to re-render.
		if (updateTime(deltaTime))
		{
			// Region 0 is never set here; the first change shows index 1.
			gameObj.mSprite.setRegion(mAnimDef.mAnim[mCurrentAnimIndex].getRegionDONTSAVEIT());
			changed = true;
		}
		
		return changed;
	}
	
	boolean updateTime(double deltaTime)
	{
		boolean changed = false; //so we know to re-render.
		mTimeToChangeNext -= deltaTime;

		if (mTimeToChangeNext <= 0)
		{
			//we need to change anim.
			while (mTimeToChangeNext <= 0)
			{
				mTimeToChangeNext += mAnimDef.mStepToChangeAnim;
			}
			mCurrentAnimIndex++;
			changed = true;
			if(mCurrentAnimIndex >= mAnimDef.mAnim.length) mCurrentAnimIndex=0;
		}
		return changed;
	}
	public void forceStartAnim()
	{
		// The next update with any non-negative delta then changes frames.
		mTimeToChangeNext = 0;
	}
	
}
