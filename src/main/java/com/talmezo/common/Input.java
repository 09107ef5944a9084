/*
 * Turns libGDX input callbacks into ScreenManager calls. Each touch, drag and release is passed on
 * with its pointer index and reported as handled. BACK and MENU are consumed. Other keys, typed
 * characters, mouse moves and scrolling return false, so libGDX treats them as unhandled.
 */
package com.talmezo.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.screens.ScreenManager;

/**
 * Hands touches and the BACK and MENU keys to the ScreenManager. Touch y is turned from the
 * screen's top-left origin to the screens' bottom-left origin.
 */
public class Input implements InputProcessor {

	private final ScreenManager mScreenManager;

	public Input(ScreenManager screenManager) {
		mScreenManager = screenManager;
		// Catching BACK and MENU stops Android from acting on them itself, for example closing the
		// activity on BACK, so keyDown receives them.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);
	}

	private Vector2 toScreen(int x, int y) {
		// Example: on an 800-pixel-tall screen a touch at y=200 becomes y=600. A new Vector2 is
		// made on each call, so the receiver may keep it.
		return new Vector2(x, Gdx.graphics.getHeight() - y);
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			mScreenManager.goBack();
			return true;
		}
		if (keycode == Keys.MENU) {
			mScreenManager.handleMenuPress();
			return true;
		}
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		mScreenManager.onTouchEvent(toScreen(x, y), pointer);
		return true;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		mScreenManager.onTouchUpEvent(toScreen(x, y), pointer);
		return true;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		mScreenManager.onTouchDragEvent(toScreen(x, y), pointer);
		return true;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
