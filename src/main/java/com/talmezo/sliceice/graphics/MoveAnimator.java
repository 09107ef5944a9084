/*
 * Makes a sprite drift, grow and fade out. startAnim sets alpha 0.85, scale 1 and a velocity taken
 * from the sprite's rotation. update then moves, fades and scales the sprite every frame until
 * alpha drops below 0.001.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.Geometry;
import com.talmezo.common.interfaces.IAnimator;

public class MoveAnimator implements IAnimator {

	GameObjectSprite mTarget;
	float alpha;
	private final static float WAVE_SPEED = 0.5f;
	Vector2 dirAndSpeed = new Vector2();
	
	boolean mFinished = false;
	
	@Override
	public void update() {
		// Delta is capped at 0.1 s so a stall does not jump the fade.
		float time = Math.min(0.1f, Gdx.graphics.getDeltaTime());
		
		// Velocity is damped slightly each frame and applied per frame, not per second.
		dirAndSpeed.mul(1-time/10);		
		mTarget.mSprite.translate(dirAndSpeed.x, dirAndSpeed.y);
		
		// Starting from 0.85, the fade takes about 1.9 s of capped time; scale grows by 0.2 per
		// second.
		alpha-= time/2.2f;
		mTarget.mSprite.setColor(1, 1, 1, alpha);
		mTarget.mSprite.setScale(mTarget.mSprite.getScaleX() + time / 5); 
		if(alpha < 0.001f)
		{
			mFinished = true;
		}
	}

	@Override
	public void startAnim(GameObjectSprite target) {
		mTarget = target;
		mFinished = false;
		alpha = 0.85f;
		mTarget.mSprite.setColor(1, 1, 1, alpha);
		mTarget.mSprite.setScale(1);
		
		// Direction is the sprite rotation offset by 270 degrees, then scaled by 0.5.
		Geometry.GetVector(target.mSprite.getRotation() - 270.0f, dirAndSpeed);
		dirAndSpeed.mul( WAVE_SPEED);
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

}
