/*
 * Draws a vertical slide transition between two screens. The back screen is drawn first with its
 * camera centred vertically. The camera is then shifted by the distance still to travel, so the
 * top screen slides into place as the animation percentage grows. The method ends the sprite batch
 * it is given and leaves it begun again for the caller.
 */
package com.talmezo.common.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.talmezo.common.Values;

public class ScreenTransitionVertical extends ScreenTransitionAnimated
{
	public enum EdgeVertical
	{		
		FromTop, FromBottom
	};
	
	/**
	 * Sets the sign of the vertical camera offset for the top screen; it is only compared against
	 * FromBottom.
	 */
	EdgeVertical mFromEdge;
	
	public ScreenTransitionVertical(Screen existingScreen, Screen newScreen, float time, TransitionDir dir, EdgeVertical edge, TransitionType transType)
	{
		super(existingScreen, newScreen, time, dir, transType);
		
		mFromEdge = edge;
	}

	public void update()
	{
		super.update();
	}

	public void renderMainUI(SpriteBatch spriteBatch)
	{
		// The caller's batch is ended so the projection matrix can change before each screen is
		// drawn.
		spriteBatch.end();
		
		Screen backScreen = getBackScreen();		
		Screen topScreen = getTopScreen();
		mCamera.position.set(backScreen.mCamera.position.x, Gdx.graphics.getHeight() / 2, 0);
		updateCam();

		spriteBatch.setProjectionMatrix(mCamera.combined);
		spriteBatch.begin();
		backScreen.renderAll(spriteBatch);
		spriteBatch.end();


		// the top screen slides in from the chosen edge as the animation progresses
		float mPosFromEdge = mAnimStep.percentage * Values.height;
		// Remaining distance: at 25% with a height of 800, this gives 800 - 200 = 600, so the
		// camera y is H/2 - 600 (FromTop) or H/2 + 600 (FromBottom). At 100% it gives 0.
		float mPos = Values.height - mPosFromEdge;
		if (mFromEdge == EdgeVertical.FromBottom)
		{
			mPos = -mPos;
		}		
		mCamera.position.set(topScreen.mCamera.position.x, Gdx.graphics.getHeight() / 2
				- mPos, 0);

		updateCam();

		spriteBatch.setProjectionMatrix(mCamera.combined);
		// The batch stays open after drawing the top screen, matching the begun state it had on
		// entry.
		spriteBatch.begin();

		topScreen.renderAll(spriteBatch);
	}
}
