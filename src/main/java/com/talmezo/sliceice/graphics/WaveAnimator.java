/*
 * Animates one ripple sprite. Each update grows its scale, raises its alpha and moves it in step
 * with an AnimationStepper, and the ripple counts as finished once the stepper has reported
 * completion twice. startAnim must run before update, because it sets the target and the starting
 * values.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.math.MathUtils;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.Values;
import com.talmezo.common.animation.AnimationStepper;
import com.talmezo.common.interfaces.IAnimator;

/** An IAnimator that grows, fades in and drifts a wave sprite; finished after the stepper has completed twice. */
public class WaveAnimator implements IAnimator {

	GameObjectSprite mTarget;
	float xSpeed, yChange;
	float alpha;
	
	private float startY;

	int mFinishedTimes;

	float startSize;
	float percentageOfstartSize;
	float sizeChange;

	AnimationStepper animStepper;


	public WaveAnimator(float timeSpanSeconds,float sizeChangePercentage) {
		animStepper = new AnimationStepper(timeSpanSeconds, 0f, AnimationStepper.Direction.Growing); 
		
		sizeChange = sizeChangePercentage;
		alpha = 0.0f;
		mFinishedTimes = 0;
	}


	
	@Override
	public void update() {
		// Scale and alpha both follow the stepper's percentage, e.g. with sizeChange 1.69 and
		// percentage 0.5 the scale is 1.845 and alpha 0.5. y is recomputed from startY on every
		// call, but x adds xSpeed each time, so the sideways drift accumulates.
		if (animStepper.update())
			mFinishedTimes++;
		

		percentageOfstartSize = (1.0f+sizeChange*animStepper.percentage);
	
		mTarget.mSprite.setScale(percentageOfstartSize);

		alpha = animStepper.percentage;
		mTarget.mSprite.setColor(1f, 1f, 1f, alpha);
		mTarget.mSprite.setPosition(mTarget.mSprite.getX()+xSpeed, startY+yChange*animStepper.percentage);

	}



	@Override
	public void startAnim(GameObjectSprite target) {
		
		mTarget = target;
		target.relayoutIfNeeded();
		startSize = target.getBoundingRectangle().width;
		startY = target.mSprite.getY();
		
		mFinishedTimes = 0;
		
		yChange = Values.height*0.01f*MathUtils.random(0.8f, 1.2f);
		
		// random(0, 2) picks 0, 1 or 2, so one ripple in three drifts left at 0.3-0.4 of the speed
		// unit and the rest drift right at 0.6-1.2. The unit is 0.2% of the screen width, e.g. 2
		// pixels per update on a screen 1000 wide.
		boolean isLeft = MathUtils.random(0, 2) == 0;
		float rand;
		if (isLeft)
			rand = MathUtils.random(-0.4f, -0.3f);
		else 
			rand = MathUtils.random(0.6f, 1.2f);
		
		xSpeed = Values.width * 0.002f* rand;

	}

	

	/**
	 * startAnim resets the count, so a restarted animator again needs two completions before it
	 * finishes.
	 */
	@Override
	public boolean isFinished() {
		return mFinishedTimes>1;
	}

}
