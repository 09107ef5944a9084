/*
 * Runs a decorative fish that swims rightward across the screen at a random fixed speed and size,
 * animating through four atlas frames. After passing the right edge it respawns off-screen to the
 * left at a new random height. update must be called each frame to move and animate it.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.math.MathUtils;
import com.talmezo.common.Values;
import com.talmezo.generated.AtlasAssets;

    /**
     * Animated fish
     */
    public class Fish extends AnimatedObjectRegion {
        public static final float FISHSIZE = 30f;
        static AtlasAssets.GameAtlasRegion[] FISH_ANIMATION = {
                AtlasAssets.GameAtlasRegion.F001,
                AtlasAssets.GameAtlasRegion.F002,
                AtlasAssets.GameAtlasRegion.F003,
                AtlasAssets.GameAtlasRegion.F004};
        float speed;
        float x;
        float y;

        public Fish(float x, float y) {
            super(x, y, 0.15f, FISH_ANIMATION);
            // Movement per update call, independent of frame time. For example, a width of 800
            // gives 2 to 6 units per call.
            speed = MathUtils.random(0.5f, 1.5f) * Values.width/200f;
            wsprite.setWidthKeepRatio(Values.transform(FISHSIZE));
            // Turned 180 degrees so the art faces its swimming direction.
            wsprite.mSprite.setRotation(180f);
            this.x = x;
            this.y = y;
            wsprite.mSprite.setScale(MathUtils.random(0.7f, 1.3f));
        }

        public void update() {
            super.updateAnimation();
            x += speed;
            // Position is the sprite's lower-left corner, so the fish wraps once that corner
            // reaches the right edge.
            if (x >= Values.width) {
                // Re-enters from 20% to 50% of a screen width left of the edge, so it takes a
                // while to reappear. Its new height may be up to 10% above or below the screen.
                x = -MathUtils.random(Values.width*0.2f, Values.width*0.5f);
                y = MathUtils.random(-Values.height*0.1f, Values.height*1.1f);
            }
            wsprite.mSprite.setPosition(x, y);
        }
    }
