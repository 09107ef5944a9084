/*
 * A sub-screen that shows ads, goes back to MainMenu and holds an event that toggles the FPS
 * setting; its update, touch, pause and menu-press handlers do nothing.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Event;
import com.talmezo.common.Settings;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.SubScreen;

public class SettingsScreen extends SubScreen {

	static final float OPACITY = 1.0f;



	@Override
	public Screen.AdState showAds() {
		return Screen.AdState.Show;
	}



	/**
	 * Each time it fires, this flips the FPS setting to the opposite of its current value.
	 */
	private Event fpsaction = new Event() {
		@Override
		public void action() {
			Settings.setFPSEnabled(!Settings.getFpsEnabled());
		}
	};

	
    public void update () {

	}

	@Override
	public void onTouchEvent(Vector2 position, int pointer) {
	}

	@Override
	public void pause() {
		
	}
	
	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public Screen createNewDefaultParent() {
		return new MainMenu();
	}

	@Override
	public void handleMenuPress() {
		
	}
	
}
