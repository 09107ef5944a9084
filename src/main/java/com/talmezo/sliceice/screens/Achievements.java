/*
 * Builds a vertically scrolling screen with one panel per shown achievement, stacked top to bottom
 * under a title over a column of repeated menu backgrounds. The constructor chains each panel to
 * the one above it through AlignLayout, then measures the last panel to set how far the view can
 * scroll. createAchievement reads the current player's score and medal and creates the panel,
 * icon, score, reward and description objects, anchoring each one to the others. initImpl later
 * passes that measured extent to initScrollable. Two panels also respond to taps: the rate one and
 * the Fabo one.
 */
package com.talmezo.sliceice.screens;

import com.talmezo.common.Event;
import com.talmezo.common.GameObject;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.LanguageHandler;
import com.talmezo.common.Values;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.layouts.AlignLayout.HorizontalAlign;
import com.talmezo.common.layouts.AlignLayout.SizeAlign;
import com.talmezo.common.layouts.AlignLayout.VerticalAlign;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScrollableScreenVertical;
import com.talmezo.generated.AtlasAssets.GameAtlasRegion;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.Achievement;
import com.talmezo.sliceice.model.Medals.IMedal;
import com.talmezo.sliceice.model.Medals.MedalColor;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;

public class Achievements extends ScrollableScreenVertical {

	static Float mLastYPos = null;

	/**
	 * Scroll extent: the distance from the top down to the last panel's bottom edge plus one
	 * margin. It is set once in the constructor and used as the bottom bound in initImpl.
	 */
	float mYCurrentBottom;

	/**
	 * Source of the starting scroll position. initImpl clamps positive values to zero and turns a
	 * negative value into a positive offset.
	 */
	float mCurrentAchievedLevelY;

	/**
	 * 90% of the screen width. initImpl adds it when turning a negative achieved-level position
	 * into a start offset.
	 */
	float achButtonSize;

	@Override
	public AdState showAds() {
		return AdState.Hide;
	}

	@Override
	public Screen createNewDefaultParent() {
		return new MainMenu();
	}

	/**
	 * Picks the panel region from the medal colour. Bronze, Silver and Gold each get their own ice
	 * variant, and any other colour falls through to the plain ice region.
	 */
	public static GameAtlasRegion getBackground(IMedal medal) {
		return medal.getColor() == MedalColor.Bronze ? GameAtlasRegion.ACHIEVEMENTICEBRONZE
				: medal.getColor() == MedalColor.Silver ? GameAtlasRegion.ACHIEVEMENTICESILVER
						: medal.getColor() == MedalColor.Gold ? GameAtlasRegion.ACHIEVEMENTICEGOLD : GameAtlasRegion.ACHIEVEMENTICEICE;
	}


	public Achievements() {
		super(false);

		// Six background copies tile the scroll area. menubg fills the screen and one copy sits
		// above it. Four more are chained downward, each placed TO_BOTTOM_OF the one before.
		// Copies at depth -100 alternate with copies at -99 that are built with the extra false,
		// true arguments.
		GameObjectSprite menubg = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
		menubg.setLayout(new AlignLayout(HorizontalAlign.LEFT, VerticalAlign.BOTTOM, SizeAlign.FILL, SizeAlign.FILL));

		GameObjectSprite menubgInverted = new GameObjectSprite(GameTexture.MENU_BG, -99, false, true, this);
		menubgInverted.setLayout(new AlignLayout(menubg, HorizontalAlign.LEFT, VerticalAlign.TO_BOTTOM_OF, SizeAlign.FILL, SizeAlign.FILL));

		GameObjectSprite menubg2 = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
		menubg2.setLayout(new AlignLayout(menubgInverted, HorizontalAlign.LEFT, VerticalAlign.TO_BOTTOM_OF, SizeAlign.FILL, SizeAlign.FILL));
		
		GameObjectSprite menubgInverted2 = new GameObjectSprite(GameTexture.MENU_BG, -99, false, true, this);
		menubgInverted2.setLayout(new AlignLayout(menubg2, HorizontalAlign.LEFT, VerticalAlign.TO_BOTTOM_OF, SizeAlign.FILL, SizeAlign.FILL));

		GameObjectSprite menubgInvertedPre = new GameObjectSprite(GameTexture.MENU_BG, -99, false, true, this);
		menubgInvertedPre.setLayout(new AlignLayout(menubg, HorizontalAlign.LEFT, VerticalAlign.TO_TOP_OF, SizeAlign.FILL, SizeAlign.FILL));
		
		GameObjectSprite menubgPost = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
		menubgPost.setLayout(new AlignLayout(menubgInverted2, HorizontalAlign.LEFT, VerticalAlign.TO_BOTTOM_OF, SizeAlign.FILL, SizeAlign.FILL));

		Achievement[] achs = Achievement.values();

		// The margin is 2% of screen height; for example, a height of 1280 gives 25.6 px.
		float margin = Values.height * 0.02f;
		achButtonSize = Values.width * 0.9f;

		// The title starts one margin below the ad area height reported by the base screen.
		float yStartValueTop = margin + getCurrentAdsHeight();

		final GameObjectText titleText = GameObjectText.createSingleLine("achievementstitle", GameFont.ICE, this, 2, true, 0.9f);
		titleText.setLayout(new AlignLayout(HorizontalAlign.CENTER, VerticalAlign.TopPx(yStartValueTop), SizeAlign.MANUAL, SizeAlign.MANUAL));

		// The chain starts at the title, so every panel receives a non-null anchor. Each returned
		// panel becomes the anchor for the next one.
		GameObject prevPanel = titleText;
		for (int row = 0; row < achs.length; row++) {
			// AdFreeAch gets no panel, and neither does any achievement whose isEnabled() returns
			// false.
			if (achs[row] != Achievement.AdFreeAch && achs[row].isEnabled()) {
				prevPanel = createAchievement(achs[row], Assets.getCurrentPlayer(), prevPanel, yStartValueTop);
			}
		}

		// The layout is forced here so the bounding rectangle holds its final chained position.
		// The absolute value turns that offset into a positive extent: a y of -3000 with a 25.6
		// margin gives 3025.6.
		prevPanel.relayoutIfNeeded();
		mYCurrentBottom = Math.abs(prevPanel.getBoundingRectangle().y) + margin;

	}
	

