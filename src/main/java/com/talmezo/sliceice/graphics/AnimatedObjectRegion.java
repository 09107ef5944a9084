/*
 * Drives a looping frame animation of atlas regions on one sprite. Time left for the current frame
 * drops by each frame's delta, and the sprite gets the next region once that time runs out.
 * Callers call updateAnimation once per rendered frame. It returns true when the index wraps back
 * to the first region, and subclasses use this to drive visible game objects.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.Gdx;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.generated.AtlasAssets;

    /**
     * Simple animation class
     */
    public class AnimatedObjectRegion {
        AtlasAssets.GameAtlasRegion[] mAnimation;
        /**
         * Seconds per frame; it must be above zero, since the refill loop in updateAnimation only
         * stops once the remainder turns positive.
         */
        final double STEP_TO_CHANGE_ANIM_S;
        /**
         * Seconds left before the next frame change; it starts at one full step.
         */
        double mTimeToChangeNext;
        int mCurrentAnimIndex;

        public GameObjectSprite wsprite;

        // Animation will loop indefinetely.
        public AnimatedObjectRegion(float x, float y, float stepToChangeAnim, AtlasAssets.GameAtlasRegion[] animation) {
            mAnimation = animation;
            STEP_TO_CHANGE_ANIM_S = stepToChangeAnim;
            mTimeToChangeNext = stepToChangeAnim;
            mCurrentAnimIndex = 0;
            // The sprite shows region 0 right away, so the array needs at least one element.
            wsprite = new GameObjectSprite(mAnimation[0]);
            wsprite.mSprite.setPosition(x, y);
        }

        /**
         * @return true if animation went over.
         */
        public boolean updateAnimation() {
            boolean animWentOver = false;
            mTimeToChangeNext -= Gdx.graphics.getDeltaTime();
            if (mTimeToChangeNext <= 0) {
                // Refills whole steps until the remainder is positive, but still advances one
                // frame. With a 0.15 step, 0.02 left and a 0.35 delta, it goes -0.33, -0.18,
                // -0.03, 0.12.
                while (mTimeToChangeNext <= 0) {
                    mTimeToChangeNext += STEP_TO_CHANGE_ANIM_S;
                }
                mCurrentAnimIndex ++;
                // With four regions the index goes 3 to 4, resets to 0 and reports a completed
                // cycle.
                if (mCurrentAnimIndex >= mAnimation.length) {
                    mCurrentAnimIndex = 0;
                    animWentOver = true;
                }
                wsprite.mSprite.setRegion(mAnimation[mCurrentAnimIndex].getRegionDONTSAVEIT());
            }
            return animWentOver;
        }
    }
