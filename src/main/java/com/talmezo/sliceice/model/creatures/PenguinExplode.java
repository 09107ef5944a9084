/*
 * A penguin that, when its drawn sprite's event fires, tries to place a bomb at its centre and
 * then somersaults away until the bomb has exploded. After that it walks normally. The tap event
 * (mStartExplode) only moves the state to StartExplodeNow; the next update asks the model whether
 * an explosion there is allowed. If it is not, the penguin queues an angry sound and text and goes
 * back to NotStarted. Otherwise it reverses and speeds up, adds the Bomb beside its sprite, and
 * polls the bomb each update. updateAnim runs after the state logic and picks the frames for
 * whatever state results.
 */
package com.talmezo.sliceice.model.creatures;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Event;
import com.talmezo.common.Values;
import com.talmezo.common.animation.AnimDef;
import com.talmezo.common.animation.AnimInstance;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.ExplosionHandler;
import com.talmezo.sliceice.model.IceFloe;
import com.talmezo.sliceice.model.Model;

public class PenguinExplode extends PenguinBase {
	final static String INVALID_EXPLODE_TEXTNAME = "invalidexplode";
	enum ExplodeState {
		NotStarted, StartExplodeNow, RollingAway, Walking
	}
	
	ExplodeState mPrevExplodeState = ExplodeState.NotStarted;

	AtlasAssets.GameAtlasRegion mWalkArray[] = { 
			AtlasAssets.GameAtlasRegion.XPLODEWALK001,
			AtlasAssets.GameAtlasRegion.XPLODEWALK002,
			AtlasAssets.GameAtlasRegion.XPLODEWALK003,
			AtlasAssets.GameAtlasRegion.XPLODEWALK004 };

	AtlasAssets.GameAtlasRegion mKuperkeikkaArray[] = { 
			AtlasAssets.GameAtlasRegion.XPLODEKUPERKEIKKA001,
			AtlasAssets.GameAtlasRegion.XPLODEKUPERKEIKKA002,
			AtlasAssets.GameAtlasRegion.XPLODEKUPERKEIKKA003,
			AtlasAssets.GameAtlasRegion.XPLODEKUPERKEIKKA004,
			AtlasAssets.GameAtlasRegion.XPLODEKUPERKEIKKA005,
			AtlasAssets.GameAtlasRegion.XPLODEKUPERKEIKKA006,
			AtlasAssets.GameAtlasRegion.XPLODEKUPERKEIKKA007,
			AtlasAssets.GameAtlasRegion.XPLODEKUPERKEIKKA008,
			AtlasAssets.GameAtlasRegion.XPLODEKUPERKEIKKA009,
			AtlasAssets.GameAtlasRegion.XPLODEKUPERKEIKKA010,
			AtlasAssets.GameAtlasRegion.XPLODEKUPERKEIKKA011,
			AtlasAssets.GameAtlasRegion.XPLODEKUPERKEIKKA012 };

	final AnimDef mWalkAnimDef = new AnimDef(mWalkArray, 0.08f);
	final AnimDef mSomersaultAnimDef = new AnimDef(mKuperkeikkaArray, 0.025f);

	AnimInstance mWalkAnim;
	AnimInstance mSomersaultAnim;

	Event showInvalidCutText = new Event() {
		@Override
		public void action() {
			SoundManager.GameSound.PENGUINANGRY.play();
			Model.CurrentModel.showText(Values
					.getText(INVALID_EXPLODE_TEXTNAME));
		}
	};
	Event mStartExplode = new Event() {
		@Override
		public void action() {
			explode();
		}
	};

	final float mExplodeRadiusSize;
	ExplodeState mExplodeState;
	Vector2 mExplodePoint;
	Bomb mCurrentBomb;
	public boolean doIt_DEBUG = false;
	ExplosionHandler mExplosionHandler;

