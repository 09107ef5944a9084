/*
 * Fades and spins a creature as it sinks, driven by one updateDrowning call per frame. The body
 * and exclamation mark reach full transparency after 50 calls; the shadow fades more slowly from
 * its current alpha. The first updateDrowning call resets the progress, unless setDrowning already
 * raised the flag.
 */
package com.talmezo.sliceice.model.creatures;

import com.badlogic.gdx.Gdx;
import com.talmezo.common.GameObjectSprite;

public class DrownableCreature {

	public GameObjectSprite mPenguinShadow;
	public GameObjectSprite mPenguinToDraw;
	protected GameObjectSprite mExclamationMark;
	protected boolean mDrowning = false;
	float mDrowningState = 0f;

	protected float mChangeDirectionDirection = 0;
	protected int mChangeDirectionTimes = 0;
	
	protected void updateDrowningImpl() {
		if (mDrowningState < 1f) {
			mDrowningState += 0.02f;
			mDrowningState = Math.min(mDrowningState, 1f);
		}
		mPenguinToDraw.mSprite.setColor(1, 1, 1, 1f - mDrowningState);
		// Drops 0.005 per call, so a fully opaque shadow takes 200 calls to vanish.
		mPenguinShadow.mSprite.setColor(1, 1, 1, Math.max(0, mPenguinShadow.mSprite.getColor().a - 0.005f));
		if (mExclamationMark != null) {
			mExclamationMark.mSprite.setColor(1, 1, 1, 1f - mDrowningState);
		}

		// Spins at 300 degrees per second, independent of frame rate.
		mPenguinToDraw.mSprite.rotate(Gdx.graphics.getDeltaTime()
				* 300f);
	}

	public void setDrowning() {
		mDrowning = true;				
	}
	
	public void updateDrowning() {
		if (!mDrowning) {
			mDrowning = true;
			startDrowningImpl();
		}
		updateDrowningImpl();
	}

	public void startDrowningImpl() {
		mDrowningState = 0f;
	}

	public void dispose() {
		mPenguinToDraw.removeFromLayer();
		mPenguinShadow.removeFromLayer();		
	}
}
