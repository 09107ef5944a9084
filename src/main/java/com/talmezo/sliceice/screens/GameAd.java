/*
 * Builds a full-screen promotion sub-screen over the menu background: a large banner, a centred
 * multi-line text and two buttons along the bottom. The banner and the left button share gotoGame,
 * which calls the current player's userClickedGame, opens NEWEST_GAME_URL through the screen
 * manager and then sends an analytics event. The right button runs the event passed to the
 * constructor, or gobacktoparent when that event is null.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.LanguageHandler;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.SubScreen;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.model.Player;

public class GameAd extends SubScreen {
	/**
	 * Gives a new MainMenu instance whenever a default parent is requested.
	 */
	@Override public Screen createNewDefaultParent() {
		return new MainMenu();
	}
	
	/**
	 * Shared by the banner and the go button, so a tap on either runs the same three steps in the
	 * same order.
	 */
	Event gotoGame = new Event() {
		@Override
		public void action() {
			Assets.getCurrentPlayer().userClickedGame(Player.PLAYER_CLICKED_NEWEST_AD_ID);
			Assets.singleton.ScreenManager.goToURL(NEWEST_GAME_URL);
			Assets.sendGoogleAnalyticsEventNew("addialog_goto_game", "bomber", "", 1);
		}
	};

	public GameAd(Event eventInSkip) {
		// Sent first in the constructor, so one creation event is reported per constructed
		// instance, before any object is built.
		Assets.sendGoogleAnalyticsEventNew("addialog_created", "bomber", "", 1);
		// Must be stored before the skip button is set up, because the null check below reads this
		// field.
		mEventInSkip = eventInSkip;
		GameObjectSprite menubg = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
		menubg.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.BOTTOM,
				AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));
		PauseMenu.ForceAddGradient(menubg, this);
		GameObjectSprite gos = new GameObjectSprite(GameTexture.BOMBER_BIGBANNER, 1, this);
		gos.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Bottom(0.3f),
				AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.KEEPRATIO));
		gos.setEvent(gotoGame);
		float textScale = LanguageHandler.getRealScale(0.80f, 0.70f);
		GameObjectText.createMultiLine("gamead_text", GameFont.ICE, this, 10, true, BitmapFont.HAlignment.CENTER, textScale)
		.setLayoutDefault(AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Top(0.10f));

		// Both bottom buttons use menubg as reference, sit 3% up and 2% in from their own side,
		// and are 45% of the screen on the horizontal axis, so 0.02 + 0.45 on each side leaves a
		// 0.06 gap between them.
		GameObjectSprite go = new GameObjectSprite(AtlasAssets.GameAtlasRegion.THEME2, 1, this).setLayout(new AlignLayout(menubg,
				menubg, AlignLayout.HorizontalAlign.Left(0.02f), AlignLayout.VerticalAlign.Bottom(0.03f),
				AlignLayout.SizeAlign.SpecifiedScreenPct(0.45f), AlignLayout.SizeAlign.KEEPRATIO));
		go.setEvent(gotoGame);
		// textScale is reassigned here and then reused for both button captions, so adgo and
		// adskip share one scale.
		textScale = LanguageHandler.getRealScale(0.85f, 0.80f);
		GameObjectText.createSingleLine("adgo", GameFont.BLACK, this, 10, true, textScale)
		.setLayoutDefault(go, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.CENTER);

		GameObjectSprite skip = new GameObjectSprite(AtlasAssets.GameAtlasRegion.THEME2, 1, this).setLayout(new AlignLayout(menubg,
				menubg, AlignLayout.HorizontalAlign.Right(0.02f), AlignLayout.VerticalAlign.Bottom(0.03f),
				AlignLayout.SizeAlign.SpecifiedScreenPct(0.45f), AlignLayout.SizeAlign.KEEPRATIO));
		// With a null skip event the button falls back to gobacktoparent, so the skip button is
		// given an event in either case.
		if(mEventInSkip != null) {
			skip.setEvent(mEventInSkip);
		}else{
			skip.setEvent(gobacktoparent);
		}
		GameObjectText.createSingleLine("adskip", GameFont.BLACK, this, 10, true, textScale)
		.setLayoutDefault(skip, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.CENTER);
		skip.relayoutIfNeeded();
	}
	Event mEventInSkip;
	
	static final String BOMBER_URL = "market://details?id=com.talmezo.bomberfriends";
	/**
	 * The address opened by gotoGame.
	 */
	static final String NEWEST_GAME_URL  =  "market://details?id=com.talmezo.bomberfriends";

	@Override
	public AdState showAds() {
		return AdState.Ignore;
	}
}
