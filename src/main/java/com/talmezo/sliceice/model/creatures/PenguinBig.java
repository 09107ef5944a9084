/*
 * A larger penguin that moves through the base update and cycles a four-frame sprite animation on
 * a fixed 0.07-second timer. Each update counts the frame's delta time down. When the countdown
 * passes zero, the sprite region on mPenguinToDraw advances by one frame, wrapping back to the
 * first after the last.
 */
package com.talmezo.sliceice.model.creatures;

import com.badlogic.gdx.Gdx;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.model.IceFloe;

public class PenguinBig extends PenguinBase {

	final static float PENGUING_BIG_SIZE_WITHOUT_ZOOM = 22;

	AtlasAssets.GameAtlasRegion mAnimation[] = {
			AtlasAssets.GameAtlasRegion.KAVELEVA001,
			AtlasAssets.GameAtlasRegion.KAVELEVA002,
			AtlasAssets.GameAtlasRegion.KAVELEVA003,
			AtlasAssets.GameAtlasRegion.KAVELEVA004 };

	double mTimeToChangeNext;
	double STEP_TO_CHANGE_ANIM_S = 0.07;
	int mCurrentAnimIndex;

	public PenguinBig(float x, float y, float angle, float speed, int type) {
		super(PENGUING_BIG_SIZE_WITHOUT_ZOOM, speed);
		mAtlasRegionInitial = AtlasAssets.GameAtlasRegion.KAVELEVA001;
		mImageAngle = 90.f;
		super.init(x, y, angle, type);
		mTimeToChangeNext = STEP_TO_CHANGE_ANIM_S;
		mCurrentAnimIndex = 0;
	}

	public void update(IceFloe icefloe) {
		super.update(icefloe);
		mTimeToChangeNext -= Gdx.graphics.getDeltaTime();
		if (mTimeToChangeNext <= 0)// step to next
		{
			// Adding whole steps rather than resetting keeps the animation's phase. For example,
			// with 0.05 left and a 0.16 s delta, the countdown reaches -0.11, then -0.04, then
			// 0.03. Only one frame is advanced, however long the delta was.
			while (mTimeToChangeNext <= 0) {
				mTimeToChangeNext += STEP_TO_CHANGE_ANIM_S;
			}
			mCurrentAnimIndex += 1;
			// Wraps from index 3 back to 0, so the four regions repeat in order.
			if (mCurrentAnimIndex >= mAnimation.length) {
				mCurrentAnimIndex = 0;
			}
			mPenguinToDraw.mSprite
					.setRegion(mAnimation[mCurrentAnimIndex]
							.getRegionDONTSAVEIT());
		}
	}
}
