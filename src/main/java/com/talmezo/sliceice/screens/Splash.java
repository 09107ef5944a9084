/*
 * Shows a logo centered on screen and scaled to the screen width, then counts down three seconds,
 * which a tap cuts short. Loading of the remaining assets starts once the first frame has been
 * drawn, or when the timer ends. After that the screen sets level 1 and switches without a
 * transition to PlayerSelect under the debug flag, or otherwise to MainMenu with a new Player(1).
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScreenFactory;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;

public class Splash extends Screen
{
	public AdState showAds()
	{
		return AdState.Ignore;
	}

	/**
	 * Countdown in seconds, reduced by the frame delta in update.
	 */
	private float flashTime = 3.0F;
	/**
	 * Set by renderPostUI so asset loading waits until the logo has been drawn at least once.
	 */
	private boolean firstDrawOk = false;
	private boolean loaded = false;
	
	public Splash()
	{
		// The atlas and region are loaded before the logo sprite is created from them.
		AtlasAssets.GameAtlas.STARTMENUPACK.load();
		AtlasAssets.GameAtlasRegion.KANILOGO.load();

		GameObjectSprite text = new GameObjectSprite(AtlasAssets.GameAtlasRegion.KANILOGO);
		text.mSprite.setOrigin(0, 0);
		// Scale is width / 650, so a 1300-pixel-wide screen gives 2.0. With the origin at 0,0, the
		// position subtracts half the scaled size to center the logo.
		text.mSprite.setScale(Gdx.graphics.getWidth() / 650.0f);
		
		text.mSprite.setPosition((Gdx.graphics.getWidth()/2) - (text.mSprite.getWidth()*text.mSprite.getScaleX())/2, Gdx.graphics.getHeight()*0.5f - (text.mSprite.getHeight()*text.mSprite.getScaleY())/2);
		
		mMainLayer.addChild(text);

	}
	
	@Override
	public void update()
	{
		updateCam();
		
		flashTime -= Gdx.graphics.getDeltaTime();
		
		if (flashTime <= 0)
		{
			// Also called here in case the countdown ends before any frame was drawn.
			loadIfNeeded();

			Model.setLevel(1);
		
			if (Assets.DEBUG_ALL_WORLDS_OPEN_FOR_P4_AND_PLAYERSCREEN == true)
			{
                Assets.singleton.ScreenManager.goToScreenWithoutTransition(new PlayerSelect());
			}
			else
			{
                Assets.setCurrentPlayer(new Player(1));

                Assets.singleton.ScreenManager.goToScreenWithoutTransition(new MainMenu());
			}
		}
		else if (firstDrawOk == true)
		{
			loadIfNeeded();
		}
	}

	/**
	 * The loaded flag makes loadRest run only once, even though update calls this every frame.
	 */
	private void loadIfNeeded()
	{
		if (loaded == false)
		{
			loaded = true;
			Assets.loadRest(Assets.LoadMode.All);
		}
	}

	@Override
	public void renderPostUI(SpriteBatch sb)
	{
		firstDrawOk = true;
	}

	@Override
	public void goBack()
	{
		Assets.singleton = null;
		System.exit(0);
	}
	
	
	@Override
	public void onTouchEvent(Vector2 worldTouchCoords, int pointer)
	{
		// Setting the timer to zero makes the next update leave the splash.
		flashTime = 0;
	}

	@Override
	public void resume()
	{
		super.resume();
	}
	
	@Override
	public void pause()
	{
		
	}
	
	@Override
	public void handleMenuPress()
	{
	}
	
	public static class SplashFactory extends ScreenFactory
    {
		public Screen createScreen()
		{
			return new Splash();
		}
	}
}
