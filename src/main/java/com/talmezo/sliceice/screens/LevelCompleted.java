/*
 * Shows the result of a finished level: a "level cleared" heading, one to three animated stars
 * depending on StarsAchieved, the coins earned, the slice count, the slice target for three stars,
 * and three bottom buttons. The play button moves to the next level, or to WorldCompleted after
 * the world's last level. Retry restarts the current level and menu opens SelectLevel. Building
 * the screen also counts one more level played and may show a fullscreen ad. Every update
 * relayouts the coin icon next to the reward text.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.talmezo.common.Event;
import com.talmezo.common.GameObject;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.LanguageHandler;
import com.talmezo.common.Localization;
import com.talmezo.common.Values;
import com.talmezo.common.animation.SizeAnimator;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScreenManager;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.LevelCompletedStats;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.world.Tutorial;

public class LevelCompleted extends Screen {

	@Override public AdState showAds() {
		return AdState.Show;
	}

	@Override public void handleMenuPress() {
	}

	/**
	 * For a world of 10 levels, finishing level 10 gives nextLevel 11 > 10, so WorldCompleted is
	 * shown. Finishing level 4 sets level 5 and opens that level's tutorial if the world has one,
	 * otherwise a PauseMenu.
	 */
	Event nextlevel = new Event() {
		public void action() {
			int nextLevel = Model.getCurrentLevel() + 1;
			if(nextLevel > Model.getCurrentWorld().getAmountOfLevels()) {
				Assets.singleton.ScreenManager.transitionFromTopToBottomBackwards(new WorldCompleted(Model.getCurrentWorld()));
			}else{
				// The level must be set before hasTutorial is queried, because the query is given
				// Model.getCurrentLevel().
				Model.setLevel(nextLevel);
				Tutorial tutTex = Model.getCurrentWorld().hasTutorial(Model.getCurrentLevel());
				if(tutTex != null) {
					ScreenManager.ScreenManager.transitionLeftToRightNewTopScreen(new TutorialScreen(tutTex));
				}else{
					Assets.singleton.ScreenManager.transitionLeftToRightNewTopScreen(new PauseMenu(false));
				}
			}
			
		}
	};
	Event retrylevel = new Event() {
		public void action() {
			// Restarts the current level; getInGame receives true only when the current level
			// number is 0.
			Assets.singleton.ScreenManager.transitionLeftToRightNewTopScreen(InGame.getInGame(Model.getCurrentLevel() == 0));
		}
	};
	Event gotomenu = new Event() {
		public void action() {
			Assets.singleton.ScreenManager.transitionLeftToRightNewTopScreen(new SelectLevel());
		}
	};
	/**
	 * The stats passed to the constructor, kept in a field; the constructor reads StarsAchieved,
	 * SliceCount and Info.For3Stars from its parameter.
	 */
	LevelCompletedStats mInfo;

	public LevelCompleted(LevelCompletedStats info, int moneyEarned) {
		mInfo = info;
		GameObjectSprite menubg = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
		menubg.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.BOTTOM,
				AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));
		// Vertical gap between the heading and the star row: -0.01 under the image heading,
		// changed to 0.06 when the heading is French multi-line text.
		float starY = -0.01f;
		GameObject levelCleared;
		// French gets a localized multi-line text heading in place of the LEVEL_CLEARED_TEXT
		// image.
		if(LanguageHandler.getCurrentLanguage() == LanguageHandler.GameLanguage.FRENCH) {
			float scale = LanguageHandler.getRealScale(1, 1);
			GameObjectText levelClearedText = GameObjectText.createMultiLine("levelcleared", GameFont.ICE, this, 50,
					true, BitmapFont.HAlignment.CENTER, scale);
			levelClearedText.setLayoutDefault(AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Top(0.12f, 0));
			levelCleared = levelClearedText;
			starY = 0.06f;
		}else{
			// The pixel top offset grows with screen height: under 400 gives 1, 400–599 gives 30,
			// 600–999 gives 100, and 1000 or more gives 140. For example, a 720 px screen gets
			// 100.
			float logoY = 140;
			if (Values.height < 400) {
				logoY = 1;
			} else if (Values.height < 600) {
				logoY = 30;
			} else if (Values.height < 1000) {
				logoY = 100;
			}
			GameObjectSprite levelClearedSprite = new GameObjectSprite(AtlasAssets.GameAtlasRegion.LEVEL_CLEARED_TEXT, 0, this);
			levelClearedSprite.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.CENTER,
					AlignLayout.VerticalAlign.TopPx(logoY), AlignLayout.SizeAlign.SpecifiedScreenPct(0.94f),
					AlignLayout.SizeAlign.KEEPRATIO));
			levelCleared = levelClearedSprite;
		}

		// The first star is always added, while stars 2 and 3 need StarsAchieved above 1 and 2. So
		// 0 or 1 achieved stars both show a single star, and 3 shows all three.
		GameObjectSprite star1 = new GameObjectSprite(AtlasAssets.GameAtlasRegion.STARBA, 0, this);
		star1.setLayout(new AlignLayout(null, levelCleared, AlignLayout.HorizontalAlign.Left(0.15f),
				AlignLayout.VerticalAlign.ToBottomOf(starY, 0), AlignLayout.SizeAlign.KEEPRATIO,
				AlignLayout.SizeAlign.SpecifiedScreenPct(0.13f)));
		star1.relayoutIfNeeded();
		// The star is laid out before its origin is set. The origins differ per star (x 0.80, 0.5,
		// 0.2 with y 0.20), giving each SizeAnimator a different anchor point.
		star1.setOrigin(0.80f, 0.20f);
		star1.setAnimator(new SizeAnimator(1f, 0.20f), false);
		if (info.StarsAchieved > 1) {
			GameObjectSprite star2 = new GameObjectSprite(AtlasAssets.GameAtlasRegion.STARBA, 0, this);
			star2.setLayout(new AlignLayout(null, levelCleared, AlignLayout.HorizontalAlign.CENTER,
					AlignLayout.VerticalAlign.ToBottomOf(starY, 0), AlignLayout.SizeAlign.KEEPRATIO,
					AlignLayout.SizeAlign.SpecifiedScreenPct(0.13f)));
			star2.relayoutIfNeeded();
			star2.setOrigin(0.5f, 0.20f);
			star2.setAnimator(new SizeAnimator(1f, 0.20f), false);

		}
		if (info.StarsAchieved > 2) {
			GameObjectSprite star3 = new GameObjectSprite(AtlasAssets.GameAtlasRegion.STARBA, 0, this);
			star3.setLayout(new AlignLayout(null, levelCleared, AlignLayout.HorizontalAlign.Right(0.15f),
					AlignLayout.VerticalAlign.ToBottomOf(starY, 0), AlignLayout.SizeAlign.KEEPRATIO,
					AlignLayout.SizeAlign.SpecifiedScreenPct(0.13f)));
			star3.relayoutIfNeeded();
			star3.setOrigin(0.2f, 0.2f);
			star3.setAnimator(new SizeAnimator(1f, 0.2f), false);
		}

		GameFont textfont = GameFont.BLACK;

		float textScale = LanguageHandler.getRealScale(0.75f, 0.675f);
		// The reward label followed by the amount; for example, 25 coins gives getText("reward") +
		// "25".
		String rewardText = Values.getText("reward") + String.valueOf(moneyEarned);
		GameObjectText rewardforstars = GameObjectText
				.createSingleLine(rewardText, textfont, 10, 10, this, false, textScale)
				.setLayoutDefault(menubg, star1, AlignLayout.HorizontalAlign.CENTER,
						AlignLayout.VerticalAlign.ToBottomOf(0.0245f, 0));
		// Kept in a field because update relayouts it every frame. It sits to the right of the
		// reward text and is sized with SpecifiedPct(1.5f) against that text.
		fisukolikko = new GameObjectSprite(AtlasAssets.GameAtlasRegion.FISUKOLIKKO1, 2, this)
		.setLayout(new AlignLayout(rewardforstars, AlignLayout.HorizontalAlign.ToRightOf(0.01f, 0),
				AlignLayout.VerticalAlign.CENTER, AlignLayout.SizeAlign.KEEPRATIO, AlignLayout.SizeAlign.SpecifiedPct(1.5f)));

		// Every "%s" is replaced by the slice count. The text rows chain downward, each placed
		// ToBottomOf the row above it.
		String slicecountTxt = Localization.getl("slicecount").replace("%s", String.valueOf(info.SliceCount));
		GameObjectText slicecount = GameObjectText
				.createSingleLine(slicecountTxt, textfont, 10, 10, this, false, textScale);
		slicecount.setLayout(new AlignLayout(menubg, rewardforstars, AlignLayout.HorizontalAlign.CENTER,
				AlignLayout.VerticalAlign.ToBottomOf(0.035f, 0), AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));

		String slicestxt = Localization.getl("for3stars").replace("%s", String.valueOf(info.Info.For3Stars));
		// This row takes 0.63 as its second scale value in place of the 0.675 used by the other
		// rows.
		GameObjectText.createSingleLine(slicestxt, textfont, 10, 10, this, false,
				LanguageHandler.getRealScale(0.75f, 0.63f))
				.setLayoutDefault(menubg, slicecount, AlignLayout.HorizontalAlign.CENTER,
						AlignLayout.VerticalAlign.ToBottomOf(0.035f, 0));

		// All buttons sit 2% above the bottom edge. The side buttons are 0.23 of the screen and
		// the centre play button 0.23 × 1.25 = 0.2875.
		float marginBorder = 0.02f;
		float sizeButton = 0.23f;
		GameObjectSprite okButton = new GameObjectSprite(AtlasAssets.GameAtlasRegion.PLAYBUTTON, 0, this);
		okButton.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Bottom(0, marginBorder),
				AlignLayout.SizeAlign.SpecifiedScreenPct(sizeButton * 1.25f), AlignLayout.SizeAlign.KEEPRATIO));
		okButton.setEvent(nextlevel);

		GameObjectSprite retryButton = new GameObjectSprite(AtlasAssets.GameAtlasRegion.RETRYBUTTON, 0, this).setLayout(
				new AlignLayout(AlignLayout.HorizontalAlign.Left(marginBorder), AlignLayout.VerticalAlign.Bottom(0, marginBorder),
						AlignLayout.SizeAlign.SpecifiedScreenPct(sizeButton), AlignLayout.SizeAlign.KEEPRATIO));
		retryButton.setEvent(retrylevel);
		GameObjectSprite menuButton = new GameObjectSprite(AtlasAssets.GameAtlasRegion.MENUBUTTON, 0, this).setLayout(
				new AlignLayout(AlignLayout.HorizontalAlign.Right(marginBorder), AlignLayout.VerticalAlign.Bottom(0, marginBorder),
						AlignLayout.SizeAlign.SpecifiedScreenPct(sizeButton), AlignLayout.SizeAlign.KEEPRATIO));
		menuButton.setEvent(gotomenu);

		// The played-levels count is raised before asking whether a fullscreen ad is due, so this
		// level is included.
		Assets.totalLevelsPlayedSinceStart++;
		if (Assets.isItTimeToShowFullscreenAds()) {
			Assets.showInnerAdsFullscreen();
		}
	}

	GameObjectSprite fisukolikko;
	@Override public void update() {
		// fisukolikko is assigned in the constructor, so it is non-null by the time update runs.
		fisukolikko.mLayout.relayout();
		updateCam();
	}

	@Override public void resume() {
		super.resume();
	}

	@Override public void pause() {
		// Pausing this screen stops all music.
		SoundManager.stopAllMusicStatic();
	}

	/**
	 * Back opens SelectLevel, as the menu button does, but with the backward transition.
	 */
	@Override public void goBack() {
		Assets.singleton.ScreenManager.transitionLeftToRightBackwards(new SelectLevel());
	}
}
