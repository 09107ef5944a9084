/*
 * Pulses a sprite's scale around startSize, using the sine of the stepper percentage times π. That
 * sine is 0 at both ends and 1 in the middle, so each pass goes from startSize up to
 * startSize+sizeChange and back. After each reversal an optional mTimeOut pause holds the last
 * scale. In unsynced mode X and Y move in opposite ways. startAnim must run before update, and the
 * animation never reports finished.
 */
package com.talmezo.common.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.interfaces.IAnimator;

public class SizeAnimator implements IAnimator
{
	AnimationStepper animStepper;
	GameObjectSprite mTarget;

	float startSize;
	float sizeChange;
	
	float mTimeOut;
	private float mTimeToWait;

	private boolean mUnsyncXY;


	/**
	 * Starts at scale 1 with no pause between pulses.
	 */
	public SizeAnimator(float timeSpanSeconds, float sizeChangePercentage)
	{
		startSize = 1;
		mTimeOut = 0;
		mTimeToWait = 0;
		mUnsyncXY = false;
		animStepper = new AnimationStepper(timeSpanSeconds, 0, AnimationStepper.Direction.Growing); //we start with the size 0
		sizeChange = sizeChangePercentage;
	}
	
	
	public SizeAnimator(float timeSpanSeconds, float sizeChangePercentage, float startingSizePct, float timeout)
	{
		startSize = 1;
		mTimeOut = 0;
		mTimeToWait = 0;
		mUnsyncXY = false;
		animStepper = new AnimationStepper(timeSpanSeconds, 0, AnimationStepper.Direction.Growing); //we start with the size 0
		sizeChange = sizeChangePercentage;
		startSize = startingSizePct;
		mTimeOut = timeout;
	}
	
	/**
	 * Returns this so it can be chained after construction.
	 */
	public SizeAnimator setXYmode(boolean unsyncXYscale)
	{
		mUnsyncXY = unsyncXYscale;
		return this;
	}
	
	

	@Override
	public void update()
	{
		// While waiting, the stepper does not advance and the scale stays as last set.
		if (mTimeToWait > 0)
		{
			float deltaTime = Gdx.graphics.getDeltaTime();
			mTimeToWait -= deltaTime;
		}
		else
		{
			//update values, check if wrapped:
			if(animStepper.update())
			{
				//has run, go to next
				if (mTimeOut > 0) mTimeToWait = mTimeOut;
			}
	
			//update the scale state accordingly:
			if (mUnsyncXY)
			{
				float valX = animStepper.percentage * MathUtils.PI;
				// Example: startSize 1, sizeChange 0.2. At percentage 0.5, X is 1.2 and Y is 1.0.
				// At 0 or 1, X is 1.0 and Y is 1.2.
				float percentageOfstartSizeX =  startSize + sizeChange * MathUtils.sin(valX);
				float percentageOfstartSizeY =  startSize + sizeChange * (1-MathUtils.sin(valX));
				mTarget.mSprite.setScale(percentageOfstartSizeX, percentageOfstartSizeY);
			}
			else
			{
				float val = animStepper.percentage * MathUtils.PI;
				// Example: startSize 1, sizeChange 0.2 gives 1.2 at percentage 0.5 and about 1.141
				// at 0.25.
				float percentageOfstartSize =  startSize + sizeChange * MathUtils.sin(val);
				mTarget.mSprite.setScale(percentageOfstartSize);
			}
		}
	}

	@Override
	public void startAnim(GameObjectSprite target)
	{
		mTarget = target;
		target.relayoutIfNeeded();
	}

	@Override
	public boolean isFinished() {
		// Always false, so this animator runs until it is replaced.
		return false;
	}
}