	/**
	 * Builds one achievement panel below prevPanel, or at topY when prevPanel is null, and returns
	 * the panel so the caller can chain the next one. It may write a backfilled score to the
	 * player before reading it.
	 */
	private GameObject createAchievement(Achievement achievement, final Player player, GameObject prevPanel, float topY) {

		//Ensure if there are old players that have never gotten the slicesunderpar scores that they get to show up
		if (achievement==Achievement.SlicesUnderPar&&!player.achievementScoreExists(achievement)){
			// This runs before the score is read below, so the backfilled value is the one
			// displayed.
			player.updateLessThanParSlices(true, Model.getCurrentCampaign());
		}

		int score = player.getAchievementScore(achievement);
		int nextGoal = achievement.getNextGoal(score);

		IMedal medal = achievement.getMedal(score);

		// The medal from the current score decides both the panel background and the counter shown
		// in the title.
		GameObjectSprite panel = new GameObjectSprite(getBackground(medal), 0, this);
		if (prevPanel != null) {
			panel.setLayout(new AlignLayout(prevPanel, HorizontalAlign.CENTER, VerticalAlign.ToBottomOf(0.05f, 0), SizeAlign.SpecifiedScreenPct(0.9f),
					SizeAlign.SpecifiedScreenPct(0.32f)));
		} else {
			panel.setLayout(new AlignLayout(HorizontalAlign.CENTER, VerticalAlign.TopPx(topY), SizeAlign.SpecifiedScreenPct(0.9f), SizeAlign.SpecifiedScreenPct(0.32f)));
		}

		GameObjectSprite icon = new GameObjectSprite(achievement.getReg(), 1, this);
		// The icon sits in the panel's bottom-right corner at 60% of the panel height. The score
		// text and reward coin are placed to the left of it.
		icon.setLayout(new AlignLayout(panel, HorizontalAlign.Right(0.02f), VerticalAlign.Bottom(0.02f), SizeAlign.KEEPRATIO, SizeAlign.SpecifiedPct(0.60f)));

		String scoreStr = String.valueOf(score);
		// With score 3 and next goal 10 the string becomes "3/10". A nextGoal of zero or less
		// leaves just "3".
		if (nextGoal > 0) {
			scoreStr += "/" + String.valueOf(nextGoal);
		}

		GameObjectText scoreDesc = GameObjectText.createSingleLine("achievementscore", GameFont.BLACK, this, 2, true, 0.48f);

		if (achievement.equals(Achievement.RateThisGame)) {

			panel.setEvent(new Event() {

				@Override
				public void action() {
					boolean goback = false;
					if (!player.hasRatedGame()) {
						// On the first tap the score goes up by one and the returned flag is
						// stored for the next resume. The URL opens, and then the screen goes
						// back. Once the game is rated, taps only open the URL and stay on this
						// screen.
						boolean showNotify = player.incrementAchievementScore(Achievement.RateThisGame, 1, false);
						player.showRateMeNotifyOnNextResume = showNotify;
						goback = true;
					}
					Assets.singleton.engine.goToURL("market://details?id=com.talmezo.sliceice");

					if (goback) {
						Achievements.this.goBack();
					}
				}
			});

			if (player.hasRatedGame()) {
				scoreStr = "";
				// The old description is removed from the layer before its replacement is created,
				// so only the new text is drawn and the empty score string hides the number.
				scoreDesc.removeFromLayer();
				scoreDesc = GameObjectText.createSingleLine("ratety", GameFont.BLACK, this, 2, true, 0.45f);
			}

		} else if (achievement.equals(Achievement.Fabo)) {
			panel.setEvent(new Event() {

				@Override
				public void action() {
					// Every tap opens the URL constant; the score is not changed here.
					Assets.singleton.engine.goToURL(Values.URL_TALMEZO_FACEBOOK);
				}
			});
			if (player.likesUsOnFabo()) {
				scoreStr = "";
				scoreDesc.removeFromLayer();
				scoreDesc = GameObjectText.createSingleLine("faboty", GameFont.BLACK, this, 2, true, 0.45f);
			}
		}

		float fontSize = 0.65f;
		// Longer score strings get a smaller font. "120/1000" is 8 characters and gets 0.6,
		// "1234/5000" is 9 and gets 0.5, and "3/10" keeps 0.65.
		if (scoreStr.length() == 8) {
			fontSize = 0.6f;
		} else if (scoreStr.length() > 8) {
			fontSize = 0.5f;
		}
		GameObjectText scoreText = GameObjectText.createSingleLine(scoreStr, GameFont.ICE, this, 2, false, fontSize);
		scoreText.setLayout(new AlignLayout(icon, panel, HorizontalAlign.ToLeftOf(0.0f, 0.025f), VerticalAlign.BottomSourceMargin(0.33f), SizeAlign.MANUAL,
				SizeAlign.MANUAL));

		// The description is left-aligned in the panel and vertically centred on the score text,
		// so it must be laid out after scoreText.
		scoreDesc.setLayout(new AlignLayout(panel, scoreText, HorizontalAlign.Left(0.033f), VerticalAlign.CENTER, SizeAlign.MANUAL, SizeAlign.MANUAL));

		IMedal nextMedal = medal.getNext();

		// A null next medal means the top medal is held, so no reward row is created.
		if (nextMedal != null) {

			GameObjectSprite rewardCoin = new GameObjectSprite(GameAtlasRegion.FISUKOLIKKO1, 2, this).setLayout(new AlignLayout(icon, scoreText,
					HorizontalAlign.ToLeftOf(0.0f, 0.025f), VerticalAlign.BottomSourceMargin(-2f), SizeAlign.KEEPRATIO, SizeAlign.SpecifiedPct(1.5f)));

			// The amount shown is the prize for reaching the next medal, not the current one.
			int rewardAmount = achievement.getPrizeMoney(nextMedal);
			String rewardStr = String.valueOf(rewardAmount);

			GameObjectText rewardText = GameObjectText.createSingleLine(rewardStr, GameFont.ICE, this, 2, false, 0.55f).setLayout(
					new AlignLayout(rewardCoin, HorizontalAlign.ToLeftOf(0.025f, 0), VerticalAlign.CENTER, SizeAlign.MANUAL, SizeAlign.MANUAL));

			GameObjectText rewardDesc = GameObjectText.createSingleLine("achievementreward", GameFont.BLACK, this, 2, true,
					LanguageHandler.getRealScale(0.45f, 0.35f)).setLayout(
					new AlignLayout(panel, rewardText, HorizontalAlign.Left(0.033f), VerticalAlign.CENTER, SizeAlign.MANUAL, SizeAlign.MANUAL));

		}

		String achName = achievement.getNameText();
		// A medal number of 2 out of a maximum of 3 appends " (2/3)" to the name.
		achName += " (" + medal.getNo() + "/" + medal.getMax() + ")";
		GameObjectText titleText = GameObjectText.createSingleLine(achName, GameFont.BLACK, this, 2, false, 0.5f).setLayout(
				new AlignLayout(panel, HorizontalAlign.CENTER, VerticalAlign.Top(0.02f), SizeAlign.MANUAL, SizeAlign.MANUAL));

		// The panel and icon are laid out now because their real widths are needed for the wrap
		// width below.
		panel.relayoutIfNeeded();
		icon.relayoutIfNeeded();

		float margin = panel.getBoundingRectangle().width * 0.12f;

		// For example, a 900 px panel with a 300 px icon gives 900 - 300 - 108 = 492 px of wrap
		// width.
		float wrapwidth = panel.getBoundingRectangle().width - icon.getBoundingRectangle().width - margin;
		GameObjectText descText = GameObjectText.createWrapped(achievement.getDescriptionText(), GameFont.BLACK, wrapwidth, this, 2, false,
				LanguageHandler.getRealScale(0.4f, 0.36f)).setLayout(
				new AlignLayout(panel, titleText, HorizontalAlign.Left(0.05f), VerticalAlign.ToBottomOf(0.025f, 0), SizeAlign.MANUAL, SizeAlign.MANUAL));

		scoreText.relayoutIfNeeded();

		return panel;
	}

	@Override
	protected void initImpl() {

		// After this clamp the value is zero or negative. A negative value becomes positive plus
		// achButtonSize; for example, -500 with a size of 648 gives 1148.
		if (mCurrentAchievedLevelY > 0) mCurrentAchievedLevelY = 0;

		if (mCurrentAchievedLevelY < 0) {
			mCurrentAchievedLevelY = -mCurrentAchievedLevelY + achButtonSize;
		}

		float yStartPos = mCurrentAchievedLevelY;

		// Scrolling runs from 0 to the measured bottom, starting at the computed position.
		super.initScrollable(0f, mYCurrentBottom, yStartPos);
	}

	@Override
	public void update() {
		super.update();

	}

	@Override
	public void dispose() {
		// Only the sprite batch is disposed here; the base class dispose is not called.
		mSpriteBatch.dispose();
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
