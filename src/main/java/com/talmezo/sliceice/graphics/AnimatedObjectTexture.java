/*
 * Performs the same time-stepped, looping frame advance as the region-based animator, but over
 * GameTexture frames. It swaps the sprite's whole texture on each step rather than its region.
 * updateAnimation is called once per frame and returns true each time the sequence wraps to its
 * first texture.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.Gdx;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.sliceice.GameTexture;

/**
 * Simple animation class
 */
public class AnimatedObjectTexture {
    GameTexture[] mAnimation;
    /**
     * Frame duration in seconds; it must be positive, or the refill loop never exits.
     */
    final double STEP_TO_CHANGE_ANIM_S;
    double mTimeToChangeNext;
    int mCurrentAnimIndex;

    public GameObjectSprite wsprite;

    // Animation will loop indefinetely.
    public AnimatedObjectTexture(float x, float y, float stepToChangeAnim, GameTexture[] animation) {
        mAnimation = animation;
        STEP_TO_CHANGE_ANIM_S = stepToChangeAnim;
        mTimeToChangeNext = stepToChangeAnim;
        mCurrentAnimIndex = 0;
        // The first texture is shown immediately, so an empty array fails here.
        wsprite = new GameObjectSprite(mAnimation[0], 0);
        wsprite.mSprite.setPosition(x, y);
    }

    /**
     * @return true if animation went over.
     */
    public boolean updateAnimation() {
        boolean animWentOver = false;
        mTimeToChangeNext -= Gdx.graphics.getDeltaTime();
        if (mTimeToChangeNext <= 0) {
            // Several elapsed steps are absorbed into the remainder, yet only one frame is
            // advanced per call.
            while (mTimeToChangeNext <= 0) {
                mTimeToChangeNext += STEP_TO_CHANGE_ANIM_S;
            }
            mCurrentAnimIndex ++;
            // Wrapping past the last texture returns to index 0 and signals the end of one pass.
            if (mCurrentAnimIndex >= mAnimation.length) {
                mCurrentAnimIndex = 0;
                animWentOver = true;
            }
            wsprite.mSprite.setTexture(mAnimation[mCurrentAnimIndex].getTextureDONTSAVEIT());
        }
        return animWentOver;
    }
}
