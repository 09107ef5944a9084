/*
 * Keeps the one current screen and forwards input, update, render, pause and resume to it, with
 * snowflake particles updated and drawn over every screen. A screen change is made by installing a
 * ScreenTransition as the current screen, so it receives all calls until it reports ready. The
 * next update then makes its new screen current and, by its TransitionType, sets parent links and
 * disposes screens that left the hierarchy. The static ScreenManager field points at whichever
 * instance last ran forceReinit.
 */
package com.talmezo.common.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Input;
import com.talmezo.common.Values;
import com.talmezo.common.interfaces.IEngine;
import com.talmezo.common.screens.ScreenTransition.TransitionType;
import com.talmezo.common.screens.ScreenTransitionAnimated.TransitionDir;
import com.talmezo.common.screens.ScreenTransitionSideways.Edge;
import com.talmezo.common.screens.ScreenTransitionVertical.EdgeVertical;
import com.talmezo.sliceice.graphics.SnowFlakeParticles;

public class ScreenManager  {

	public SnowFlakeParticles snowFlakes;

	/**
	 * Reassigned in forceReinit, so it tracks the most recent instance rather than the first.
	 */
	public static ScreenManager ScreenManager;
	/**
	 * Non-null only from transition() until the update that finishes it.
	 */
	private ScreenTransition mTransition;
	private Screen mScreen;
	IEngine mEngine;

	public Screen getCurrentScreen() {
		return mScreen;
	}

	public ScreenManager(IEngine engine, ScreenFactory firstScreenCreator) {
		snowFlakes = new SnowFlakeParticles();
		// This must come first, because setScreenImpl below calls into mEngine, which this sets.
		forceReinit(engine);
		Screen firstScreen = firstScreenCreator.createScreen();
		// The first screen gets no ScreenTransition, whose constructor would otherwise run
		// initIfNeeded, so it is initialised here.
		firstScreen.initIfNeeded();
		setScreenImpl(firstScreen); // init the first one, since its not a
									// transition from any other..
		Gdx.graphics.setVSync(false);		

	}
	
	/**
	 * Installs a fresh Input bound to this manager as libGDX's input processor, replacing any
	 * earlier one.
	 */
	public void forceReinit(IEngine engine) {
		ScreenManager = this;
		mEngine = engine;
		Gdx.input.setInputProcessor(new Input(this));
	}
	

	public IEngine getEngine() {
		return mEngine;
	}

	public void dispose() {

	}

	public void resume() {
		if (mScreen != null)
			mScreen.resume();
	}

	/**
	 * Walks up the parent chain from screen, disposing each screen and cutting its parent link,
	 * and stops after the one whose parent is null or equals parentScreen, without disposing
	 * parentScreen when it is reached that way. For a chain C to B to A, a call with C and A
	 * disposes C and B and keeps A; with C and a screen outside the chain, it disposes the whole
	 * chain.
	 */
	private void disposeWholeHierarchyUntil(Screen screen, Screen parentScreen) {

		if (screen == null) {
			return;
		}
		// Read before the parent link is cleared below, otherwise the walk could not continue.
		Screen p = screen.parentScreen;
		screen.dispose();
		screen.setParentscreenSCREENMANAGERONLY(null);
		if (p == null || p.equals(parentScreen)) {
			return;
		}
		disposeWholeHierarchyUntil(p, parentScreen);
	}

	/**
	 * Unlike the touch handlers, back, menu and pause calls are not wrapped, so their exceptions
	 * reach the caller.
	 */
	public void goBack() {
		mScreen.goBack();
	}
	
	public void handleMenuPress() {
		mScreen.handleMenuPress();
	}

	/**
	 * Exceptions from screen code are printed and swallowed, so the input processor keeps running.
	 */
	public void onTouchEvent(Vector2 loc, int pointer) {
		try {
			mScreen.onTouchEvent(loc, pointer);
		} catch (Exception er) {
			er.printStackTrace();
		}
	}

	public void onTouchUpEvent(Vector2 loc, int pointer) {
		try {
			mScreen.onTouchUpEvent(loc, pointer);
		} catch (Exception er) {
			er.printStackTrace();
		}
	}

	public void onTouchDragEvent(Vector2 loc, int pointer) {
		try {
			mScreen.onTouchDragEvent(loc, pointer);
		} catch (Exception er) {
			er.printStackTrace();
		}
	}

	
	/**
	 * During a transition mScreen is the transition itself, so this update is what advances it and
	 * sets its ready flag.
	 */
	public void update() {

		try {
			mScreen.update();
			snowFlakes.update(); // do update before the transition changes the
									// screen, otherwise you wont get to update
									// the snow ever..
			if (this.mTransition != null && this.mTransition.isTransitionReady()) {
				ScreenTransition transition = this.mTransition;
				// Cleared before the swap, so a transition started by the new screen's
				// initAfterTransition during goToScreenActual is kept rather than wiped.
				this.mTransition = null;
				goToScreenActual(transition);
			}
		} catch (Exception er) {
			er.printStackTrace();
		}

	}

