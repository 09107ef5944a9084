/*
 * Shows a full-screen tutorial image that takes the player back when tapped or when back is
 * pressed. The Tutorial constructor takes its texture from the Tutorial and may add wrapped text
 * at the top or bottom. The gotogame event returns to the parent screen if one is set, and
 * otherwise slides to the game.
 */
package com.talmezo.sliceice.screens;

import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Values;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScreenManager;
import com.talmezo.common.screens.SubScreen;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.world.Tutorial;

public class TutorialScreen extends SubScreen {

	@Override
	public AdState showAds() {
		return AdState.Hide;
	}

	Tutorial mTut;
	
	@Override public Screen createNewDefaultParent() {
		return InGame.getInGame(false);
	}	
	
	
	public TutorialScreen() {
		// Without a Tutorial, a fixed info texture is used and mTut stays null.
		GameObjectSprite menubg = new GameObjectSprite(GameTexture.INFOBASIC, -100, this);
		menubg.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.BOTTOM, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));
		menubg.setEvent(gotogame);
	}
	
	public TutorialScreen(Tutorial tut) {
		mTut = tut;
		GameObjectSprite menubg = new GameObjectSprite(mTut.mTex, -100, this);
		menubg.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.BOTTOM, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));
		menubg.setEvent(gotogame);
		
		if(tut.mTextNameInXML != null ) {
			// Tips show their text at the top, other tutorials at the bottom
			AlignLayout.VerticalAlign va = AlignLayout.VerticalAlign.Bottom(0.05f);
			if(tut.mIsTip) {
				va = AlignLayout.VerticalAlign.Top(0.1f);
			}
			// Text is wrapped to 90% of the screen width and centered horizontally.
			GameObjectText.createWrapped(tut.mTextNameInXML, GameFont.BLACK, Values.width*0.9f, this, 100,
					true, 0.55f).setLayoutDefault(AlignLayout.HorizontalAlign.CENTER, va);
		}
	}
	
	protected Event gotogame = new Event() {
		@Override
		public void action() {
			// Falls back to the game screen when no parent screen is set.
			if(parentScreen != null) {
				ScreenManager.ScreenManager.transitionToParent(TutorialScreen.this);
			} else {
				ScreenManager.ScreenManager.transitionFromTopToBottomBackwards(InGame.getInGame(false));
			}
		}
	};
	
	public TutorialScreen(boolean showAnimatedFirstTutorial) {
	}
	
	@Override
	public void goBack() {
		// Back behaves exactly like tapping the image.
		gotogame.action();
	}
	
	@Override
	public void dispose() {
		mSpriteBatch.dispose();		
	}

	@Override
	public void update() {		
		updateCam();
	}
	
	public void resume() {
		super.resume();
		
	}

	public void pause() {
		// Music is stopped when the app pauses.
		SoundManager.stopAllMusicStatic();
	}

	@Override
	public void handleMenuPress() {
	}

	

}
