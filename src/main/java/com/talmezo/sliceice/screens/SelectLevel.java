/*
 * Builds a vertical, scrolling grid of level buttons for the current world, three to a row. Opened
 * levels get a number, stars, a best-score line and a tap event; locked levels get a lock overlay.
 * While the ad height is small, a coin counter that opens the Shop is pinned to the top. The
 * constructor records the y of the last opened level and the lowest scroll extent, and initImpl
 * turns these into the starting scroll position. Tapping a level sets it in Model and opens
 * InGame, Story or TutorialScreen depending on the world, the level and whether the level has a
 * tutorial texture.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.LanguageHandler;
import com.talmezo.common.Layer;
import com.talmezo.common.Values;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.layouts.AlignLayout.HorizontalAlign;
import com.talmezo.common.layouts.AlignLayout.SizeAlign;
import com.talmezo.common.layouts.AlignLayout.VerticalAlign;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScreenManager;
import com.talmezo.common.screens.ScreenTransition;
import com.talmezo.common.screens.ScrollableScreenVertical;
import com.talmezo.generated.AtlasAssets.GameAtlasRegion;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.LevelInfo;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.world.FirstWorld;
import com.talmezo.sliceice.model.world.IWorld;
import com.talmezo.sliceice.model.world.KidsWorld;
import com.talmezo.sliceice.model.world.Tutorial;

public class SelectLevel extends ScrollableScreenVertical
{

    static Float mLastYPos = null;
	
	GameFont levelNoFont;
	/**
	 * Set to the y of the last opened button met in the loop, minus the margin; initImpl turns it
	 * into a scroll offset.
	 */
	float mCurrentAchievedLevelY;
	float levelButtonSize;
	/**
	 * Scroll extent below the screen, set from the last row of the grid.
	 */
	float mYCurrentBottom;

	@Override
	public AdState showAds()
	{
		return Screen.AdState.Hide;
	}

    @Override
    public Screen createNewDefaultParent()
    {
        return  new SelectWorld(true,null);
    }



    public SelectLevel()
	{
        super(false);
		levelNoFont = GameFont.ICE;

		GameObjectSprite menubg = new GameObjectSprite(GameTexture.MENU_BG, -100);
		menubg.setLayout(new AlignLayout(HorizontalAlign.LEFT, VerticalAlign.BOTTOM, SizeAlign.FILL, SizeAlign.FILL));
        // A second copy of the background is laid out directly beneath menubg, so there is
        // backdrop for the part of the grid below the screen.
        GameObjectSprite menubgInverted = new GameObjectSprite(GameTexture.MENU_BG, -99,false,true);
        menubgInverted.setLayout(new AlignLayout(menubg,HorizontalAlign.LEFT, VerticalAlign.TO_BOTTOM_OF, SizeAlign.FILL, SizeAlign.FILL));

		Layer gradientLayer = new Layer();
		// Z order 1000 keeps the gradients above every level layer.
		gradientLayer.setZorder(1000);

		PauseMenu.AddGradients(new GameObjectSprite[] { menubg }, gradientLayer,this);
		Player player = Assets.getCurrentPlayer();

		IWorld world = Model.getCurrentWorld();
		int levelAmount = world.getAmountOfLevels();
		// Rows round up, e.g. 10 levels give 4 rows, and the last row holds one button.
		int rowAmount = MathUtils.ceil((float) levelAmount / (float) 3);
		int levelNo = 1;

		mCurrentAchievedLevelY = 0f;
		Layer unlockedLayer = new Layer();
		Layer lockedLayer = new Layer();
		Layer textLayer = new Layer();
		Layer starsLayer = new Layer();

		// With a margin of 10% of the width and buttons of 20%, three buttons and their gaps end
		// at 90% of the width, e.g. width 500 gives x = 50, 200, 350, with the last button ending
		// at 450.
		float margin = Values.width * 0.10f;
		levelButtonSize = Values.width * 0.60f / 3;

		// Bottom y of the top row, with y counted upward, e.g. height 800, width 500, no ads: 800
		// - 100 - 100 = 600.
		float yStartValueTop = Values.height - margin * 2f - levelButtonSize - getCurrentAdsHeight();

		mYCurrentBottom = 0f;

		GameAtlasRegion reg = Model.getCurrentCampaign().getLevelGraphic();

		for (int i = 0; i < rowAmount; i++)
		{
			float x = margin;
			// Each row sits size + margin lower, e.g. 600, 450, 300, 150, and rows can end up at
			// negative y.
			float y = yStartValueTop - (i * (levelButtonSize + margin));

			for (int j = 0; j < 3; j++)
			{
				if (levelNo <= levelAmount)
				{
					GameObjectSprite levelObj = new GameObjectSprite(reg);
					levelObj.mSprite.setSize(levelButtonSize, levelButtonSize);
					levelObj.mSprite.setPosition(x, y);

					if (player.isLevelOpened(world, levelNo))
					{
						addStarsToButton(world, levelNo, levelObj, starsLayer, textLayer);
                        int currentLevelNo = levelNo;
						levelObj.setEvent(createEvent(currentLevelNo));

						// Overwritten for each opened level, so the value that survives belongs to
						// the last opened button in grid order.
						mCurrentAchievedLevelY = y - margin;

						GameObjectText levelTxt = GameObjectText.createSingleLine(Integer.toString(levelNo), levelNoFont, x, y, null, false, 0.60f);
						levelTxt.setColor(1, 1, 0.5f, 1);
						levelTxt.setLayoutDefault(levelObj, HorizontalAlign.CENTER, VerticalAlign.CENTER);
						textLayer.addChild(levelTxt);
					}
					else
					{
						GameObjectSprite lock = (GameObjectSprite) new GameObjectSprite(GameAtlasRegion.LOCK, 200).setLayout(new AlignLayout(levelObj, HorizontalAlign.CENTER, VerticalAlign.CENTER, SizeAlign.SpecifiedPct(1.0f), SizeAlign.KEEPRATIO));
						lockedLayer.addChild(lock);
					}

					unlockedLayer.addChild(levelObj);

					x += levelButtonSize + margin;
					levelNo++;
				}
			}
			// The last row decides the extent: margin if its y is non-negative, otherwise |y -
			// margin|, e.g. 7 rows give y = 600 - 6*150 = -300 and an extent of 350.
			mYCurrentBottom = margin;

			if (y < 0)
			{
				mYCurrentBottom = Math.abs(y - margin);
			}
		}

        // The coin button and money text are fixed at the top only when getCurrentAdsHeight() is
        // under 10, and tapping the coin opens the Shop as a sub-screen.
        if(getCurrentAdsHeight() < 10)
        {
            GameObjectSprite coinObj = (GameObjectSprite) new GameObjectSprite(GameAtlasRegion.FISUKOLIKKO1, 100)
                    .setLayout(new AlignLayout(HorizontalAlign.Right(0.05f), VerticalAlign.Top(0.03f), SizeAlign.KEEPRATIO, SizeAlign.SpecifiedPct(0.06f)));
            coinObj.setEvent(new Event()
            {

                @Override
                public void action()
                {
                    Screen shop = new Shop();
                    ScreenManager.ScreenManager.transitionToSubScreen(shop);
                }
            });
            super.addFixedItemTop(coinObj);

            String coinsText = Integer.toString(Assets.getCurrentPlayer().getMoney());
            GameObjectText textObj = GameObjectText.createMultiLine(coinsText, GameFont.ICE, 0, 0, null, false, BitmapFont.HAlignment.LEFT, 0.75f);
            textObj.setLayout(new AlignLayout(coinObj, HorizontalAlign.ToLeftOf(0, 0.02f), VerticalAlign.CENTER, SizeAlign.MANUAL, SizeAlign.MANUAL));
            textObj.setZorder(100);
            super.addFixedItemTop(textObj);
        }

		// Layers are added in this order: buttons, locks, text, stars, then gradients.
		super.addFixedItemsBottom(menubg);
        super.addFixedItemsBottom(menubgInverted);
		mMainLayer.addChild(unlockedLayer);
		mMainLayer.addChild(lockedLayer);
		mMainLayer.addChild(textLayer);
		mMainLayer.addChild(starsLayer);
		mMainLayer.addChild(gradientLayer);
	}

    private Event createEvent(final int currentLevelNo)
    {
        return new Event()
        {
            @Override
            public void action()
            {
                // Levels with no tutorial, or a tutorial without a texture, go straight to InGame.
                // FirstWorld.First always shows Story, KidsWorld.KidsFirst shows Story on level 1
                // only, and every other case shows TutorialScreen.
                Model.setLevel(currentLevelNo);
                Tutorial tutTex = Model.getCurrentWorld().hasTutorial(Model.getCurrentLevel());
                if (tutTex == null || tutTex.mTex==null)
                {
                    Assets.singleton.ScreenManager.transitionLeftToRightNewTopScreen(InGame.getInGame());
                }
                else
                {
                    if(Model.getCurrentWorld() == FirstWorld.First || (Model.getCurrentWorld() == KidsWorld.KidsFirst && currentLevelNo == 1))
                        Assets.singleton.ScreenManager.transitionToSubScreen(new Story(), 0.5f);
                    else
                        ScreenManager.ScreenManager.transitionFromRightToLeft(new TutorialScreen(tutTex), ScreenTransition.TransitionType.NewTopLevel);
                }
            }
        };
    }

    private void addStarsToButton(IWorld world,int levelNo,GameObjectSprite levelObj, Layer starsLayer, Layer textLayer)
	{
		// A negative record means no stars or best-score line are added for this level.
		int record = Assets.getCurrentPlayer().getRecordOfLevel(world,levelNo);
		if (record >= 0)
		{
			int stars = Assets.getCurrentPlayer().getCurrentAmountOfStars(world,levelNo);
			
			float starSize = 0.035f;
			float starY = -0.03f;
			float starMargin = 0.01f;
			
			// The first star is added whenever a record exists; the second needs more than 1 star
			// and the third more than 2.
			GameObjectSprite star1= (GameObjectSprite)new GameObjectSprite(GameAtlasRegion.PIKKUTAHTI,1,this).setLayout(new AlignLayout(levelObj, HorizontalAlign.Left(starMargin, 0), VerticalAlign.Top(starY), SizeAlign.KEEPRATIO, SizeAlign.SpecifiedScreenPct(starSize)));
			
			if(stars >1)
			{
				GameObjectSprite star2= (GameObjectSprite)new GameObjectSprite(GameAtlasRegion.PIKKUTAHTI,1,this).setLayout(new AlignLayout(levelObj, HorizontalAlign.CENTER, VerticalAlign.Top(starY,0), SizeAlign.KEEPRATIO, SizeAlign.SpecifiedScreenPct(starSize)));
			}
			if(stars >2)
			{
				GameObjectSprite star3= (GameObjectSprite)new GameObjectSprite(GameAtlasRegion.PIKKUTAHTI,1,this).setLayout(new AlignLayout(levelObj, HorizontalAlign.Right(0, starMargin), VerticalAlign.Top(starY), SizeAlign.KEEPRATIO, SizeAlign.SpecifiedScreenPct(starSize)));
			}
			
			//levelBest
			String levelBestTxt = Values.getText("levelbest");
			// The localized "levelbest" text has %s1 replaced with the record and %s2 with the
			// slice count LevelInfo gives for 3 stars.
			levelBestTxt = levelBestTxt.replace("%s1", Integer.toString(record));
			levelBestTxt = levelBestTxt.replace("%s2", Integer.toString(LevelInfo.getSlicesFor3stars(world,levelNo)));
			
			GameObjectText levelTxt = GameObjectText.createSingleLine(levelBestTxt, GameFont.BLACK, null, 100, false, LanguageHandler.getRealScale(0.45f, 0.42f));
			levelTxt.setLayout(new AlignLayout(levelObj, levelObj, HorizontalAlign.CENTER, VerticalAlign.TO_BOTTOM_OF, SizeAlign.MANUAL, SizeAlign.MANUAL));
			textLayer.addChild(levelTxt);
		}
	}

	@Override
	protected void initImpl()
	{
		// The result is 0 when the last opened row sits at or above the margin, i.e. the list
		// starts at the top.
		if(mCurrentAchievedLevelY>0)
		{
			mCurrentAchievedLevelY = 0;
		}
		
		if (mCurrentAchievedLevelY<0)
		{
			// A negative y becomes a distance below the screen plus two button sizes, e.g. y -
			// margin = -350 with size 100 gives 550, which the clamp below then limits to
			// mYCurrentBottom.
			mCurrentAchievedLevelY = -mCurrentAchievedLevelY+2*levelButtonSize;
		}
		
		float yStartPos = mCurrentAchievedLevelY;

		if(yStartPos> mYCurrentBottom)
		{
			yStartPos = mYCurrentBottom;
		}

        // Passes a scroll range of 0 to mYCurrentBottom, starting near the last opened level.
        super.initScrollable(0, mYCurrentBottom,yStartPos);
	}

	@Override
	public void update()
	{
		super.update();
	}

    @Override
	public void dispose()
	{
		// Only mSpriteBatch is disposed here, and super.dispose() is not called.
		mSpriteBatch.dispose();
	}

	@Override
	public void resume()
	{
        super.resume();
		// The music starts after super.resume() and is stopped again in pause().
		SoundManager.GameMusic.SLICE_ICE_MUSIC.play();
	}



	@Override
	public void pause()
	{
		SoundManager.stopAllMusicStatic();
	}


    @Override
    public void handleMenuPress()
    {
    }
}
