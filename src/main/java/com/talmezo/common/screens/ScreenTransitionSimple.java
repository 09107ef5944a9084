/*
 * Switches screens with no animation: it is ready from construction, so ScreenManager swaps on its
 * next update, and until then only the existing screen is drawn.
 */
package com.talmezo.common.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ScreenTransitionSimple extends ScreenTransition {
	public ScreenTransitionSimple(Screen existingScreen, Screen newScreen, TransitionType transType) {
		super(existingScreen, newScreen, transType);
		mTransitionReady = true;

	}

	@Override
	public void renderMainUI(SpriteBatch batch) {
		mExistingScreen.renderAll(batch);
	}

	@Override
	public void update() {
		super.update();
	}

}
