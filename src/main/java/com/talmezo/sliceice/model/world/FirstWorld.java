/*
 * Defines the seven worlds of the first campaign, each with a number, an optional first-level
 * tutorial, a price to open and a three-star reward. Worlds are found by their 1-based number, and
 * navigation past either end returns null. Before loading, a level inside a world is turned into a
 * campaign-wide level number, counting 15 levels per world, and passed to the campaign's loader.
 */
package com.talmezo.sliceice.model.world;

import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.model.Achievement;
import com.talmezo.sliceice.model.Model;

public enum FirstWorld  implements IWorld {

	/**
	 * Arguments are world number, tutorial, price to open and three-star reward. The world number
	 * must equal position plus one, because getWorld indexes values() by number minus one.
	 */
	First			(1, new Tutorial(GameTexture.INFOBASIC, 	null), 0, 100 ),
	Second			(2, new Tutorial(GameTexture.INFOSEAL, 	 "infoseals"), 50, 150 ),
	Third			(3, new Tutorial(GameTexture.INFOROCKS, 	null), 100, 200),
	Fourth			(4, new Tutorial(GameTexture.INFOEXPLODE, "infoexplode"), 150, 250),
	Fifth			(5, null, 		 150, 300),
	Sixth			(6, null, 		 150, 500),
	Seven			(7, null, 		 150, 500);
	
	public static int AMOUNT_OF_WORLDS = values().length;
	Tutorial mTutorial;
	int mRewardFor3Stars;
	int mWorldNo;
	int mPriceToOpen;

	FirstWorld(int worldNo, Tutorial tutorial, int priceToOpen, int rewardFor3Stars) {
		// The stored reward is twice the given one, so First pays 200.
		this.mRewardFor3Stars = 2*rewardFor3Stars;
		this.mTutorial = tutorial;
		this.mWorldNo = worldNo;
		this.mPriceToOpen = priceToOpen;
	}
	
	public boolean isLastWorld() {
		return AMOUNT_OF_WORLDS == getWorldNo();
	}
	
	public boolean isFirstWorld() {
		return getWorldNo() == 1;
	}
	
	public Campaign getCampaign() {
		return Campaign.FirstCampaign;
	}


	@Override
	public IWorld[] getAllWorlds() {
		return FirstWorld.values();
	}

	public IWorld getNextWorld() {
		return getWorld(getWorldNo()+1);
	}

	public IWorld getPrevWorld() {
		return getWorld(getWorldNo()-1);
	}
	
	/**
	 * Returns null outside 1..7, so getNextWorld on Seven and getPrevWorld on First both give
	 * null.
	 */
	public FirstWorld getWorld(int world) {
		int worldIndex = world-1;
		if (worldIndex < AMOUNT_OF_WORLDS && worldIndex >= 0)
			return FirstWorld.values()[worldIndex];
		else
			return null;
	}
	
	public int getAmountOfLevels() {
		return 15;
	}
	
	public void LoadCurrentLevel(Model model) {
		int realLevelNo = getRealLevelNo(Model.getCurrentLevel());
		getCampaign().getLevelLoader(model).LoadLevel(realLevelNo);
	}

	/**
	 * Uses the position and a fixed 15, not mWorldNo: Third, level 4 gives 2*15+4 = 34.
	 */
	public int getRealLevelNo(int level) {
		int w = (this.ordinal());
		int reallevel = w*15+level;
		return reallevel;
	}
	
	public int getMaxAmountOfStars() {
		return getAmountOfLevels()*3;
	}

	/**
	 * Level 1 returns the world's tutorial, which is null for Fifth to Seven. Level 5 of Second
	 * builds a new powerups tutorial only while the player's Powerups score is 0.
	 */
	public Tutorial hasTutorial(int currentLevel) {
		if(currentLevel == 1) {
			return mTutorial;
		}else if(currentLevel == 5 && this.equals(FirstWorld.Second)
				&& Assets.getCurrentPlayer().getAchievementScore(Achievement.Powerups) == 0) {
			return new Tutorial(GameTexture.MENU_BG, "infopowerups", 5, true);
		}
		return null;
	}
	
	/**
	 * Level 0 always pays 10, whatever the world.
	 */
	public int getMoneyFor3Stars(int level) {
		if(level == 0){
			return 10;
		}else{
			return mRewardFor3Stars;
		}
	}
	
	public int getMoneyForNormalCompletion(int stars, int level) {
		if(level == 0){ //No coins for level 0.
			return 0;
		}else{
			// World 3 with 2 stars gives (3-1+2)*7 = 28 coins.
			return (mWorldNo - 1 + stars) * 7;
		}
	}

	public int getAMOUNT_OF_WORLDS() {
		return AMOUNT_OF_WORLDS;
	}

	public int getWorldNo() {
		return mWorldNo;
	}

	public Tutorial getTutorial() {
		return mTutorial;
	}

	public int getPriceToOpen() {
		return mPriceToOpen;
	}

	public int getRewardFor3Stars() {
		return mRewardFor3Stars;
	}
	
	
}
