/*
 * Draws a horizontal slide: the back screen stays in place while the top screen is offset
 * sideways, from the right or left edge, by the part of the width the animation has not yet
 * covered.
 */
package com.talmezo.common.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.talmezo.common.Values;

public class ScreenTransitionSideways extends ScreenTransitionAnimated {
	public static enum Edge { FromRight, FromLeft };
	
	Edge mFromEdge;
	public ScreenTransitionSideways(Screen existingScreen, Screen newScreen, float time, TransitionDir dir, Edge fromEdge, TransitionType transType) {
		super(existingScreen, newScreen, time, dir, transType);
		mFromEdge = fromEdge;
	}


	@Override
	public void update() {
		super.update();
	}

	@Override
	public void renderMainUI(SpriteBatch batch) {
		// Ends the batch that render began with the inherited camera, so it can restart with this
		// transition's camera.
		batch.end();
		Screen backScreen = getBackScreen();
		Screen topScreen = getTopScreen();
		
		// The back screen is centred horizontally and keeps its own camera's vertical position.
		mCamera.position.set(Gdx.graphics.getWidth() / 2, backScreen.mCamera.position.y, 0);
		updateCam();
		batch.setProjectionMatrix(mCamera.combined);
		batch.begin();
		backScreen.renderAll(batch);

		
		batch.end(); // stop and begin with new camera for top screen
		// The offset is the uncovered width: with percentage 0.25 and Values.width 480,
		// mInternalPos is 120 and mBluh 360, so the camera sits 360 left of centre for FromRight
		// and 360 right for FromLeft, shifting the top screen that far right or left.
		float mInternalPos = (mAnimStep.percentage * Values.width);
		float mBluh = Values.width - mInternalPos;
		if (mFromEdge == Edge.FromLeft) {
			mBluh = -mBluh;
		}
		mCamera.position.set(Gdx.graphics.getWidth() / 2 - mBluh, topScreen.mCamera.position.y, 0);
		updateCam();
		batch.setProjectionMatrix(mCamera.combined);
		batch.begin(); // seems like a lot of begins and ends... couldnt make new
						// update render and then go back???
		topScreen.renderAll(batch);
	}

}
