/*
 * Shows two language icons with an indicator under the active language, plus a back button.
 * Tapping an icon moves the indicator, saves the language, and removes the tap events from both
 * icons and the back button. A per-frame animator then returns to the parent screen after about
 * 0.3 seconds. If the saved language actually changed, the parent is first replaced with a new
 * MainMenu, so the return goes to a freshly built menu.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.Gdx;
import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.LanguageHandler;
import com.talmezo.common.LanguageHandler.GameLanguage;
import com.talmezo.common.Localization;
import com.talmezo.common.Values;
import com.talmezo.common.interfaces.IAnimator;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.layouts.AlignLayout.HorizontalAlign;
import com.talmezo.common.layouts.AlignLayout.SizeAlign;
import com.talmezo.common.layouts.AlignLayout.VerticalAlign;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.SubScreen;
import com.talmezo.generated.AtlasAssets.GameAtlasRegion;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.SoundManager;

public class ChangeLanguage extends SubScreen {
	
	@Override
	public AdState showAds(){
		return AdState.Show;
	}
	

	@Override
	public Screen createNewDefaultParent() {
		return new MainMenu();
	}

	/**
	 * These objects are kept as fields because changeLanguage moves the indicator relative to them
	 * and clears their events.
	 */
	GameObjectSprite english;
	
	GameObjectSprite french;
	
	GameObjectSprite chosenLanguageIndicator;
	
	GameObjectSprite okButton;

	public ChangeLanguage() {
		GameFont font = GameFont.ICE;

		GameObjectSprite menubg = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
		menubg.setLayout(new AlignLayout(HorizontalAlign.LEFT, VerticalAlign.BOTTOM, SizeAlign.FILL, SizeAlign.FILL));

		String aboutTxt = Localization.getl("switchlanguage");

		GameObjectText about = GameObjectText.createSingleLine(aboutTxt, font, 10, 10, this, false, 0.75f);
		about.setLayout(new AlignLayout(HorizontalAlign.CENTER,
				VerticalAlign.TopPx(getCurrentAdsHeight()+0.005f*Values.height), SizeAlign.MANUAL, SizeAlign.MANUAL));
		
		// The language active when the screen is built decides where the indicator first appears.
		LanguageHandler.GameLanguage currentLanguage = LanguageHandler.getCurrentLanguage();
		
		english = new GameObjectSprite(GameAtlasRegion.ENGLISHICON, 0, this);
		english.setLayout(new AlignLayout(HorizontalAlign.Left(0.1f),
				VerticalAlign.CENTER, SizeAlign.SpecifiedScreenPct(0.3f), SizeAlign.KEEPRATIO));
		
		french = new GameObjectSprite(GameAtlasRegion.FRENCHICON, 0, this);
		french.setLayout(new AlignLayout(HorizontalAlign.Right(0.1f),
				VerticalAlign.CENTER, SizeAlign.SpecifiedScreenPct(0.3f), SizeAlign.KEEPRATIO));
		
		chosenLanguageIndicator = new GameObjectSprite(GameAtlasRegion.ENABLED, 0, this);
		setLayoutOfIndicator(chosenLanguageIndicator, currentLanguage, english, french);
		
		english.setEvent(new Event() {
			
			@Override
			public void action() {
				changeLanguage(GameLanguage.ENGLISH);
				
			}
		});
		
		french.setEvent(new Event() {
			
			@Override
			public void action() {
				changeLanguage(GameLanguage.FRENCH);
				
			}
		});
		
		okButton = new GameObjectSprite(GameAtlasRegion.BACKBUTTON, 0, this);
		okButton.setLayout(new AlignLayout(HorizontalAlign.Left(0.1f),
				VerticalAlign.Bottom(0, 0.02f), SizeAlign.SpecifiedScreenPct(0.25f), SizeAlign.KEEPRATIO));
		// The back button uses the shared go-back event until a language is chosen.
		okButton.setEvent(gobacktoparent);

	}
	
	/**
	 * Moves the indicator and saves the language, swapping in a new MainMenu as parent only when
	 * setLanguageAndSaveIt reports a change. It then disables further taps and schedules the
	 * return.
	 */
	private void changeLanguage(GameLanguage newLanguage){
		setLayoutOfIndicator(chosenLanguageIndicator, newLanguage, english, french);
		// The layout is forced at once so the indicator visibly moves before the screen leaves.
		chosenLanguageIndicator.relayoutIfNeeded();
		boolean languageChanged = LanguageHandler.setLanguageAndSaveIt(newLanguage, GameFont.BLACK);
		if (languageChanged){
			parentScreen = new MainMenu();
		}
		
		// Clearing all three events stops a second tap from starting another change or a second
		// navigation during the delay.
		french.setEvent(null);
		english.setEvent(null);
		okButton.setEvent(null);
		
		// Return to the parent screen shortly after the indicator has moved
		chosenLanguageIndicator.setAnimator(new IAnimator() {
			
			float timeElapsed = 0;
			
			boolean isFinished = false;
			
			@Override
			public void update() {
				// The flag makes gobacktoparent fire only once, on the first frame where the
				// accumulated delta time passes 0.3 s, such as 0.32 s after about twenty 16 ms
				// frames.
				if (!isFinished){
					timeElapsed += Gdx.graphics.getDeltaTime();
					if (timeElapsed > 0.3f){
						isFinished = true;
						gobacktoparent.action();
					}
				}
			}
			
			@Override
			public void startAnim(GameObjectSprite target) {
				
			}
			
			@Override
			public boolean isFinished() {
						return isFinished;
			}
		}, false);
		
	}

	/**
	 * Any language other than ENGLISH, not only FRENCH, puts the indicator under the French icon.
	 * The indicator is centred at the bottom of the chosen icon and is 30% of its width. The
	 * parameters shadow the fields of the same names.
	 */
	private void setLayoutOfIndicator(GameObjectSprite chosenLanguageIndicator,
			GameLanguage currentLanguage, GameObjectSprite english, GameObjectSprite french) {
		if (currentLanguage==GameLanguage.ENGLISH){
			chosenLanguageIndicator.setLayout(new AlignLayout(english, english,
					HorizontalAlign.CENTER, VerticalAlign.BOTTOM, SizeAlign.SpecifiedPct(0.3f),
					SizeAlign.KEEPRATIO));
		} else {
			chosenLanguageIndicator.setLayout(new AlignLayout(french, french,
					HorizontalAlign.CENTER, VerticalAlign.BOTTOM, SizeAlign.SpecifiedPct(0.3f),
					SizeAlign.KEEPRATIO));
		}
		
	}

	@Override
	public void update() {
		// Only the camera is updated; the base update is not called.
		updateCam();
	}
	
	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void pause() {
		// Pausing stops all music through the static SoundManager call.
		SoundManager.stopAllMusicStatic();
	}

	@Override
	public void handleMenuPress() {
	}

}