	/**
	 * Snowflakes are drawn after the screen, so they appear over it and over transitions.
	 */
	public void render() {

		try {
			Gdx.gl.glClearColor(0, 0, 0, 0); // added to erase surface for
												// transparency
			Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
			mScreen.render();
			snowFlakes.render();
		} catch (Exception er) {
			er.printStackTrace();
		}
	}

	public void goToURL(String url) {
		this.getEngine().goToURL(url);
	}

	/**
	 * Overwrites any pending transition after logging it. Since the helper methods pass the
	 * current mScreen as the existing screen, starting one mid-transition makes the pending
	 * transition object that existing screen.
	 */
	public void transition(ScreenTransition newTransition) {
		if (this.mTransition != null)
			Values.log("Transition while in transition, bug??");
		mTransition = newTransition;
		mScreen = mTransition; // add the transition for input etc..
	}

	// // IMPL
	// ////////////////////////////////////////////////////////////////////

	private void goToScreenActual(ScreenTransition transition) {
		// setScreenImpl runs first, so the new screen's initAfterTransitionImpl still sees its old
		// parentScreen before the links below are updated.
		setScreenImpl(transition.getNextScreen());

		if (transition.getTransitionType() == TransitionType.Sibling) {
			// Taken before disposal clears the previous screen's link. Because the walk stops at
			// that parent, only the previous screen is disposed, and the new one takes its place
			// under the same parent.
			Screen parentScreen = transition.getPrevScreen().parentScreen;
			disposeWholeHierarchyUntil(transition.getPrevScreen(), parentScreen); // skip
																					// disposing
																					// the
																					// same
																					// that
																					// we
																					// go
																					// back
																					// to
			transition.getNextScreen().setParentscreenSCREENMANAGERONLY(parentScreen);
			// parent is the same..
		} else if (transition.getTransitionType() == TransitionType.BackToParent || transition.getTransitionType() == TransitionType.NewTopLevel) {
			// Disposes the previous screen and its ancestors up to the next screen; if the next
			// screen is not in that chain, everything up to the root goes. NewTopLevel leaves the
			// next screen's own parent link as it was.
			disposeWholeHierarchyUntil(transition.getPrevScreen(), transition.getNextScreen()); // skip
																								// disposing
																								// the
																								// same
																								// that
																								// we
																								// go
																								// back
																								// to
		}

		// A child keeps the previous screen alive as its parent; nothing is disposed.
		if (transition.getTransitionType() == TransitionType.Child) {
			Screen parentScreen = transition.getPrevScreen();
			transition.getNextScreen().setParentscreenSCREENMANAGERONLY(parentScreen);
		}
		// Only the transition's own sprite batch is freed; the screens it held stay as the steps
		// above left them.
		transition.dispose();
	}

	/**
	 * Clears the screen's in-transition flag and runs its post-transition init, then lets the
	 * engine check rewards.
	 */
	private void setScreenImpl(Screen theScreen) {
		mScreen = theScreen;
		mScreen.initAfterTransition();
		mEngine.checkForRewardsIfNeeded();
	}

	public void forceOnlySetScreen_NoInit(Screen theScreen) { // call dispose on
																// old one etc.
																// bs?
		this.mScreen = theScreen;
	}
	// ///////////////////////////////////////////////////////////

	public void transitionTopToBottom(Screen newScreen, float time) {
		// The helpers below build a transition from the current screen; the time argument sets the
		// stepper's duration, 0.25 or 0.15 where it is fixed.
		transition(new ScreenTransitionVertical(this.mScreen, newScreen, time, TransitionDir.SlideInNewScreen, EdgeVertical.FromTop,
				TransitionType.Sibling));
	}

	public void transitionTopToBottom(Screen newScreen) {
		transition(new ScreenTransitionVertical(this.mScreen, newScreen, 0.25f, TransitionDir.SlideInNewScreen,
				EdgeVertical.FromTop, TransitionType.Sibling));
	}

	public void transitionFromTopToBottomBackwards(Screen newScreen) {
		transition(new ScreenTransitionVertical(this.mScreen, newScreen, 0.25f, TransitionDir.SlideOutExistingScreen,
				EdgeVertical.FromTop, TransitionType.Sibling));
	}

