/*
 * Base for transitions that move one screen over another as an AnimationStepper advances. The
 * direction picks which screen is on top and starts the stepper at 0 growing or at 1 shrinking;
 * subclasses draw both screens in renderMainUI using the stepper's percentage. Each update
 * forwards to both screens, then steps the animation.
 */
package com.talmezo.common.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.animation.AnimationStepper;

abstract public class ScreenTransitionAnimated extends ScreenTransition {

	public enum TransitionDir {
		SlideInNewScreen, SlideOutExistingScreen
	};

	
	boolean changeAtNextUpdate = false;
	/**
	 * Hides Screen.mCamera: initDrawing still projects with the inherited camera, while updateCam
	 * and subclass drawing use this one.
	 */
	public OrthographicCamera mCamera;

	protected AnimationStepper mAnimStep;
	TransitionDir mDir;
	
	public ScreenTransitionAnimated(Screen existingScreen, Screen newScreen, float time, TransitionDir dir, TransitionType transitionType) {
		super(existingScreen, newScreen, transitionType);
		mTransitionType = transitionType;
		mCamera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		mCamera.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0);
		mDir = dir;
		if (dir == TransitionDir.SlideInNewScreen) {
			mAnimStep = new AnimationStepper(time, 0, AnimationStepper.Direction.Growing);
		} else {
			mAnimStep = new AnimationStepper(time, 1, AnimationStepper.Direction.Shrinking);
		}
	}

	/**
	 * Sliding in puts the new screen on top; sliding out keeps the existing screen on top with the
	 * new one behind.
	 */
	public Screen getTopScreen() {
		return (mDir == TransitionDir.SlideInNewScreen) ? mNewScreen : mExistingScreen;
	}

	public Screen getBackScreen() {
		return (mDir == TransitionDir.SlideOutExistingScreen) ? mNewScreen : mExistingScreen;
	}

	@Override
	protected void updateCam() {
		mCamera.update();
	}

	@Override
	public void onTouchEvent(Vector2 loc) {

	}

	// override
	public void renderPreUI(SpriteBatch batch) {

	}

	public void renderPostUI(SpriteBatch batch) {

	}

	@Override
	abstract public void renderMainUI(SpriteBatch batch);

	/**
	 * Same as Screen.render but calls the three phases itself; the batch is ended outside the try,
	 * so it closes even after an error.
	 */
	@Override
	public void render() {
		try {
			initDrawing();
			renderPreUI(mSpriteBatch);
			renderMainUI(mSpriteBatch);
			renderPostUI(mSpriteBatch);
		} catch (Exception er) {
			er.printStackTrace();
		}
		mSpriteBatch.end();

	}

	@Override
	public void dispose() {
		mSpriteBatch.dispose();
	}

	@Override
	public void goBack() {

	}

	@Override
	public void pause() {

	}
	@Override
	public void handleMenuPress() {

	}

	@Override
	public void update() {
		super.update();
		updateAnimAndScreen();
	}

	/**
	 * Readiness lags the stepper by one update, so the final position is drawn once before the
	 * swap: the stepper finishes on update N and sets the flag, then update N+1 marks ready and
	 * ScreenManager swaps in that same update.
	 */
	protected void updateAnimAndScreen() {
		if (changeAtNextUpdate) {
			mTransitionReady = true;
		} else if (mAnimStep.update()) {
			changeAtNextUpdate = true;
			// transition becomes ready at next update
		}

	}

}
