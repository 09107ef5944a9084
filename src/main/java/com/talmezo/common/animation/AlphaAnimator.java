/*
 * Fades a sprite's alpha between alphaMin and alphaMax, following an AnimationStepper that bounces
 * between 0 and 1. startAnim must run before update, because update writes to mTarget's sprite. An
 * optional delay counts down first, and a long frame takes off at most 0.1 s. Each direction
 * reversal counts as one run. Once mTimesRun reaches runCount the alpha stops changing, and a
 * runCount of zero or less never stops it.
 */
package com.talmezo.common.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.interfaces.IAnimator;

public class AlphaAnimator implements IAnimator
{
	AnimationStepper animStepper;
	float alphaMin;
	float alphaMax;
	float delayedStart;
	GameObjectSprite mTarget;

	float sizeChange;
	float startAlpha; // in range [0..1]
	
	int runCount;
	int mTimesRun;

	public AlphaAnimator(float timeSpanSeconds, float alphaMax, float alphaMin, float startPercentage, int runCount, AnimationStepper.Direction startDir)
	{
		
		// The stepper's percentage maps linearly onto the alpha range.
		animStepper = new AnimationStepper(timeSpanSeconds, startPercentage, startDir);
		this.runCount = runCount;
		this.alphaMin = alphaMin;
		this.alphaMax = alphaMax;
		mTimesRun = 0;
		delayedStart = 0;
	}
	
	public AlphaAnimator(float timeSpanSeconds, float alphaMax, float alphaMin, float startPercentage, int runCount, AnimationStepper.Direction startDir, float delayedStart)
	{
		
		animStepper = new AnimationStepper(timeSpanSeconds, startPercentage, startDir);
		this.runCount = runCount;
		this.alphaMin = alphaMin;
		this.alphaMax = alphaMax;
		mTimesRun = 0;
		this.delayedStart = delayedStart;
	}

	@Override
	public void update()
	{
		if (delayedStart > 0)
		{
			// Capping the step at 0.1 s keeps a single long frame from using up the whole delay.
			delayedStart-=Math.min(Gdx.graphics.getDeltaTime(),0.1f);
		}
		else
		{
			if ((runCount <= 0 || mTimesRun < runCount))
			{

				//update values, check if wrapped:
				if (animStepper.update())
				{
					// has run, go to next
					mTimesRun++;

				}

				// Example: percentage 0.5, alphaMax 1, alphaMin 0.2 gives 0.5*0.8+0.2 = 0.6.
				// Clamping keeps out-of-range limits valid as alpha.
				float alpha = MathUtils.clamp((animStepper.percentage * (alphaMax - alphaMin) + alphaMin), 0f, 1f);
				// Only alpha is changed; the sprite's RGB tint is kept.
				Color c = mTarget.mSprite.getColor();
				c.a = alpha;
				mTarget.mSprite.setColor(c);
			}
		}
	}

	@Override
	public void startAnim(GameObjectSprite target)
	{
		mTarget = target;
		// Resets the tint to white as well as setting alpha.
		mTarget.mSprite.setColor(1, 1, 1, startAlpha);
		target.relayoutIfNeeded();
	}

	@Override
	public boolean isFinished()
	{
		return (mTimesRun >= runCount);
	}
}
