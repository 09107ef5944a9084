/*
 * Pulses a text object's scale like SizeAnimator, but uses sin(percentage·π/2). That sine rises
 * steadily from 0 to 1, so the peak startSize+sizeChange is reached at percentage 1. One stepper
 * cycle is then one grow-and-shrink. Scale is written without a transform, and both dirty flags
 * are set after each scale change. An optional pause follows each reversal.
 */
package com.talmezo.common.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.interfaces.ITextAnimator;

public class TextSizeAnimator implements ITextAnimator
{
	AnimationStepper animStepper;
	GameObjectText mTarget;

	float startSize;
	float sizeChange;
	
	float mTimeOut;
	private float mTimeToWait;
	


	public TextSizeAnimator(float timeSpanSeconds, float sizeChangePercentage)
	{
		startSize = 1;
		mTimeOut = 0;
		mTimeToWait = 0;
		animStepper = new AnimationStepper(timeSpanSeconds, 0, AnimationStepper.Direction.Growing); //we start with the size 0
		sizeChange = sizeChangePercentage;
	}
	
	
	public TextSizeAnimator(float timeSpanSeconds, float sizeChangePercentage, float startingSizePct, float timeout)
	{
		startSize = 1;
		mTimeOut = 0;
		mTimeToWait = 0;
		animStepper = new AnimationStepper(timeSpanSeconds, 0, AnimationStepper.Direction.Growing); //we start with the size 0
		sizeChange = sizeChangePercentage;
		startSize = startingSizePct;
		mTimeOut = timeout;
	}
	

	@Override
	public void update()
	{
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
			float val = animStepper.percentage * MathUtils.PI/2.0f;
			float percentageOfstartSize =  startSize + sizeChange * MathUtils.sin(val);
			// Example: startSize 1, sizeChange 0.2 gives 1.0 at percentage 0, about 1.141 at 0.5
			// and 1.2 at 1.
			mTarget.setScaleNoTransform(percentageOfstartSize);
			
			// Set on every non-waiting update, even when the scale value repeats.
			mTarget.mDirty = true;
			mTarget.mAreaRectDirty = true;
		}
	}

	@Override
	public void startAnim(GameObjectText target)
	{
		// Must be called before update, which writes to mTarget.
		mTarget = target;
		target.relayoutIfNeeded();
	}
}
