/*
 * Draws a power-up drop with a spinning, pulsing shine that follows
 * Model.CurrentModel.mFishPosition while the FollowFish or FollowFish2 shop item is enabled.
 * update reads those flags every frame. On the first enabled frame it becomes visible and picks a
 * random starting angle. After that it sets size and shine colour by which item is on, bobs
 * vertically from an AnimationStepper, rotates both sprites and steps the drop's frames. render
 * draws only while visible, and forceRefresh clears visibility so the next enabled update re-rolls
 * the angle.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.Values;
import com.talmezo.common.animation.AlphaAnimator;
import com.talmezo.common.animation.AnimationStepper;
import com.talmezo.common.animation.SizeAnimator;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.ShopItem;

    /**
     * Animated power-up fish, but in this game only one.
     */
    public class FishPowerup extends AnimatedObjectRegion {
        public static final float FISHPUSIZE = 25f;
        public static final float BIGFISHPUSIZE = 40f;
        static AtlasAssets.GameAtlasRegion[] FISH_ANIMATION = {
                AtlasAssets.GameAtlasRegion.SATKIVAPIENI1,
                AtlasAssets.GameAtlasRegion.SATKIVAPIENI2,
                AtlasAssets.GameAtlasRegion.SATKIVAPIENI3,
                AtlasAssets.GameAtlasRegion.SATKIVAPIENI4,
                AtlasAssets.GameAtlasRegion.SATKIVAPIENI5,
                AtlasAssets.GameAtlasRegion.SATKIVAPIENI6
        };
        float widthTmp;
        float x;
        float y;
        boolean isVisible;
        AnimationStepper mAnimStepper;
        GameObjectSprite mShine;
        AlphaAnimator mShineAlpha;
        /**
         * Bob amplitude of 0.5% of screen height; for example, 4 units at a height of 800.
         */
        float MAX_DELTA_Y;

        public FishPowerup(float x, float y) {
            super(x, y, 0.08f, FISH_ANIMATION);
            float width = Values.transform(FISHPUSIZE);
            wsprite.setWidthKeepRatio(width);
            // Offset by half the width and height from the given point before being passed to
            // setPositionCenter.
            float centerX = x - width/2f;
            float centerY = y - wsprite.mSprite.getHeight()/2f;
            wsprite.setPositionCenter(centerX, centerY);
            mAnimStepper = new AnimationStepper(
                    0.18f,
                    0f,
                    AnimationStepper.Direction.Growing);
            mShine = new GameObjectSprite(AtlasAssets.GameAtlasRegion.SHINE);
            mShine.setBounds(centerX, centerY, width*2f, width*2f);
            mShine.setAnimator(new SizeAnimator(1f, 8f), true);
            mShineAlpha = new AlphaAnimator(1f, 1f, 0.7f, 0.5f,
                    -1, AnimationStepper.Direction.Growing, 0f);
            mShineAlpha.startAnim(mShine);
            MAX_DELTA_Y = Values.height*0.005f;
            wsprite.mSprite.setRotation(180f);
            this.x = x;
            this.y = y;
            // Starts hidden, so the first enabled update does the birth setup.
            isVisible = false;
        }

        /**
         * Makes the next enabled update count as a new appearance and randomise the facing again.
         */
        public void forceRefresh() {
            isVisible = false;
        }

        public void update() {
            if (Model.CurrentModel.isEnabled(ShopItem.FollowFish) ||
                    Model.CurrentModel.isEnabled(ShopItem.FollowFish2)) {
                // Runs once per appearance; afterwards the angle only increases by 2 degrees per
                // update.
                if (!isVisible) {
                    isVisible = true;
                    // Face random direction when birth
                    if (MathUtils.randomBoolean()) {
                        wsprite.mSprite.setRotation(MathUtils.random(40f, 70f));
                    } else {
                        wsprite.mSprite.setRotation(MathUtils.random(240f, 260f));
                    }
                }
                mAnimStepper.update();
                // The y field is reused as the bob offset, from 0 to MAX_DELTA_Y, not as a
                // position.
                y = mAnimStepper.percentage*MAX_DELTA_Y;
                // If both items are enabled, FollowFish wins and the smaller size and blue-tinted
                // shine are used.
                if (Model.CurrentModel.isEnabled(ShopItem.FollowFish)) {
                    widthTmp = Values.transform(FISHPUSIZE);
                    mShine.mSprite.setColor(0.5f, 0.95f, 1f, 1f);
                } else {
                    widthTmp = Values.transform(BIGFISHPUSIZE);
                    mShine.mSprite.setColor(0.8f, 1f, 0.8f, 1f);
                }
                wsprite.setWidthKeepRatio(widthTmp);
                wsprite.setPositionCenter(
                        Model.CurrentModel.mFishPosition.x,
                        Model.CurrentModel.mFishPosition.y + y);
                wsprite.mSprite.setRotation(wsprite.mSprite.getRotation() + 2f);
                mShine.setBounds(
                        Model.CurrentModel.mFishPosition.x,
                        Model.CurrentModel.mFishPosition.y + y/2f,
                        widthTmp,
                        widthTmp);
                // Resets the origin after setBounds so the shine rotates about its own centre at
                // the new size.
                mShine.setOriginToCenter();
                mShine.update();
                mShine.mSprite.setRotation(mShine.mSprite.getRotation() + 2f);
                // Advances the shine's alpha pulse that was started in the constructor.
                mShineAlpha.update();
                super.updateAnimation();
            } else {
                // With neither item enabled, the power-up is hidden and nothing is animated.
                if (isVisible) {
                    isVisible = false;
                }
            }
        }

        public void render(SpriteBatch spriteBatch) {
            if (isVisible) {
                // The shine is drawn first so the drop appears on top of it.
                mShine.render(spriteBatch);
                wsprite.render(spriteBatch);
            }
        }
    } // EO FISH POWER UP
