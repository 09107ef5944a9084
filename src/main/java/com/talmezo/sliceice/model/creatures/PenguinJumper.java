/*
 * A penguin that jumps when its sprite's event fires, but only while it is not sliding. It
 * switches between a walk cycle and a jump cycle according to the base class's sliding mode. Each
 * update runs the base movement first, then the animation for the current mode. It restarts both
 * animations whenever the mode differs from the one seen on the previous update.
 */
package com.talmezo.sliceice.model.creatures;

import com.badlogic.gdx.Gdx;
import com.talmezo.common.Event;
import com.talmezo.common.animation.AnimDef;
import com.talmezo.common.animation.AnimInstance;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.model.IceFloe;

public class PenguinJumper extends PenguinBase {
	enum ExplodeState {
		NotStarted, StartExplodeNow, RollingAway, Walking
	}

	AtlasAssets.GameAtlasRegion mWalkArray[] = { 
			AtlasAssets.GameAtlasRegion.POMPPUKAVELY001,
			AtlasAssets.GameAtlasRegion.POMPPUKAVELY002,
			AtlasAssets.GameAtlasRegion.POMPPUKAVELY003,
			AtlasAssets.GameAtlasRegion.POMPPUKAVELY004 };

	AtlasAssets.GameAtlasRegion mHyppyArray[] = { 
			AtlasAssets.GameAtlasRegion.POMPPU001,
			AtlasAssets.GameAtlasRegion.POMPPU002,
			AtlasAssets.GameAtlasRegion.POMPPU003,
			AtlasAssets.GameAtlasRegion.POMPPU004,
			AtlasAssets.GameAtlasRegion.POMPPU005,
			AtlasAssets.GameAtlasRegion.POMPPU006,
			AtlasAssets.GameAtlasRegion.POMPPU007,
			AtlasAssets.GameAtlasRegion.POMPPU008 };

	final AnimDef mWalkAnimDef = new AnimDef(mWalkArray, 0.08f);
	final AnimDef mHyppyAnimDef = new AnimDef(mHyppyArray, 0.1f);

	AnimInstance mWalkAnim;
	AnimInstance mHyppyAnim;

	private Event mJump = new Event() {
		@Override
		public void action() {
			// Ignores taps while already in a sliding mode, so a jump cannot be restarted in
			// mid-air.
			if (sliding == PenguinBase.SlidingMode.NotSliding)
				jump(false, 2f);
		}
	};
	SlidingMode mPrevSlideState;

	public PenguinJumper(float x, float y, float angle, float speed, int type) {
		super(30, speed);
		mAtlasRegionInitial = AtlasAssets.GameAtlasRegion.POMPPUKAVELY001;
		mImageAngle = 90.f;
		mShadowPos *= 0.6f;
		mShadowXScale = 1.1f;
		super.init(x, y, angle, type);
		mWalkAnim = new AnimInstance(mWalkAnimDef);
		mHyppyAnim = new AnimInstance(mHyppyAnimDef);
		// Records the starting mode so the first update does not count as a mode change and
		// restart the animations.
		mPrevSlideState = sliding;
		mPenguinToDraw.setEvent(mJump);
	}

	public void update(IceFloe icefloe) {
		super.update(icefloe);
		updateAnim();
	}

	private void updateAnim() {
		// A change in either direction, such as starting or landing a jump, resets both cycles to
		// their first frame.
		if (mPrevSlideState != sliding) {
			mPrevSlideState = sliding;
			mWalkAnim.forceStartAnim();
			mHyppyAnim.forceStartAnim();
		}
		// NotSliding shows the walk cycle; every other sliding mode shows the jump frames.
		if (sliding == PenguinBase.SlidingMode.NotSliding) {
			updateAnimImpl(mWalkAnim);
		} else {
			updateAnimImpl(mHyppyAnim);
		}
	}

	private void updateAnimImpl(AnimInstance anim) {
		anim.update(Gdx.graphics.getDeltaTime(), mPenguinToDraw);
	}
}