	/**
	 * The existing screen is drawn on top with the FromRight offset while the stepper shrinks from
	 * 1; BackToParent then disposes the chain below the new screen.
	 */
	public void transitionLeftToRightBackwards(Screen newScreen) { // same as
																	// back
																	// button
		transition(new ScreenTransitionSideways(this.mScreen, newScreen, 0.15f, TransitionDir.SlideOutExistingScreen, Edge.FromRight,
				TransitionType.BackToParent));
	}

	public void transitionFromLeftToRight(Screen newScreen) { // same as back
																// button
																// backwards,
																// only that it
																// will delete
																// the parent
																// of the new
																// screen
		transition(new ScreenTransitionSideways(this.mScreen, newScreen, 0.15f, TransitionDir.SlideInNewScreen, Edge.FromLeft,
				TransitionType.BackToParent));
	}

	/**
	 * Child type: the current screen becomes the new screen's parent and is not disposed.
	 */
	public void transitionToSubScreen(Screen newScreen) {
		transition(new ScreenTransitionSideways(this.mScreen, newScreen, 0.15f, TransitionDir.SlideInNewScreen, Edge.FromRight,
				TransitionType.Child));
	}

	public void transitionToSubScreen(Screen newScreen, float time) {
		transition(new ScreenTransitionSideways(this.mScreen, newScreen, time, TransitionDir.SlideInNewScreen, Edge.FromRight,
				TransitionType.Child));
	}

	public void transitionFromRightToLeft(Screen newScreen, TransitionType transType) { // goes
																						// leftto
																						// rightish
																						// but
																						// recreates
																						// the
																						// hierarchy
																						// to.
		transition(new ScreenTransitionSideways(this.mScreen, newScreen, 0.15f, TransitionDir.SlideInNewScreen, Edge.FromRight, transType));
	}

	public void transitionFromLeftToRight(Screen newScreen, TransitionType transType) { // goes
																						// rightto
																						// leftish
																						// but
																						// recreates
																						// the
																						// hierarchy
																						// to
		transition(new ScreenTransitionSideways(this.mScreen, newScreen, 0.15f, TransitionDir.SlideInNewScreen, Edge.FromLeft, transType));
	}

	public void transitionLeftToRightNewTopScreen(Screen newScreen) { // force
																		// left
																		// to
																		// right,
																		// deleting
																		// previous
																		// hierarchi
																		// except
																		// the
																		// new
																		// one
		transition(new ScreenTransitionSideways(this.mScreen, newScreen, 0.15f, TransitionDir.SlideOutExistingScreen, Edge.FromLeft,
				TransitionType.NewTopLevel));
	}

	// same as going backwards
	public void transitionToParent(SubScreen screenAsSubscreen) {
		if (screenAsSubscreen == null || !screenAsSubscreen.equals(mScreen)) {
			Values.log("Error in gotoparent, argument is not same as mScreen!");
		}
		// A mismatch is only logged. Without a parent, a default one is created, and since it is
		// not in the subscreen's chain, the BackToParent swap disposes that whole chain.
		Screen parentscreen = screenAsSubscreen.parentScreen;
		if (parentscreen == null) {
			parentscreen = screenAsSubscreen.createNewDefaultParent();
		}
		transitionLeftToRightBackwards(parentscreen); // hierarchy also.
	}

	/**
	 * ScreenTransitionSimple is ready at once, so the swap and hierarchy changes happen on the
	 * next update.
	 */
	public void goToScreenWithoutTransition(Screen screen, TransitionType transitionType) { // no
																							// animation,
																							// but
																							// sets
																							// hierarchy
																							// right
		transition(new ScreenTransitionSimple(this.mScreen, screen, transitionType));
	}

	public void goToScreenWithoutTransition(Screen screen) { // no animation,
																// but sets
																// hierarchy
																// right
		transition(new ScreenTransitionSimple(this.mScreen, screen, TransitionType.Sibling));
	}

	public void gotoSubScreenWithoutTransition(SubScreen screen) {
		transition(new ScreenTransitionSimple(this.mScreen, screen, TransitionType.Child));
	}

	/**
	 * Same parent lookup as transitionToParent, but swapped on the next update with no animation.
	 */
	public void goToParentWithoutTransition(SubScreen screenAsSubscreen) {
		if (screenAsSubscreen == null || !screenAsSubscreen.equals(mScreen)) {
			Values.log("Error in gotoparent, argument is not same as mScreen!");
		}
		Screen parentscreen = screenAsSubscreen.parentScreen;
		if (parentscreen == null) {
			parentscreen = screenAsSubscreen.createNewDefaultParent();
		}
		transition(new ScreenTransitionSimple(this.mScreen, parentscreen, TransitionType.BackToParent));
	}

	public void pause() {
		mScreen.pause();
	}

}
