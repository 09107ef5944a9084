/*
 * Spins a sprite at a constant rate: each update adds mSpeed times the frame delta, capped at 0.1
 * s, to its rotation. isFinished always returns false here, so the spin never ends on its own.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.Gdx;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.interfaces.IAnimator;

public class RotationAnimator implements IAnimator {

	GameObjectSprite mTarget;
	float alpha;
	float mSpeed;
	
	boolean mFinished = false;
	
	public RotationAnimator(float speed)
	{
		mSpeed = speed;
		mFinished = false;
	}
	
	/**
	 * startAnim must have run first, since mTarget is only set there.
	 */
	@Override
	public void update() {
		float time = Math.min(0.1f, Gdx.graphics.getDeltaTime());
		
		float oldRot = mTarget.mSprite.getRotation();
		float rotAdd = mSpeed*time;
		mTarget.mSprite.setRotation(oldRot+rotAdd);
	}

	@Override
	public void startAnim(GameObjectSprite target) {
		mTarget = target;
		mFinished = false;	
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}
	
}
