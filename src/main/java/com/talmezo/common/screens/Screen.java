/*
 * Base class for one screen of the game: it owns a camera sized to the display, a sprite batch and
 * a main layer of objects, and routes touches, rendering and texture reloads through them.
 * Subclasses fill in the abstract hooks and the empty init, render and touch methods.
 * ScreenManager calls initIfNeeded once, then initAfterTransition when the screen becomes current,
 * and it sets parentScreen, the link that texture reloads follow up the chain.
 */
package com.talmezo.common.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.BaseObject;
import com.talmezo.common.DrawFPS;
import com.talmezo.common.Layer;
import com.talmezo.common.Settings;
import com.talmezo.common.Values;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.SoundManager;

abstract public class Screen {

	/**
	 * Show uses the reported ad size but never less than 100, so 60 gives 100 and 120 gives 120;
	 * Hide and Ignore both give a fixed 80.
	 */
	public float getCurrentAdsHeight() {
		float mAdHeight;
		if (showAds() == AdState.Show) {
			mAdHeight = Assets.getAdSize();
			if (mAdHeight < 100)
				mAdHeight = 100;
		}
		// some edge cases
		else {
			if (Assets.showingAds && showAds() == AdState.Ignore) {
			}
			mAdHeight = 80;
		}
		return mAdHeight;
	}

	/**
	 * Set before initImpl runs, so initImpl executes at most once per screen even if it calls
	 * initIfNeeded again.
	 */
	protected boolean mInited = false;
	/**
	 * True from construction until initAfterTransition; ScreenTransition sets it back to true on
	 * both screens it moves between.
	 */
	protected boolean mInTransition = true;
	/**
	 * Link to the screen this one returns to; only ScreenManager writes it, and reloadTextures and
	 * hierarchy disposal walk it upward.
	 */
	protected Screen parentScreen;

	protected Layer mMainLayer = new Layer();

	public OrthographicCamera mCamera;

	protected SpriteBatch mSpriteBatch = new SpriteBatch();

	public static enum AdState {
		Show, Hide, Ignore
	};

	// override
	public abstract AdState showAds();

	// override
	abstract public void goBack();
	abstract public void handleMenuPress();

	// override
	abstract public void pause();

	public Screen() {
		// The viewport matches the display in pixels and is centred on its middle, so world
		// coordinates equal screen pixels; the halves use integer division, e.g. a display 481
		// wide centres at 240.
		mCamera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		mCamera.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0);
	}

	public final void initIfNeeded() {
		if (!mInited) {
			mInited = true;
			initImpl();
		}
	}

	// override
	protected void initImpl() {
	}

	// marks the transition as done; override initAfterTransitionImpl to
	// initialize stuff after the transition
	public final void initAfterTransition() {
		mInTransition = false;
		initAfterTransitionImpl();
	}

	// override
	protected void initAfterTransitionImpl() {
	}

	public void resume() {
		Assets.log("SCREEN RESUMING: ");
		reloadTextures();
		resumeMusic();
	}

	protected void resumeMusic() {
		SoundManager.GameMusic.SLICE_ICE_MUSIC.play();
	}
	
	/**
	 * The recursion reaches every ancestor, so one resume on the current screen reloads the whole
	 * chain.
	 */
	protected void reloadTextures() {
		mMainLayer.resume();
		if (parentScreen != null)
			parentScreen.reloadTextures(); // propagate to parent screen, it
											// needs textures too..
	}

	// override
	public abstract void update();

	protected void updateCam() {
		mCamera.update();
	}

	public void onTouchEvent(Vector2 loc, int pointer) {
		mMainLayer.onTouchEvent(loc);
	}

	public void onTouchUpEvent(Vector2 loc, int pointer) {

	}

	public void onTouchDragEvent(Vector2 loc, int pointer) {

	}

	// override
	public void renderPreUI(SpriteBatch batch) {

	}

	// override
	public void renderPostUI(SpriteBatch batch) {

	}

	/**
	 * The FPS overlay is drawn after the layer, over it, and only when the setting is on and a
	 * debug font exists.
	 */
	public void renderMainUI(SpriteBatch batch) {
		mMainLayer.render(batch);
		if (Settings.getFpsEnabled() && Values.DEBUG_FONT != null)
			drawFps(batch);
	}

	/**
	 * The scale is reapplied on every call, so a change to DEBUG_FONT_SCALE shows on the next
	 * frame.
	 */
	protected void drawFps(SpriteBatch batch) {
		Values.DEBUG_FONT.loadIfNeeded();
		Values.DEBUG_FONT.getFont().setScale(Values.DEBUG_FONT_SCALE);
		DrawFPS.drawFPSifNeeded(batch, true, true, 0, Values.DEBUG_FONT.getFont());
	}

	/**
	 * SpriteBatch draws in call order, so post-UI content lands over the layer and pre-UI content
	 * under it; transitions call this directly on the screens they draw.
	 */
	public void renderAll(SpriteBatch batch) {
		renderPreUI(batch);
		renderMainUI(batch);
		renderPostUI(batch);
	}

	public void render() {
		try {
			initDrawing();
			renderAll(mSpriteBatch);
		} catch (Exception er) {
			er.printStackTrace();
		}
		// Ending outside the try means a failure while drawing still closes the batch that
		// initDrawing began.
		mSpriteBatch.end();

	}

	/**
	 * Clears the colour buffer and begins the batch with the camera's current combined matrix; the
	 * camera itself is only recomputed in updateCam.
	 */
	protected void initDrawing() {
		GL10 gl = Gdx.app.getGraphics().getGL10();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		mSpriteBatch.setProjectionMatrix(mCamera.combined);
		mSpriteBatch.begin();
	}

	public void updateDuringTransition(boolean newScreen) {
	}

	public void addChild(BaseObject c) {
		mMainLayer.addChild(c);
	}

	/**
	 * Frees only the sprite batch; ScreenManager calls this when a screen leaves the hierarchy.
	 */
	public void dispose() {
		mSpriteBatch.dispose();
	}

	// screen manager only
	public void setParentscreenSCREENMANAGERONLY(Screen parentscreen) {
		parentScreen = parentscreen;
	}

	public void setInTransition(boolean mInTransition) {
		this.mInTransition = mInTransition;
	}

}
