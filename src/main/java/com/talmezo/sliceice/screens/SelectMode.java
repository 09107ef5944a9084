/*
 * Builds a mode-selection menu of three vertically stacked image tiles over a full-screen
 * background, each with a localized caption anchored to it. Tapping either of the first two tiles
 * fires an event that sets the model's world to the first world of the kids or first campaign,
 * then transitions to a new SelectWorld. The third tile responds to taps only when the current
 * player has opened the second campaign's first world; otherwise it is greyed, overlaid with a
 * lock and captioned with a locked notice. Pausing stops all music, and each update only refreshes
 * the camera.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.LanguageHandler;
import com.talmezo.common.animation.SizeAnimator;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.SubScreen;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.world.Campaign;
import com.talmezo.sliceice.model.world.IWorld;

public class SelectMode extends SubScreen
{
	@Override
	public AdState showAds() {return AdState.Show;}

	@Override
	public Screen createNewDefaultParent() 
	{
		return new MainMenu();
	}
	
	public SelectMode()
	{
		GameFont font = GameFont.ICE;

		// Positions are screen fractions from the top: tile tops fall at 0.15, 0.15+0.24+0.03 =
		// 0.42 and 0.15+0.48+0.06 = 0.69, so the third tile ends at 0.93.
		final float yMargin = 0.03f;
		final float yStart = 0.15f;
		final float ySize = 0.24f;
		final float fontSize = 0.7f;
		
		{
			//background
			GameObjectSprite o = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
			
			o.setLayout(new AlignLayout(
					AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.BOTTOM,
					AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));
		}
		
		// buttonAlign places the first two captions, and buttonAlign2 places only the unlocked
		// third caption.
		AlignLayout.HorizontalAlign buttonAlign = AlignLayout.HorizontalAlign.Center(0.45f);
		AlignLayout.HorizontalAlign buttonAlign2 = AlignLayout.HorizontalAlign.Right(0.05f);
		
		{
			//kids
			GameObjectSprite o = new GameObjectSprite(AtlasAssets.GameAtlasRegion.MODE1, 0, this);
			// play is an instance field initializer, so Java runs it before this constructor body
			// and setEvent receives a non-null event.
			o.setLayout(new AlignLayout(
					AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Top(yStart),
					AlignLayout.SizeAlign.KEEPRATIO, AlignLayout.SizeAlign.SpecifiedScreenPct(ySize)
				)).setEvent(play);
			
			GameObjectText.createMultiLine("world_kids", GameFont.ICE, this,
					102, true, BitmapFont.HAlignment.CENTER,
					fontSize)
					.setLayoutDefault(o, buttonAlign, AlignLayout.VerticalAlign.Top(0.04f));
			
			o.setAnimator(new SizeAnimator(2.0f, 0.07f).setXYmode(true), true);
		}

		{
			//first campaign
			GameObjectSprite o = new GameObjectSprite(AtlasAssets.GameAtlasRegion.MODE2, 0, this);
			o.setLayout(new AlignLayout(
					AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Top(yStart + ySize + yMargin),
					AlignLayout.SizeAlign.KEEPRATIO, AlignLayout.SizeAlign.SpecifiedScreenPct(ySize)
				)).setEvent(play2);
			
			GameObjectText.createMultiLine("world_daytime", GameFont.ICE, this,
					102, true, BitmapFont.HAlignment.CENTER,
					fontSize)
					.setLayoutDefault(o, buttonAlign, AlignLayout.VerticalAlign.Top(0.04f));
			
			o.setAnimator(new SizeAnimator(2.0f, 0.07f).setXYmode(true), true);
		}

		{
			//second campaign
			GameObjectSprite o = new GameObjectSprite(AtlasAssets.GameAtlasRegion.MODE3, 0, this);
			
			// m scales only the third tile's caption fonts, in both the unlocked and the locked
			// branch.
			float m = LanguageHandler.getRealScale(1f, 0.8f);
			
			float yStart2 = yStart + ySize*2 + yMargin*2;
			
			o.setLayout(new AlignLayout(
					AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Top(yStart2),
					AlignLayout.SizeAlign.KEEPRATIO, AlignLayout.SizeAlign.SpecifiedScreenPct(ySize)
				));
			
			Player p = Assets.getCurrentPlayer();
			IWorld w8 = Campaign.SecondCampaign.getFirstWorld();
			
			// The lock state is read once, during construction, so this screen keeps the locked
			// tile even if the world opens later.
			if(p.isWorldOpened(w8))
			{
				GameObjectText.createMultiLine("world_sunset", GameFont.ICE, this,
						102, true, BitmapFont.HAlignment.CENTER,
						fontSize * m)
						.setLayoutDefault(o, buttonAlign2, AlignLayout.VerticalAlign.Top(0.04f));
				
				// Each branch sets the tile's tint explicitly: full white here and 0.4 grey in the
				// locked branch.
				o.mSprite.setColor(1, 1, 1, 1);
				
				o.setEvent(play3);
				o.setAnimator(new SizeAnimator(2.0f, 0.07f).setXYmode(true), true);
			}
			else
			{
				final float grey = 0.4f;				
				o.mSprite.setColor(grey, grey, grey, 1);
				
				{
					GameObjectSprite l = new GameObjectSprite(AtlasAssets.GameAtlasRegion.LOCK, 110, this);
					// The lock is laid out relative to the tile o, centred on it, and gets the
					// same grey tint.
					l.setLayout(new AlignLayout(o, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.CENTER, AlignLayout.SizeAlign.KEEPRATIO, AlignLayout.SizeAlign.SpecifiedScreenPct(0.25f)));
					l.mSprite.setColor(grey, grey, grey, 1);
				}
				
				// The locked notice is centred horizontally, and its font is 0.7 of the unlocked
				// caption's size.
				GameObjectText.createMultiLine("infocampaign2locked", GameFont.ICE, this,
						202, true, BitmapFont.HAlignment.CENTER,
						fontSize * m * 0.7f)
						.setLayoutDefault(o, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Top(0.04f));
			}
		}
	}
	
	@Override
	public void update() 
	{
		updateCam();
	}

	@Override
	public void resume()
	{
		super.resume();
	}

	@Override
	public void pause() 
	{
		// Music is stopped here, and resume only calls the superclass without restarting it.
		SoundManager.stopAllMusicStatic();
	}
	
	Event play = new Event()
	{
		public void action() 
		{
			// The world is set first, so the SelectWorld built on the next line is created after
			// the model's world has changed.
			Model.setWorld(Campaign.KidsCampaign.getFirstWorld());
			Assets.singleton.ScreenManager.transitionToSubScreen(new SelectWorld(true, null));
		}
	};
	
	Event play2 = new Event()
	{
		public void action() 
		{
			Model.setWorld(Campaign.FirstCampaign.getFirstWorld());
			Assets.singleton.ScreenManager.transitionToSubScreen(new SelectWorld(true, null));
		}
	};
	
	Event play3 = new Event()
	{
		public void action() 
		{
			Model.setWorld(Campaign.SecondCampaign.getFirstWorld());
			Assets.singleton.ScreenManager.transitionToSubScreen(new SelectWorld(true, null));
		}
	};

	@Override
	public void handleMenuPress() {
		//not handled in this screen
	}
}
