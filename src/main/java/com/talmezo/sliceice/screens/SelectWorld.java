/*
 * Builds a vertically scrolling screen of world buttons for the current campaign, where each
 * opened world's button leads to level selection and each unopened one gets a lock overlay. The
 * constructor lays the buttons out top-down, recording the y of the lowest opened world and how
 * far the last button reaches below the screen; initImpl turns those two values into the scroll
 * range and the start offset. The scroll offset is kept per campaign in a static array that update
 * writes every frame, so a rebuild with useLastYpos true resumes where the player was. Fixed top
 * items show the campaign name, the star total and a coin balance that opens the shop.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Layer;
import com.talmezo.common.Values;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.layouts.AlignLayout.HorizontalAlign;
import com.talmezo.common.layouts.AlignLayout.SizeAlign;
import com.talmezo.common.layouts.AlignLayout.VerticalAlign;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScreenManager;
import com.talmezo.common.screens.ScreenTransition.TransitionType;
import com.talmezo.common.screens.ScrollableScreenVertical;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.Assets.VersionType;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.world.Campaign;
import com.talmezo.sliceice.model.world.IWorld;

import java.util.ArrayList;

public class SelectWorld extends ScrollableScreenVertical {

	/**
	 * One saved scroll offset per campaign, indexed by campaign number minus one, so getCampaignNo
	 * must lie in 1..AMOUNT_OF_CAMPAIGNS; a null entry means no offset is saved.
	 */
	private static Float[] mLastYPosPRIV = new Float[Campaign.AMOUNT_OF_CAMPAIGNS];

	static Float getLastPos() {
		return mLastYPosPRIV[Model.getCurrentCampaign().getCampaignNo()-1];
	}

	static void setLastPos(Float lastPos) {
		mLastYPosPRIV[Model.getCurrentCampaign().getCampaignNo()-1] = lastPos;
	}

	/**
	 * Y of the last opened world's button; it is negative when that button sits below the screen,
	 * and initImpl converts it into a scroll offset.
	 */
	float mCurrentAchievedLevelY;
	float worldButtonSize;
	GameObjectSprite menubg;
	ArrayList<GameObjectSprite> mLockObjects;
	/**
	 * How far the lowest button reaches below the screen bottom, which is the maximum scroll; it
	 * stays 0 when every button fits on screen.
	 */
	float mYCurrentBottom;


	/**
	 * Used for every campaign except the second and kids campaigns, which switch to the arrays
	 * below.
	 */
	AtlasAssets.GameAtlasRegion[] worldButtons = new AtlasAssets.GameAtlasRegion[] {
			AtlasAssets.GameAtlasRegion.JAALAUTTA1,AtlasAssets.GameAtlasRegion.JAALAUTTA2,
			AtlasAssets.GameAtlasRegion.JAALAUTTA3,AtlasAssets.GameAtlasRegion.JAALAUTTA4,
			AtlasAssets.GameAtlasRegion.JAALAUTTA5,AtlasAssets.GameAtlasRegion.JAALAUTTA6,
			AtlasAssets.GameAtlasRegion.JAALAUTTA7,AtlasAssets.GameAtlasRegion.JAALAUTTA1
	};
	AtlasAssets.GameAtlasRegion[] world2Buttons = new AtlasAssets.GameAtlasRegion[] {
			AtlasAssets.GameAtlasRegion.SUNSETLAUTTA1,AtlasAssets.GameAtlasRegion.SUNSETLAUTTA2,
			AtlasAssets.GameAtlasRegion.SUNSETLAUTTA3,AtlasAssets.GameAtlasRegion.SUNSETLAUTTA4,
			AtlasAssets.GameAtlasRegion.SUNSETLAUTTA1
	};
	AtlasAssets.GameAtlasRegion[] kidsButtons = new AtlasAssets.GameAtlasRegion[] {
			AtlasAssets.GameAtlasRegion.VIHREEJAALAUTTA1,AtlasAssets.GameAtlasRegion.VIHREEJAALAUTTA2,
			AtlasAssets.GameAtlasRegion.VIHREEJAALAUTTA3,AtlasAssets.GameAtlasRegion.VIHREEJAALAUTTA4,
			AtlasAssets.GameAtlasRegion.VIHREEJAALAUTTA1
	};



    /**
     * The saved offset is cleared before newYPosOrNull is applied, so a non-null value is stored
     * even when useLastYpos is false.
     */
    public SelectWorld(boolean useLastYpos, Float newYPosOrNull) {
		super(false);
    	
    	if(useLastYpos == false) {
        	setLastPos(null);    		
    	}
    	if(newYPosOrNull != null) {
        	setLastPos(newYPosOrNull);
    	}
    	
		Campaign currentCampaign = Model.getCurrentCampaign();

    	
		boolean invertSpriteXstartValue = false;
		// Even campaign numbers pass true as the background's inversion flag and odd ones pass
		// false, so campaigns 1 and 2 get different variants.
		if(currentCampaign.getCampaignNo() % 2 ==0) {
			invertSpriteXstartValue = true;
		}

		menubg = new GameObjectSprite(GameTexture.MENU_BG,-100,invertSpriteXstartValue,false);
		menubg.setLayout(new AlignLayout(HorizontalAlign.LEFT, VerticalAlign.BOTTOM, SizeAlign.FILL,  SizeAlign.FILL));
		Layer gradientLayer = new Layer();
		gradientLayer.setZorder(1000);
		PauseMenu.AddGradients(new GameObjectSprite[]{menubg},gradientLayer, this);



		mCurrentAchievedLevelY = 0;
		Layer unlockedLayer = new Layer();
		Layer lockedLayer = new Layer();
		Layer textLayer = new Layer();
		Layer starsLayer = new Layer();


		// Sizes are fractions of the screen width: each button is a square 60% of the width, with
		// 10% gaps.
		final float margin = Values.width * 0.1f;
		worldButtonSize = Values.width * 0.6f;

		Player player = Assets.getCurrentPlayer();
		// Reference line below the ads area; world 1 is placed one full step below it. Example
		// with width 480, height 800 and no ads: margin 48, button 288, top 752, so world 1 is at
		// y 416, world 2 at 80 and world 3 at -256.
		float yStartValueTop = Values.height - 1 * margin - getCurrentAdsHeight();
		mYCurrentBottom = 0.0f;


		
		// Add levels
		final IWorld first = currentCampaign.getFirstWorld();
		int worldAmount = first.getAMOUNT_OF_WORLDS();
		// The normal version adds one slot past the real worlds, which shows the "More coming
		// soon!" placeholder.
		if(Assets.VERSIONTYPE == VersionType.NORMAL) {
			worldAmount+=1;
		}
		
		

		AtlasAssets.GameAtlasRegion[] worldButtonToUse = worldButtons;
		if(Model.getCurrentCampaign() == Campaign.SecondCampaign) {
			worldButtonToUse = world2Buttons;
		}
		if(Model.getCurrentCampaign() == Campaign.KidsCampaign) {
			worldButtonToUse = kidsButtons;
		}

		GameObjectSprite firstWorld = null;
    	for(int worldNo = 1; worldNo <=worldAmount; worldNo++) {
    		final IWorld curWorld = first.getWorld(worldNo);

			// Indexed by worldNo-1, so each button array needs at least worldAmount entries; the
			// last entry repeats the first image for that extra slot.
			AtlasAssets.GameAtlasRegion worldRegion = worldButtonToUse[worldNo-1];
			float x = margin * 1.5f;
    		float y = yStartValueTop - worldNo * (worldButtonSize + margin);

    		Layer layerToUse = unlockedLayer;

			GameObjectSprite levelObj = new GameObjectSprite(worldRegion);
    		levelObj.mSprite.setSize(worldButtonSize,worldButtonSize);
    		levelObj.mSprite.setPosition(x,y);

    		// Only real worlds can get stars and a tap action; the extra slot never does.
    		if(worldNo <= first.getAMOUNT_OF_WORLDS()) {
	    		if(player.isWorldOpened(curWorld)) {
	    			addStarsToButton(curWorld, levelObj,starsLayer);

					final IWorld currentWorldFinal = curWorld;
	    			levelObj.setEvent(new Event() {
						@Override
						public void action() {
							Model.setWorld(currentWorldFinal);
							Assets.singleton.ScreenManager.transitionToSubScreen(new SelectLevel());
						}});
					// Since y shrinks as worldNo grows, this ends up holding the lowest opened
					// world.
					mCurrentAchievedLevelY = y;
	    		}

    		}

			if(firstWorld == null) {
				firstWorld = levelObj;
			}



    		// The button itself always goes to unlockedLayer; layerToUse changes only so the lock
    		// overlay goes to lockedLayer.
    		layerToUse.addChild(levelObj);
    		if(!player.isWorldOpened(curWorld)) {		
    	    		AtlasAssets.GameAtlasRegion reg = AtlasAssets.GameAtlasRegion.LOCKGRAPHIC;
    	    		layerToUse = lockedLayer;
    	    		GameObjectSprite lockedObj = new GameObjectSprite(reg);
    	    		lockedObj.setLayout(new AlignLayout(levelObj, HorizontalAlign.CENTER, VerticalAlign.CENTER, SizeAlign.SpecifiedPct(0.3f),SizeAlign.KEEPRATIO));
    	    		lockedObj.mSprite.setColor(1,1,1,0.8f);
    	    		layerToUse.addChild(lockedObj);			
    		}
    		

    		// The extra slot gets placeholder text in lockedLayer instead of a number.
    		if(worldNo>currentCampaign.getFirstWorld().getAMOUNT_OF_WORLDS()) {
                GameObjectText levelTxt = GameObjectText.createMultiLine("More coming soon!",GameFont.ICE, x, y, null, false, HAlignment.LEFT, 0.5f);
        		levelTxt.setLayout(new AlignLayout(levelObj, HorizontalAlign.CENTER, VerticalAlign.CENTER,SizeAlign.MANUAL, SizeAlign.MANUAL));
    			levelTxt.setZorder(100);
        		lockedLayer.addChild(levelTxt);
    		} else {
    			// Add number
                GameObjectText levelTxt = GameObjectText.createSingleLine(Integer.toString(worldNo),GameFont.ICE, x, y, null, false, 0.9f );
    			levelTxt.setZorder(10000);
        		levelTxt.setLayout(new AlignLayout(levelObj, HorizontalAlign.CENTER, VerticalAlign.CENTER, SizeAlign.MANUAL,SizeAlign.MANUAL));			
        		textLayer.addChild(levelTxt);
    		}

			// This is reset and recomputed on every pass, so only the last (lowest) button sets
			// the extent. Example: y -256 and margin 48 give |-304| = 304.
			this.mYCurrentBottom = 0.0f;
    		if(y < 0.0f) {
    			mYCurrentBottom = Math.abs(y - margin);
    		}
    	}


    	// A hint is pinned to the top while the second campaign's first world is still unopened.
    	if(first.getCampaign() == Campaign.SecondCampaign && player.isWorldOpened(first) == false) {

    		GameObjectText len1 = GameObjectText.createMultiLine("infocampaign2locked",GameFont.BLACK,null,200,true,HAlignment.CENTER,0.55f).setLayoutDefault(HorizontalAlign.CENTER, VerticalAlign.Top(0.2f));
    		super.addFixedItemTop(len1);

		}

		addMonyAndTotalStarsAndCampaignSelector(player, currentCampaign);
		
		// The background is a fixed bottom item, so it does not scroll with the buttons.
		super.addFixedItemsBottom(menubg);

    	// Add layers
    	mMainLayer.addChild(unlockedLayer);
    	mMainLayer.addChild(textLayer);
    	mMainLayer.addChild(lockedLayer);
    	mMainLayer.addChild(starsLayer);

    	mMainLayer.addChild(gradientLayer);
	}


    @Override
	public Screen.AdState showAds() {
		return Screen.AdState.Hide;
	}

	@Override
    public Screen createNewDefaultParent() {
		return new SelectMode();
	}

	/**
	 * Builds the non-scrolling header: the campaign name, the star total with an icon to its left,
	 * a translucent strip over the top 22% of the screen, and the coin icon with the money amount
	 * to its left.
	 */
	private void addMonyAndTotalStarsAndCampaignSelector(Player player, Campaign currentCampaign) {
		GameObjectText textObj;
		
		// Campaign name
		String worldText = Values.getText("world_daytime");
		float worldTextSize = 0.6f;
		// The kids campaign name uses a smaller scale, 0.5 instead of 0.6.
		if(currentCampaign == Campaign.KidsCampaign) {
			worldText = Values.getText("world_kids");
			worldTextSize = 0.5f;
		} else if(currentCampaign == Campaign.SecondCampaign) {
			worldText = Values.getText("world_sunset");
		}
		GameObjectText campaignNameText = GameObjectText.createMultiLine(worldText, GameFont.BLACK, null, 102, false, HAlignment.CENTER, worldTextSize).setLayoutDefault(null,HorizontalAlign.CENTER, VerticalAlign.Top(0.01f));
		super.addFixedItemTop(campaignNameText);
		
		
		
    	GameObjectSprite coinObj;
    	String str;
    	
    	float starsSizeRatio = 1f;
    	// Stars
  		str = Integer.toString(player.getTotalStarsOfSingleCampaign(currentCampaign));
  		// Shows stars earned over the campaign maximum, e.g. "12/90".
  		str+="/"+currentCampaign.getMaxStars();
  		textObj = GameObjectText.createMultiLine(str, GameFont.BLACK,null,1001,false,HAlignment.LEFT,0.6f*starsSizeRatio).setLayoutDefault(HorizontalAlign.Left(0.13f), VerticalAlign.Top(0.03f));
  		GameObjectSprite starObj = new GameObjectSprite(AtlasAssets.GameAtlasRegion.STARBA, 1000);
  		// The star icon is laid out relative to textObj, so the text must be created first.
  		starObj.setLayout(new AlignLayout(textObj, HorizontalAlign.ToLeftOf(0,0.01f), VerticalAlign.CENTER, SizeAlign.KEEPRATIO , SizeAlign.SpecifiedPct(1.6f*starsSizeRatio)));
  		super.addFixedItemTop(starObj);
  		
    	super.addFixedItemTop(textObj);
    	// Background for the top texts
    	GameObjectSprite gradientFixed = new GameObjectSprite(AtlasAssets.GameAtlasRegion.GRADIENTBLACK,1);
    	gradientFixed.setLayout(new AlignLayout(HorizontalAlign.CENTER, VerticalAlign.TOP,SizeAlign.FILL,SizeAlign.SpecifiedScreenPct(0.22f)));
    	gradientFixed.mSprite.setColor(0,0,1,0.2f);
    	super.addFixedItemTop(gradientFixed);
		
    	
    	
    			// Coin, opens the shop
    			float coinsSizeRatio = 1.0f;
	    		coinObj = new GameObjectSprite(AtlasAssets.GameAtlasRegion.FISUKOLIKKO1,100);
	        	coinObj.setLayout(new AlignLayout(HorizontalAlign.Right(0.05f), VerticalAlign.Top(0.03f), SizeAlign.KEEPRATIO, SizeAlign.SpecifiedPct(0.04f*coinsSizeRatio) ));
	        	// Tapping the coin opens the Shop as a sub-screen.
	        	coinObj.setEvent(new Event() {
            		@Override
                    public void action() {
						ScreenManager.ScreenManager.transitionToSubScreen(new Shop());
            	    }});
	        	super.addFixedItemTop(coinObj);
        	
  		str = Integer.toString(Assets.getCurrentPlayer().getMoney());
  		textObj = GameObjectText.createMultiLine(str, GameFont.BLACK, 0,0, null, false, HAlignment.LEFT, 0.6f*coinsSizeRatio);
    	// The money text is anchored to the left of the coin, which is why the coin is built
    	// first.
    	textObj.setLayout(new AlignLayout(coinObj, HorizontalAlign.ToLeftOf(0,0.02f), VerticalAlign.CENTER, SizeAlign.MANUAL, SizeAlign.MANUAL));
    	textObj.setZorder(100);
    	super.addFixedItemTop(textObj);
	}

	
	/**
	 * Places a "record/max" label just below the button's right side, with a small star icon to
	 * the right of the label, both in starsLayer.
	 */
	private void addStarsToButton(IWorld world, GameObjectSprite levelObj,Layer starsLayer) {
		int record = Assets.getCurrentPlayer().getAmountOfStarsOfWorld(world);
		int max = world.getMaxAmountOfStars();

		final float textMargin = 0.1f;
		final float starSize = 0.035f;
		final float starMargin = 0.01f;
		
		
		String str = Integer.toString(record);
		str+="/"+Integer.toString(max);
		GameObjectText textObj = GameObjectText.createMultiLine(str,GameFont.BLACK,0f,0f,null, false,HAlignment.LEFT,0.5f);
		textObj.setLayout(new AlignLayout(levelObj,  HorizontalAlign.Right(textMargin), VerticalAlign.ToBottomOf(-0.05f,0.0f), SizeAlign.MANUAL,SizeAlign.MANUAL));
		textObj.setZorder(100);
		starsLayer.addChild(textObj);
		
		GameObjectSprite starObj = new GameObjectSprite(
				AtlasAssets.GameAtlasRegion.PIKKUTAHTI
        		,1,
				this
        		);
        starObj.setLayout(new AlignLayout(textObj, HorizontalAlign.ToRightOf(starMargin,0), VerticalAlign.CENTER, SizeAlign.KEEPRATIO , SizeAlign.SpecifiedScreenPct(starSize)));
        starObj.setZorder(100);
        starsLayer.addChild(starObj);
        
	}
	
	@Override
	public void initImpl() {
		// A y of zero or above means the button is already on screen, so no scroll is needed. A
		// negative y is flipped and the button size added so the whole button shows, then clamped
		// to the maximum scroll. Example: -256 becomes 256 + 288 = 544, which is clamped to 304.
		if(mCurrentAchievedLevelY > 0) {
			mCurrentAchievedLevelY = 0;
		}
		if(mCurrentAchievedLevelY < 0) {
			mCurrentAchievedLevelY = -mCurrentAchievedLevelY;
			mCurrentAchievedLevelY += this.worldButtonSize;
			if(mCurrentAchievedLevelY > mYCurrentBottom) {
				mCurrentAchievedLevelY = mYCurrentBottom;
			} 
		} 
		

		
		// A saved offset for this campaign takes priority over the computed one.
		float yStartPos = mCurrentAchievedLevelY;
		if(getLastPos() != null) {
			yStartPos = getLastPos();
		}
    	super.initScrollable(0.0f,mYCurrentBottom,yStartPos);
    	
	}


	
	
	@Override
    public void update () {
		super.update();
		// Storing the offset every frame keeps the saved value current for any later rebuild of
		// this screen.
		setLastPos(mYpos);
	}
    
	@Override
	public void dispose () {
		mSpriteBatch.dispose();
	}
	
	@Override
	public void resume() {
		super.resume();
		// Music restarts on resume; pause stops all music.
		SoundManager.GameMusic.SLICE_ICE_MUSIC.play();
	}
	
	@Override
	public void pause() {
		SoundManager.stopAllMusicStatic();
	}
	
	@Override
    public void handleMenuPress() {

	}



	
	@Override
	public void goBack() {
		// When an in-game screen exists, an ad may come first. If showGameAdIfNeeded returns true,
		// the method returns at once, handing it the go event. Otherwise, if neither ad counter
		// has reached one, the inner fullscreen ad is shown and navigation continues.
		if(InGame.IngameSingletonExists()) {

			final Event go = new Event() {
				public void action() { Assets.singleton.ScreenManager.transitionFromLeftToRight(createNewDefaultParent());
			    }};
			    
			if(Assets.showGameAdIfNeeded(go)) {				    
				return;
			} else if(Assets.bannerScreenAdsShownCount < 1 && Assets.fullscreenAdsShownCount < 1) {	    
				Assets.showInnerAdsFullscreen();
			}			
			
		}
		gobacktoparent.action();
	}
	
	
    /**
     * Switches to the next campaign and rebuilds this screen as a new top level. Because offsets
     * are stored per campaign, the new screen resumes from the next campaign's own saved offset.
     */
    public Event nextCampaignEvt = new Event() {
    	public void action() {
    		Model.setCampaign(Model.getCurrentCampaign().getNextCampaign());
    		ScreenManager.ScreenManager.transitionFromRightToLeft(new SelectWorld(true,null), TransitionType.NewTopLevel);
		}
	};
	
    public Event prevCampaignEvt = new Event() {
    	public void action() {
    		// Same as nextCampaignEvt, but goes to the previous campaign and slides the other way.
    		Model.setCampaign(Model.getCurrentCampaign().getPrevCampaign());
    		ScreenManager.ScreenManager.transitionFromLeftToRight(new SelectWorld(true,null), TransitionType.NewTopLevel);		
    	}
    };	
	
}