	public PenguinExplode(float x, float y, float angle, float speed, int type) {
		super(30, speed);
		mAtlasRegionInitial = AtlasAssets.GameAtlasRegion.XPLODESLIDE;
		mImageAngle = 90.f;
		mShadowPos *= 0.6f;
		mShadowXScale = 1.1f;
		super.init(x, y, angle, type);
		mWalkAnim = new AnimInstance(mWalkAnimDef);
		mSomersaultAnim = new AnimInstance(mSomersaultAnimDef);
		// Reads mRadius after init, so the blast covers three times the penguin's radius.
		mExplodeRadiusSize = mRadius * 3f;
		mExplodeState = ExplodeState.NotStarted;
		mExplodePoint = new Vector2();
		mPenguinToDraw.setEvent(mStartExplode);
	}

	protected void explode() {
		// Only the first request counts. Later firings during RollingAway or Walking are ignored,
		// so a penguin explodes at most once.
		if (mExplodeState == ExplodeState.NotStarted) {
			mExplodeState = ExplodeState.StartExplodeNow;
		}
	}

	public void update(IceFloe icefloe) {
		// The debug flag forces an explosion attempt and skips the base movement for that single
		// frame.
		if (doIt_DEBUG) {
			doIt_DEBUG = false;
			mExplodeState = ExplodeState.StartExplodeNow;
		} else {
			super.update(icefloe);
		}

		// StartExplodeNow never outlasts this call: it always becomes either NotStarted or
		// RollingAway before updateAnim runs.
		if (mExplodeState == ExplodeState.StartExplodeNow) {

			// The angle is flipped for the roll, then set back to 90 on refusal, so a refused
			// attempt leaves the sprite as it was.
			mImageAngle = 270;
			mExplodePoint.set(mCenterPos);
			mExplosionHandler = Model.CurrentModel.tryInitExplosion(
					mExplodePoint, mExplodeRadiusSize);
			if (!mExplosionHandler.canExplode()) {
				// The message is deferred to the end of the turn instead of being shown in the
				// middle of the update.
				Model.CurrentModel.addActionToEndOfTurn(showInvalidCutText);
				mImageAngle = 90;
				mExplodeState = ExplodeState.NotStarted;
				mExplosionHandler = null;
			} else {
				// Reverses direction and takes 1.5 times the unmodified speed, so the penguin
				// rolls away from the bomb left at its former centre.
				mDirection.mul(-1f);
				mSpeed = mSpeedOriginal_DONT_CHANGE * 1.5f;
				mExplodeState = ExplodeState.RollingAway;
				mIsInSpecialMode = true;
				mCurrentBomb = new Bomb().startBomb(mExplodePoint,
						mExplodeRadiusSize, mExplosionHandler);
				mPenguinToDraw.getParent().addChild(mCurrentBomb);
				
				// Clears the tap event so the sprite cannot trigger anything while rolling.
				mPenguinToDraw.setEvent(null);
				SoundManager.GameSound.PENGUINROH.play();
			}
		} else if (mExplodeState == ExplodeState.RollingAway) {
			// The roll lasts until the bomb reports Exploded. The original speed and the
			// direction-change tap are then restored.
			if (mCurrentBomb.mState == Bomb.BombState.Exploded) {
				mImageAngle = 90;
				mExplodeState = ExplodeState.Walking;
				mSpeed = mSpeedOriginal_DONT_CHANGE;
				mIsInSpecialMode = false;
				mPenguinToDraw.setEvent(mChangeDirection);
			}
		}
		updateAnim();
	}

	private void updateAnim() {
		// Any state change restarts both animations, so the next one shown begins from its first
		// frame.
		if (mPrevExplodeState != mExplodeState) {
			mPrevExplodeState = mExplodeState;
			mWalkAnim.forceStartAnim();
			mSomersaultAnim.forceStartAnim();
		}
		// NotStarted shows the single static slide frame instead of an animation.
		if (mExplodeState == ExplodeState.NotStarted)
		{
			mPenguinToDraw.mSprite.setRegion(mAtlasRegionInitial.getRegionDONTSAVEIT());
		}
		else if (mExplodeState == ExplodeState.RollingAway)
		{
			updateAnimImpl(mSomersaultAnim);
		} else if (mExplodeState == ExplodeState.Walking)
		{
			updateAnimImpl(mWalkAnim);
		}
	}

	private void updateAnimImpl(AnimInstance anim) {
		anim.update(Gdx.graphics.getDeltaTime(), mPenguinToDraw);
	}
}
