/*
 * Shows a centred logo with a loading caption, then loads the remaining assets and hands over to
 * the screen passed to the constructor. Loading starts only after renderPostUI has counted more
 * than five draws, so the splash appears first. The hand-over also waits for the three-second
 * flash timer, which a touch sets to zero. Pressing back twice exits the process.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.screens.Screen;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;

public class Loading extends Screen {
	@Override public AdState showAds() {
		return AdState.Hide;
	}

	/**
	 * Seconds left before the hand-over; update reduces it by the frame delta, and a touch sets it
	 * to zero.
	 */
	private float flashTime = 3f;
	/**
	 * Counts renderPostUI calls; both loading and the hand-over wait until this passes 5.
	 */
	private int firstDrawOk = 0;
	/**
	 * Guard so Assets.loadRest runs only once, however many frames call loadIfNeeded.
	 */
	private boolean loaded = false;
	public Loading(Screen screenToResume) {
		afterLoadingScreen = screenToResume;
		// The logo and its atlas are loaded here directly, since the rest only loads later.
		AtlasAssets.GameAtlas.STARTMENUPACK.load();
		AtlasAssets.GameAtlasRegion.KANILOGO.load();
		GameObjectSprite text = new GameObjectSprite(AtlasAssets.GameAtlasRegion.KANILOGO);
		text.mSprite.setOrigin(0, 0);
		// Scale is screen width over 650, so a 1300 px-wide screen gives 2. The position then
		// centres the scaled logo horizontally and at half the screen height.
		text.mSprite.setScale(Gdx.graphics.getWidth() / 650f);
		text.mSprite.setPosition(Gdx.graphics.getWidth() / 2 - text.mSprite.getWidth()
				* text.mSprite.getScaleX() / 2,
				Gdx.graphics.getHeight() * 0.50f - text.mSprite.getHeight() * text.mSprite.getScaleY() / 2);
		mMainLayer.addChild(text);
		
		GameFont.ICE.loadIfNeeded();
		GameObjectText loading = GameObjectText.createSingleLine("loading", GameFont.ICE, this, 100, true, 0.50f);
		loading.setLayoutDefault(text, text, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.ToBottomOf(0.10f, 0));
		loading.relayoutIfNeeded();
	}
	
	public static void doNeededStuff_AfterLoadedStuffOk(Screen screenToResume) {
		// Exits when Assets.singleton is null, because each following step dereferences it.
		if(Assets.singleton == null) {
			System.exit(0);
		}
		Assets.singleton.ScreenManager.forceOnlySetScreen_NoInit(screenToResume);
		screenToResume.resume();
		InGame.resumeIngameIfExists();
		Assets.showInnerAdsFullscreen();
		Assets.singleton.engine.checkForRewardsIfNeeded();
	}

	public void afterLoaded() {
		doNeededStuff_AfterLoadedStuffOk(afterLoadingScreen);
	}

	@Override public void update() {
		updateCam();
		flashTime -= Gdx.graphics.getDeltaTime();
		// The hand-over needs both an expired timer and more than five draws, so a touch after one
		// second still waits for the sixth draw. loadIfNeeded is called before afterLoaded, so
		// loading has started before the switch.
		if (flashTime <= 0f && firstDrawOk > 5) {
			loadIfNeeded();
			afterLoaded();
		} else if (firstDrawOk > 5) {
			loadIfNeeded();
		}
	}

	private void loadIfNeeded() {
		if (!loaded) {
			loaded = true;
			Assets.loadRest(Assets.LoadMode.All);
		}
	}

	@Override public void renderPostUI(SpriteBatch spriteBatch) {
		firstDrawOk++;
	}

	@Override public void handleMenuPress() {
	}

	int backCounter = 0;

	/**
	 * The first back press is only counted; the second clears Assets.singleton and exits.
	 */
	@Override public void goBack() {
		backCounter++;
		if (backCounter > 1) {
			Assets.singleton = null;
			System.exit(0);
		}

	}

	@Override public void onTouchEvent(Vector2 position, int pointer) {
		// A touch skips the remaining flash time, but the draw-count condition in update still
		// applies.
		flashTime = 0f;
	}

	public Screen afterLoadingScreen;

	@Override public void resume() {
		super.resume();
	}

	@Override public void pause() {
	}
}
