/*
 * Shows a sideways-scrolling story of three equal images laid side by side over a fixed menu
 * background, ending in a play button that starts the game. Taps on any image or on the two small
 * hint buttons go to the startscroll event, which scrolls one step further until the view nears
 * the end and then starts the play button pulsing. Snowflakes are switched off once the transition
 * into this screen finishes, and switched back on when the game starts or the screen is disposed.
 * The three story textures are force-loaded in the constructor and released in dispose.
 */
package com.talmezo.sliceice.screens;

import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.Values;
import com.talmezo.common.animation.SizeAnimator;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScreenTransition;
import com.talmezo.common.screens.ScrollableScreenHorizontal;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameTexture;

public class Story extends ScrollableScreenHorizontal {
	
	long mLastOkTime;
	@Override
	public AdState showAds() {
		return AdState.Hide;
	}
		
	/**
	 * Turns snowflakes back on before moving to the game as a new top-level screen, because this
	 * screen turned them off.
	 */
	Event startgame = new Event() {
		@Override
		public void action() {
			Assets.singleton.ScreenManager.snowFlakes.mEnabled = true;
			Assets.singleton.ScreenManager.transitionFromRightToLeft(InGame.getInGame(true), ScreenTransition.TransitionType.NewTopLevel);			
		}
	};

	
	
	GameObjectSprite cartoon;
	GameObjectSprite cartoon2;
	GameObjectSprite cartoon3;

	// Near the end, starts the play button animation; otherwise scrolls further
	Event startscroll = new Event() {
		@Override
		public void action() {
			// Near the end means within a tenth of the screen width of mMaxXpos; with a width of
			// 1000 the cut-off is mMaxXpos minus 100.
			if(mXpos>mMaxXpos-Values.width*.1f) {
				// The null check attaches the animator only once, so repeated taps do not restart
				// it.
				if(playButton!=null&&playButton.mAnimator==null) {
					playButton.setAnimator(new SizeAnimator(1.0f, 0.2f), true);
				}
			} else {
				// Each tap away from the end adds 6.3% of the screen width to the scroll delta, 63
				// for a width of 1000.
				mDeltaX += Values.width*0.063f;
			}
		}
	};
		
	
	GameObjectSprite playButton;
	
	public Story() {
		super(false);
		GameTexture.STORY1.forceLoadIfNotLoaded();
		GameTexture.STORY2.forceLoadIfNotLoaded();
		GameTexture.STORY3.forceLoadIfNotLoaded();
		
		GameObjectSprite menubg;
		menubg = new GameObjectSprite(GameTexture.MENU_BG, -100);
		menubg.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.BOTTOM, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));
		super.addFixedItemsBottom(menubg);
		
		// Images are 90% of screen height, and width is height times a fixed factor; a 1000 high
		// screen gives 900 by about 479.
		float HEIGHT = Values.height*0.9f;
		float WIDTH = HEIGHT*0.5324201f;
		
		cartoon = new GameObjectSprite(GameTexture.STORY1, 0, this);
		cartoon.mSprite.setSize(WIDTH, HEIGHT);
		cartoon.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Top(0.01f), AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));
		cartoon.setEvent(startscroll);
		// Layout must run now so the position read next reflects the centered placement.
		cartoon.relayoutIfNeeded();
		// With a width of 1000 and an image 479 wide, the left margin is about 260.5.
		float pixelzFromLeftEdge = cartoon.getTopLeftPos().x;
		
		// Margin plus the first image's right edge is 260.5 + 739.5 = 1000, so the second image
		// starts one screen width to the right and is centered after scrolling exactly one width.
		float story2x = pixelzFromLeftEdge+cartoon.getTopRightPos().x;
		
		
		cartoon2 = new GameObjectSprite(GameTexture.STORY2, 0, this);
		cartoon2.setEvent(startscroll);
		// Copies the first image's y, width and height so all panels match.
		cartoon2.mSprite.setBounds(story2x, cartoon.getBoundingRectangle().y,
				cartoon.getBoundingRectangle().width,
				cartoon.getBoundingRectangle().height);
		
		float story3x =pixelzFromLeftEdge+cartoon2.getTopRightPos().x;
		cartoon3 = new GameObjectSprite(GameTexture.STORY3, 0, this);
		cartoon3.setEvent(startscroll);		
		cartoon3.mSprite.setBounds(story3x, cartoon.getBoundingRectangle().y,
				cartoon.getBoundingRectangle().width,
				cartoon.getBoundingRectangle().height);
		
		// The hint buttons on the first two images also scroll on tap, and pulse through their
		// size animators.
		GameObjectSprite scrollInfo = new GameObjectSprite(AtlasAssets.GameAtlasRegion.PLAYBUTTON, 100, this);		
		scrollInfo.setLayout(new AlignLayout(cartoon, null, AlignLayout.HorizontalAlign.Right(0.03f), AlignLayout.VerticalAlign.Bottom(0.02f),
				AlignLayout.SizeAlign.KEEPRATIO, AlignLayout.SizeAlign.SpecifiedScreenPct(0.08f)));
		scrollInfo.setEvent(startscroll);
		scrollInfo.setAnimator(new SizeAnimator(2.0f, 0.1f), true);
		
		GameObjectSprite scrollInfo2 = new GameObjectSprite(AtlasAssets.GameAtlasRegion.PLAYBUTTON, 100, this);
		scrollInfo2.setLayout(new AlignLayout(cartoon2, null, AlignLayout.HorizontalAlign.Right(0.031f), AlignLayout.VerticalAlign.Bottom(0.02f), 
				AlignLayout.SizeAlign.KEEPRATIO, AlignLayout.SizeAlign.SpecifiedScreenPct(0.08f)));
		scrollInfo2.setEvent(startscroll);
		scrollInfo2.setAnimator(new SizeAnimator(2.0f, 0.1f), true);
		
		// The play button is larger (13% of screen against 8%) and starts the game instead of
		// scrolling.
		playButton = new GameObjectSprite(AtlasAssets.GameAtlasRegion.PLAYBUTTON, 100, this);
		playButton.setLayout(new AlignLayout(cartoon3, null, AlignLayout.HorizontalAlign.Right(0.03f), AlignLayout.VerticalAlign.Bottom(0.02f), 
				AlignLayout.SizeAlign.KEEPRATIO, AlignLayout.SizeAlign.SpecifiedScreenPct(0.13f)));
		playButton.setEvent(startgame);
		playButton.setAnimator(new SizeAnimator(2.0f, 0.1f), true);
		
		
		
		
		// The value passed here places the third image's right edge one margin from the right of
		// the view; in the example it is 2739.5 - 1000 = 1739.5, which centers the third image.
		initScrollable(0, pixelzFromLeftEdge+cartoon3.getTopRightPos().x-Values.width, 0);
	}
	
	/**
	 * Also turns snowflakes back on, in case the screen is left without pressing play.
	 */
	public void dispose() {
		Assets.singleton.ScreenManager.snowFlakes.mEnabled = true;
		mSpriteBatch.dispose();
		GameTexture.STORY1.dispose();
		GameTexture.STORY2.dispose();
		GameTexture.STORY3.dispose();
	}	
	
	@Override
	public void handleMenuPress() {
	}
	
	@Override
	public Screen createNewDefaultParent() {
		return new MainMenu();
	}

	@Override
	protected void initAfterTransitionImpl() {
		mLastOkTime = System.currentTimeMillis();		
		Assets.singleton.ScreenManager.snowFlakes.mEnabled = false;
		updateCam();
	}
	
	float fastSpeed = Math.round(Values.width*0.018f);
	
	

}
