/*
 * Animates pooled ice cubes that fly from a drowning floe's outline toward the shared mTargetPoint
 * on a gravity arc. They move in fixed steps per update call, which the launch maths treats as 50
 * per second. getNewCube takes a cube from the free cache or builds one, then computes speeds so
 * it lands near the target. updateAll moves every active cube and returns it to the cache once it
 * falls below the target. On landing it spawns either an ice explosion or a water splash,
 * rate-limited by timestamps shared across all cubes. mTargetPoint must be set before cubes are
 * spawned.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.Values;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.model.IceFloeDrowning;
import com.talmezo.sliceice.screens.InGame;

import java.util.ArrayList;

    /*
     * Ice cube jumping out of water when used
     */
    public class IceCube {
        public static final float ICECUBESIZE = 30f;
        /**
         * Cubes in flight; each update and render pass walks it backwards.
         */
        public static ArrayList<IceCube> mIceCubes = new ArrayList<IceCube>();
        /**
         * Finished cubes waiting for reuse by getNewCube.
         */
        public static ArrayList<IceCube> mIceCubesCache = new ArrayList<IceCube>();

        final public static float GRAVITY = -1f;

        /**
         * Picks the region for each newly built cube, so fresh cubes cycle through the four looks.
         * Reused cubes keep the region they were built with.
         */
        static int cubeIndex = 0;
        static AtlasAssets.GameAtlasRegion[] ICE_CUBES = {
                AtlasAssets.GameAtlasRegion.JAAPALA1,
                AtlasAssets.GameAtlasRegion.JAAPALA2,
                AtlasAssets.GameAtlasRegion.JAAPALA3,
                AtlasAssets.GameAtlasRegion.JAAPALA4};


        /**
         * The final reference is fixed but its coordinates are meant to be set; every cube aims at
         * it.
         */
        public static final Vector2 mTargetPoint = new Vector2();

        //-------------------------------------------------------------
        // STATICS
        //-------------------------------------------------------------

        public static void clearCubes() {
            int s = mIceCubes.size();
            IceCube c;
            // Walks backwards so removing index i never shifts entries not yet visited.
            for (int i = s-1; i >=0; i--) {
                c = mIceCubes.get(i);
                mIceCubes.remove(i);
                mIceCubesCache.add(c);
                c.wsprite.removeFromLayer();
            }
        }

        public static IceCube getNewCube(float x, float y) {
            IceCube c;
            if (mIceCubesCache.size() > 0) {
                // Reuses the oldest cached cube; init fully resets its position and speeds.
                c = mIceCubesCache.get(0);
                mIceCubesCache.remove(0);
            } else {
                c = new IceCube();
            }
            c.init(x, y);
            mIceCubes.add(c);
            return c;
        }

        static private IceCube tmpCube;

        public static void updateAll() {
            int s = mIceCubes.size();
            // Reverse order keeps the loop valid while finished cubes are removed.
            for (int i = s - 1; i >= 0; i--) {
                tmpCube = mIceCubes.get(i);
                if (tmpCube.update()) {
                    mIceCubes.remove(i);
                    mIceCubesCache.add(tmpCube);
                }
            }
        }

        public static void renderAll(SpriteBatch spriteBatch) {
            int s = mIceCubes.size();
            for (int i = s-1; i >= 0; i--) {
                tmpCube = mIceCubes.get(i);
                tmpCube.wsprite.render(spriteBatch);
            }
        }

        //-------------------------------------------------------------
        // MEMBERS
        //-------------------------------------------------------------

        Vector2 mPos = new Vector2();
        /**
         * Speed change per update call, scaled to the screen by Values.transform.
         */
        public final float mGravity = Values.transform(GRAVITY);
        private static final long EXPLOSION_TIME = 200;
        /**
         * These timestamps are static, so the particle rate limits apply to all cubes together,
         * not to each cube.
         */
        private static long curTime;
        private static final long SPLASH_TIME = 250;
        private static long mLastIceExplosionTime = 0;
        private static long mLastSplashTime = 0;
        // Region is picked before the constructor advances cubeIndex.
        public GameObjectSprite wsprite = new GameObjectSprite(ICE_CUBES[cubeIndex]);
        float speedX;
        float speedY;
        float timeToTargetInCycles;
        /**
         * Degrees per update, between 6 and 14 with a random sign.
         */
        float mRotSpeed; // Once per cycle.

        private IceCube() {
            // Runs after the field initializer has used the current index, so this picks the next
            // cube's region.
            cubeIndex ++;
            if (cubeIndex >= ICE_CUBES.length) {
                cubeIndex = 0;
            }
            wsprite.setWidthKeepRatio(Values.transform(ICECUBESIZE));
            mRotSpeed = (MathUtils.randomBoolean() ? -1f : 1f)*MathUtils.random(6f, 14f);
        }

        private void init(float x, float y) {
            mPos.set(x, y);
            wsprite.resetRegion();
            Sprite s = wsprite.mSprite;
            s.setPosition(x, y);
            // Target is mTargetPoint with a small random horizontal offset.
            float deltaX = Values.transform(MathUtils.random(-20, 20));
            float xDist = mTargetPoint.x + deltaX - x;
            float yDist = mTargetPoint.y - y;

            // Travel time grows with distance, with up to 20% random deviation.
            float timeToTargetInSeconds = MathUtils.random(0.8f, 1.2f) *
                    (0.5f + (Math.abs(xDist/2f))/ Values.width + 0.3f*(Math.abs(yDist/Values.height)));
            // Converts seconds to update calls at 50 per call-second; 0.775 s becomes 38.75 calls.
            timeToTargetInCycles = timeToTargetInSeconds*50f;

            // Natural law: x (and y without gravity) movement per cycle is linear.
            speedX = xDist/timeToTargetInCycles;
            // Natural law: Speed increase each cycle time due to gravity
            // is constant. Assume constant speed in y axis due to gravity
            // as v = v0 +at <=> Ssum = v0*t + at^2/2 <=> solving
            // v0 = (Ssum - at^2/2)/t
            float avgYspeed = yDist/timeToTargetInCycles;
            float totalSpeedIncrease = mGravity * timeToTargetInCycles;
            // Continuing the example with gravity -1 per call: the average is 300/38.75 ≈ 7.74,
            // the total change is -38.75, and the start speed is 7.74 + 19.375 ≈ 27.1. The summed
            // steps only approximate the continuous formula.
            float startYspeed = avgYspeed - totalSpeedIncrease/2f;
            speedY = startYspeed;
            s.setOrigin(s.getWidth()/2f, s.getHeight()/2f);
            s.setRotation(MathUtils.random(0f, 360f));
        }

        /**
         * @return true if should die
         */
        public boolean update() {
            mPos.x = mPos.x + speedX;
            mPos.y = mPos.y + speedY;
            speedY += mGravity;

            wsprite.mSprite.setRotation(wsprite.mSprite.getRotation() + mRotSpeed);
            wsprite.mSprite.setPosition(mPos.x, mPos.y);
            // A cube ends only while falling and below the target height, so a cube launched from
            // below rises past it first.
            if ((speedY < -0.1f) && (mPos.y < mTargetPoint.y)) {
                // MAKE PARTICLES.....
                {
                    curTime = System.currentTimeMillis();
                    // At most one ice explosion every 200 ms across all cubes. A splash happens
                    // only when the explosion is skipped and 250 ms have passed since the last
                    // splash; otherwise the cube ends with no particles.
                    if ((curTime - mLastIceExplosionTime) > EXPLOSION_TIME) {
                        mLastIceExplosionTime = curTime;
                        InGame.Particles.startIceExplosion(mPos);
                    } else if ((curTime - mLastSplashTime) > SPLASH_TIME) {
                        mLastSplashTime = curTime;
                        InGame.Particles.startWaterSplashGlass(mPos.x, mPos.y);
                    }
                }
                return true;
            }
            return false;
        }

        /**
         * Calls resetRegion only on active cubes; cached cubes get the same call in init when
         * reused.
         */
        public static void resume() {
            for (int i = 0; i < mIceCubes.size(); i++) {
                mIceCubes.get(i).wsprite.resetRegion();
            }
        }
        
        public static void createIceCubeExplosion(IceFloeDrowning floe) {
            ArrayList<PolyPoint> points = floe.getIceFloeDrowningPoints();
            int s = points.size();
            int m = 1;
            // Thins large outlines. For example, 45 points use every third point, indices 0, 3 …
            // 42, giving 15 cubes; 25 points use every second point; 20 or fewer use all of them.
            if (s > 40) {
                m = 3;
            } else if (s > 20) {
                m = 2;
            }
            PolyPoint pp;
            for (int i = 0; i < s; i++) {
                if ((i%m) == 0) {
                    pp = points.get(i);
                    getNewCube(pp.v.x, pp.v.y); // Adds to static list.
                }
            }
        }
    } // END OF ICE CUBE
