/*
 * A Screen that stands in for the current one while the manager switches, holding the existing and
 * new screens and the TransitionType that ScreenManager reads once isTransitionReady returns true.
 * Its update forwards updateDuringTransition to both screens, false for the existing one and true
 * for the new one.
 */
package com.talmezo.common.screens;

import com.badlogic.gdx.math.Vector2;

abstract public class ScreenTransition extends Screen {

	public static enum TransitionType {
		Child, Sibling, BackToParent, NewTopLevel
	};

	// if newscreen is back and becomes top again, then the hierarchy shall not
	// be changed.

	public AdState showAds() {
		// Ignore falls into the fixed 80 branch of getCurrentAdsHeight.
		return AdState.Ignore;
	}

	protected TransitionType mTransitionType;
	protected Screen mExistingScreen;
	protected Screen mNewScreen;

	/**
	 * Subclasses set this; ScreenManager completes the switch on the update where it is true.
	 */
	protected boolean mTransitionReady;

	public ScreenTransition(Screen existingScreen, Screen newScreen, TransitionType transitionType) {
		mTransitionType = transitionType;
		mExistingScreen = existingScreen;
		mNewScreen = newScreen;
		// The new screen is initialised, both screens are flagged as in transition, and the new
		// one gets one update so its state is set before it is first drawn.
		mNewScreen.initIfNeeded();
		mNewScreen.setInTransition(true);
		mExistingScreen.setInTransition(true);
		mNewScreen.update();
		mTransitionReady = false;
	}

	@Override
	public void resume() {
		super.resume();
		// Besides this transition's own reload, both screens reload textures and the new screen's
		// music is resumed.
		if (mNewScreen != null) {
			mNewScreen.resumeMusic(); 
			mNewScreen.reloadTextures();
		}
		if (mExistingScreen != null)
			mExistingScreen.reloadTextures();
	}

	public void onTouchEvent(Vector2 loc) {

	}

	// /////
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

	public boolean isTransitionReady() {
		return mTransitionReady;
	}

	public Screen getNextScreen() {
		return mNewScreen;
	}

	public Screen getPrevScreen() {
		return mExistingScreen;
	}

	public TransitionType getTransitionType() {
		return mTransitionType;
	}

	public void update() {

		if (mExistingScreen != null)
			mExistingScreen.updateDuringTransition(false);
		if (mNewScreen != null)
			mNewScreen.updateDuringTransition(true);

	}

}
