/*
 * Builds a congratulation screen shown after a world is finished. It stacks a title, a description
 * with the world number filled in, a star with a rotating glow behind it, a second description and
 * the player's rank, each placed relative to the item above. The rank text built here is kept in
 * mRankStr for the share message. The buttons depend on the version type: the normal version has
 * play and share buttons, and any other version has only one centered play button. Both play and
 * back run nextlevel, which opens the next level, a first-level tutorial or the world selection.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.LanguageHandler;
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
import com.talmezo.sliceice.graphics.RotationAnimator;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Rank;
import com.talmezo.sliceice.model.world.IWorld;
import com.talmezo.sliceice.model.world.Tutorial;

public class WorldCompleted extends Screen {
	
	@Override
	public AdState showAds() {
		return AdState.Hide;
	}

	IWorld mWorld;
	
	public WorldCompleted(IWorld world) {
		mWorld = world;
		GameObjectSprite menubg = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
		menubg.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.BOTTOM, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));			
		PauseMenu.AddGradient(menubg, this);
		
		GameObjectText gratztitle = GameObjectText.createSingleLine("gratzworldtitle", GameFont.ICE, 10, 10, this, true, 0.85f)
				.setLayoutDefault(menubg, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Top(0.015f));
		
		// Replaces the placeholder with the world number, so world 3 puts "3" in the text.
		String grazDescStr = Values.getText("gratzworlddesc").replace("%worldnum%", String.valueOf(world.getWorldNo()));
		GameObjectText desc1 = GameObjectText.createMultiLine(grazDescStr, GameFont.BLACK, 10, 10, this, false,
				BitmapFont.HAlignment.CENTER, 0.6f).setLayoutDefault(gratztitle, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.ToBottomOf(0.03f, 0));
		
		GameObjectSprite star1 = new GameObjectSprite(AtlasAssets.GameAtlasRegion.STARBA, 0, this);
		star1.setLayout(new AlignLayout(menubg, desc1, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.ToBottomOf(0.08f, 0),
				AlignLayout.SizeAlign.SpecifiedScreenPct(0.5f), AlignLayout.SizeAlign.KEEPRATIO));
		// Layout runs first so the star has its final bounds before the origin and the size
		// animator are set.
		star1.relayoutIfNeeded();
		star1.setOrigin(0.5f, 0.2f);
		star1.setAnimator(new SizeAnimator(1.0f, 0.2f), false);
		
		// Depth -1 sits between the background at -100 and the star at 0; it is centered on the
		// star and sized from it.
		GameObjectSprite hohto = new GameObjectSprite(AtlasAssets.GameAtlasRegion.HOHTOHYRRA, -1, this);
		hohto.setLayout(new AlignLayout(star1, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.CENTER,
				AlignLayout.SizeAlign.KEEPRATIO, AlignLayout.SizeAlign.SpecifiedPct(3)));
		// Alpha 0.8 makes the glow slightly see-through.
		hohto.mSprite.setColor(1, 1, 1, 0.8f);
		hohto.setAnimator(new RotationAnimator(90), true);
		
		String desc2str = Values.getText("gratzworlddesc2");
		GameObjectText desc2 = GameObjectText.createMultiLine(desc2str, GameFont.BLACK, 10, 10, this, false,
				BitmapFont.HAlignment.CENTER, LanguageHandler.getRealScale(0.7f, 0.55f)).setLayoutDefault(star1, AlignLayout.HorizontalAlign.CENTER,
				AlignLayout.VerticalAlign.ToBottomOf(0.03f, 0));
		
		
		
		// The rank comes from the player's total stars over all worlds, not just this one.
		int currentStars = Assets.getCurrentPlayer().getTotalStars();
		String rankNameStr = Rank.getRank(currentStars).getName();
		GameObjectText.createMultiLine(rankNameStr, GameFont.ICE, 10, 10, this, false,
				BitmapFont.HAlignment.CENTER, LanguageHandler.getRealScale(0.9f, 0.82f)).setLayoutDefault(desc2, AlignLayout.HorizontalAlign.CENTER,
				AlignLayout.VerticalAlign.ToBottomOf(0.02f, 0));		
		
		// For a rank named R and 42 stars this gives "R (42 " plus the localized word for stars
		// and ")".
		mRankStr = rankNameStr + " ("+String.valueOf(currentStars) + " "+Values.getText("stars") + ")";
		
		float marginBorder = 0.02f;
		float sizeButton = 0.23f;
		
		// In the normal version the play button is on the right, the share button is on the left
		// and a third text sits above the play button.
		if(Assets.VERSIONTYPE == Assets.VersionType.NORMAL) {
			GameObjectSprite okButton = new GameObjectSprite(AtlasAssets.GameAtlasRegion.PLAYBUTTON, 0, this);
			okButton.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.Right(0.05f), AlignLayout.VerticalAlign.Bottom(0, marginBorder),
					AlignLayout.SizeAlign.SpecifiedScreenPct(sizeButton), AlignLayout.SizeAlign.KEEPRATIO));
			okButton.setEvent(nextlevel);
			
			GameObjectSprite shareButton = new GameObjectSprite(AtlasAssets.GameAtlasRegion.BUTTONFACEBOOK, 0, this);
			shareButton.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.Left(0.05f), AlignLayout.VerticalAlign.Bottom(0, marginBorder),
					AlignLayout.SizeAlign.SpecifiedScreenPct(sizeButton), AlignLayout.SizeAlign.KEEPRATIO));
			shareButton.setEvent(share);
			
			
			String desc3str = Values.getText("gratzworlddesc3");
			GameObjectText.createMultiLine(desc3str, GameFont.BLACK, 10, 10, this, false,
					BitmapFont.HAlignment.CENTER, 0.6f).setLayoutDefault(menubg, okButton, AlignLayout.HorizontalAlign.CENTER,
					AlignLayout.VerticalAlign.ToTopOf(0, 0.04f));
		} else {
			// Otherwise one centered play button is used, 1.5 times wider: 0.345 of the screen.
			GameObjectSprite okButton = new GameObjectSprite(AtlasAssets.GameAtlasRegion.PLAYBUTTON, 0, this);
			okButton.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Bottom(0, marginBorder),
					AlignLayout.SizeAlign.SpecifiedScreenPct(sizeButton*1.5f), AlignLayout.SizeAlign.KEEPRATIO));
			okButton.setEvent(nextlevel);
		}
		
	}
	String mRankStr;
	
	Event nextlevel = new Event() {
		@Override public void action() {
			int nextLevel = Model.getCurrentLevel()+1;
			// Going past the last level opens world selection; in a 20-level world, finishing
			// level 20 gives 21, which is over 20.
			if(nextLevel>Model.getCurrentWorld().getAmountOfLevels()) {
				Assets.singleton.ScreenManager.transitionFromTopToBottomBackwards(new SelectWorld(false, null));
			} else {
				Model.setLevel(nextLevel);
				
				// Only the first level of world one checks for a tutorial, and the current level
				// read next is already nextLevel because setLevel ran first.
				if(nextLevel == 1 && Model.getCurrentWorldNo() == 1) {
					Tutorial tutTex = Model.getCurrentWorld().hasTutorial(Model.getCurrentLevel());
					if(tutTex!=null) {					
						ScreenManager.ScreenManager.transitionLeftToRightNewTopScreen(
								new TutorialScreen(tutTex));
						// The return stops the game screen from also being opened over the
						// tutorial.
						return;
					}
				} 
				
				Assets.singleton.ScreenManager.transitionLeftToRightNewTopScreen(
						InGame.getInGame());
			}
		}		
	};
	
	Event share = new Event() {
		@Override public void action() {
			// The message includes the rank text stored in mRankStr when the screen was built.
			Assets.launchShareScore("My penguin rank is " + mRankStr + ".",
					"https://play.google.com/store/apps/details?id=com.talmezo.sliceice",
					"Share Slice Ice score");
					
		}
	};
	
	
	
	@Override
	public void update() {		
		updateCam();
	}
	
	public void resume() {
		super.resume();
		
		
	}

	public void pause() {
		SoundManager.stopAllMusicStatic();
	}
	
	@Override
	public void goBack() {
		// Back moves on exactly as the play button does, so it never goes back to the finished
		// level.
		nextlevel.action();
	}

	@Override
	public void handleMenuPress() {
	}

	

}
