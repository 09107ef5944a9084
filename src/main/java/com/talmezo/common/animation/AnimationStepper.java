/*
 * Moves percentage back and forth between 0 and 1 at 1/timeSpanSeconds per second, using the frame
 * delta. The delta is capped at MAX_TIME, and at 0.05 s on the first call. update returns true on
 * each call that reverses direction, which the animators use to count runs or start pauses.
 */
package com.talmezo.common.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;

public class AnimationStepper
{
    public static final float MAX_TIME = 0.08f;
    public float percentage;
    Direction dir;

    final Direction startDir;
    final float startPercentage;
    final float deltaPerSecond;
    private boolean mFirstUpdate;

    public enum Direction
    {
        Growing, Shrinking
    }
    
    /**
     * @param timeSpanSeconds
     *            time for the percentage to go from 0 to one or vice versa. (Normalised)
     * @param startPercentage
     * @param startDir
     */
    public AnimationStepper(float timeSpanSeconds, float startPercentage, Direction startDir)
    {
    	
    	this.startPercentage = startPercentage;
        this.startDir = startDir;
        // A zero timeSpanSeconds gives an infinite rate under float division.
        deltaPerSecond = 1f / timeSpanSeconds;
        
        
        mFirstUpdate = true;
        percentage = startPercentage;
        dir = startDir;
    }
    
    /**
     * mFirstUpdate is not restored, so the tighter first-frame cap applies only once.
     */
    public void reset()
    {
    	percentage = startPercentage;
    	dir = startDir;
    }
    
    /**
     * @return false if not yet looped back to opposite direction, else, true;
     */
    public boolean update()
    {
        boolean animWentOver = false;

        float deltaTime = Gdx.graphics.getDeltaTime();
        
        if (mFirstUpdate)
        {
        	mFirstUpdate = false;
        	// A long first frame, such as one spent loading, moves the value by at most 0.05 s
        	// worth.
        	if (deltaTime > 0.05f) deltaTime = 0.05f;
        }

        if (deltaTime > MAX_TIME)
            deltaTime = MAX_TIME;

        if (dir == Direction.Growing)
        {
            percentage += deltaPerSecond * deltaTime;
            if (percentage > 1)
            {
                // Reflects the overshoot back below 1, so 1.1 becomes 0.9.
                percentage -= percentage - 1;
                dir = Direction.Shrinking;
                animWentOver = true;
            }
        }
        else
        {
            percentage -= deltaPerSecond * deltaTime;
            if (percentage < 0)
            {
                // Reflects below 0 the same way, so -0.2 becomes 0.2.
                percentage = -percentage;
                dir = Direction.Growing;
                animWentOver = true;
            }
        }
        // Catches steps larger than a full span. Example: rate 50, delta 0.08, from 0.9 gives 4.9,
        // which reflects to -2.9 and clamps to 0 while Shrinking.
        percentage = MathUtils.clamp(percentage, 0, 1);
        
        return animWentOver;
    }
}
