/*
 * Runs a seal creature that reuses the penguin base movement, but cycles a five-frame animation
 * and pulses red while the level area is cut. A shop item can freeze it. freezeIfSeal stores the
 * centre and a tick count. While frozen, update skips movement, jitters the sprite around that
 * centre and calls unfreezeIfSeal when the count runs out.
 */
package com.talmezo.sliceice.model.creatures;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.talmezo.generated.AtlasAssets.GameAtlasRegion;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.IceFloe;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.ShopItem;
import com.talmezo.sliceice.screens.InGame;

public class LeopardSeal extends PenguinBase {
	
	public LeopardSeal(float posx, float posy, float pingu_angle_degrees,
			float curvatureRadius, int direction) {
		super(30f, curvatureRadius);
		mAtlasRegionInitial = GameAtlasRegion.H001;
		mImageAngle = 180.0f;
		// Floor shadow info
		mShadowAngle = 270.0f;
		mShadowPos /= 2f;
		mShadowXScale = 1.2f;
		mInitialScale = 1.3f;

		init(posx, posy, pingu_angle_degrees, direction);
		mTimeToChangeNext = STEP_TO_CHANGE_ANIM_S;
		mCurrentAnimIndex = 0;
		mAngryColor = 1f;
		mColorDelta = COLOR_DELTA;
	}

	GameAtlasRegion[] mAnimation = { GameAtlasRegion.H001, GameAtlasRegion.H002,
			GameAtlasRegion.H003, GameAtlasRegion.H004, GameAtlasRegion.H005 };
	double STEP_TO_CHANGE_ANIM_S = 0.1;

	double mTimeToChangeNext;
	int mCurrentAnimIndex;
	final float COLOR_DELTA = -0.01f;
	float mAngryColor;
	float mColorDelta;
	static final float SHAKE_TIME_S = 0.1f;
	float shakeTimer = SHAKE_TIME_S;
	float mFrozenCenterX;
	float mFrozenCenterY;
	float mFrozenDX;
	float mFrozenDY;
	boolean frozen = false;
	long frozencounter = 0;
	
	@Override
	protected void playChangeDirSound(boolean alreadyChanging){
		SoundManager.GameSound.SEAL1.play();
	}

	@Override
	public void update(IceFloe icefloe) {
		if (!frozen)
			super.update(icefloe);
		if (frozen) {
			shakeTimer -= Gdx.graphics.getDeltaTime();
			if (shakeTimer < 0) {
				shakeTimer = SHAKE_TIME_S;
				// The jitter is up to 5% of mRadius on each axis, redrawn every 0.1 s around the
				// frozen centre.
				float dRadius = mRadius * 0.05f;
				mFrozenDX = MathUtils.random(-dRadius, dRadius);
				mFrozenDY = MathUtils.random(-dRadius, dRadius);
				mPenguinToDraw.mSprite.setPosition(mFrozenCenterX + mFrozenDX
						- mSpriteRadius, mFrozenCenterY + mFrozenDY
						- mSpriteRadius);
			}
			// This counts one tick per frozen update, and the unfreeze fires only on the update
			// that brings the count exactly to zero.
			frozencounter--;
			if (frozencounter == 0) {
				unfreezeIfSeal();
			}
		} else {
			updateAnimation();
			if (Model.CurrentModel != null
					&& Model.CurrentModel.isLevelAreaCut()) {
				// Green and blue fall by 0.01 per update from 1 to 0, then bounce between 0 and
				// 0.7, so the sprite pulses red.
				mAngryColor += mColorDelta;
				if (mAngryColor <= 0) {
					mColorDelta = -COLOR_DELTA;
				} else if (mAngryColor >= 0.7f) {
					mColorDelta = COLOR_DELTA;
				}
				mAngryColor = Math.min(1.0f, Math.max(0.0f, mAngryColor));
				mPenguinToDraw.mSprite.setColor(1, mAngryColor, mAngryColor, 1);
			}
		}
	}

	public void updateAnimation() {
		mTimeToChangeNext -= Gdx.graphics.getDeltaTime();
		if (mTimeToChangeNext <= 0f) {
			// Leftover lag is carried into the next countdown: with 0.1 left and a 0.25 s frame it
			// goes -0.15, -0.05, 0.05, yet the frame index advances only once.
			while (mTimeToChangeNext <= 0f) {
				mTimeToChangeNext += STEP_TO_CHANGE_ANIM_S;
			}
			mCurrentAnimIndex++;
			if (mCurrentAnimIndex >= mAnimation.length) {
				mCurrentAnimIndex = 0;
			}
			mPenguinToDraw.mSprite.setRegion(mAnimation[mCurrentAnimIndex]
					.getRegionDONTSAVEIT());
		}
	}

	@Override
	protected void updateDrowningImpl() {
		super.updateDrowningImpl();
		if (!frozen)
			updateAnimation();
	}

	@Override
	public void startDrowningImpl() {
		super.startDrowningImpl();
		// Both the step and the pending countdown are quartered, so 0.1 s per frame becomes 0.025
		// s while drowning.
		STEP_TO_CHANGE_ANIM_S /= 4f;
		mTimeToChangeNext /= 4f;
	}

	@Override
	public boolean isFrozen() {
		return frozen;
	}

	@Override
	public void freezeIfSeal(ShopItem item) {
		// The count is added rather than replaced, so a second freeze extends it; a 2 s item adds
		// 100 updates.
		frozencounter += Math.round(50 * item.mDurationInS);
		mSpeed = 0f;
		frozen = true;
		mFrozenCenterX = mCenterPos.x;
		mFrozenCenterY = mCenterPos.y;
		mPenguinToDraw.setRegion(GameAtlasRegion.JAAMURSU);
		mPenguinToDraw.setZorder(0);
	}

	@Override
	public void unfreezeIfSeal() {
		mSpeed = mSpeedOriginal_DONT_CHANGE;
		InGame.Particles.startIceExplosion(mCenterPos);
		frozen = false;
	}
}
