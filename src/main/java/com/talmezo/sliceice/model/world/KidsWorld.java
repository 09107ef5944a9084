/*
 * Defines the four worlds of the kids campaign, all free to open and each with a first-level
 * tutorial. Worlds are found by their 1-based number, and navigation past either end returns null.
 * Before loading, a level inside a world becomes a campaign-wide number, counting 15 levels per
 * world, and is passed to the kids campaign loader.
 */
package com.talmezo.sliceice.model.world;

import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.model.Achievement;
import com.talmezo.sliceice.model.Model;

public enum KidsWorld  implements IWorld {

	KidsFirst		(1, new Tutorial(GameTexture.INFOBASIC, 	null), 0, 100 ),
	KidsSecond		(2, new Tutorial(GameTexture.INFOROCKS, 	null), 0, 100 ),
	KidsThird		(3, new Tutorial(GameTexture.INFOJUMPER, 	"infojumper")  ,0, 100),
	/**
	 * KidsFourth still holds a Tutorial object, built from two nulls, so hasTutorial(1) is not
	 * null here.
	 */
	KidsFourth		(4, new Tutorial( null, 	null),0, 100);
	
	public static int AMOUNT_OF_WORLDS = values().length;
	Tutorial mTutorial;
	int mRewardFor3Stars;
	int mWorldNo;
	int mPriceToOpen;

	KidsWorld(int worldNo, Tutorial tutorial, int priceToOpen, int rewardFor3Stars) {
		// Kept as given, unlike FirstWorld, which doubles it, so every kids world pays 100.
		this.mRewardFor3Stars = rewardFor3Stars;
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
		return Campaign.KidsCampaign;
	}


	@Override
	public IWorld[] getAllWorlds() {
		return KidsWorld.values();
	}

	public IWorld getNextWorld() {
		return getWorld(getWorldNo()+1);
	}

	public IWorld getPrevWorld() {
		return getWorld(getWorldNo()-1);
	}
	
	/**
	 * Returns null outside 1..4; the world number must equal position plus one for this indexing
	 * to match.
	 */
	public KidsWorld getWorld(int world) {
		int worldIndex = world-1;
		if (worldIndex < AMOUNT_OF_WORLDS && worldIndex >= 0)
			return KidsWorld.values()[worldIndex];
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
	 * KidsFourth, level 15 gives 3*15+15 = 60.
	 */
	public int getRealLevelNo(int level) {
		int w = (this.ordinal());
		int reallevel = w*15+level;
		return reallevel;
	}
	
	/**
	 * 45 stars per world, so 180 for the whole kids campaign.
	 */
	public int getMaxAmountOfStars() {
		return getAmountOfLevels()*3;
	}

	/**
	 * Level 5 of KidsSecond adds a powerups tutorial only while the player's Powerups score is 0.
	 */
	public Tutorial hasTutorial(int currentLevel) {
		if(currentLevel == 1) {
			return mTutorial;
		}else if(currentLevel == 5 && this.equals(KidsWorld.KidsSecond)
				&& Assets.getCurrentPlayer().getAchievementScore(Achievement.Powerups) == 0) {
			return new Tutorial(GameTexture.MENU_BG, "infopowerups", 10, true);
		}
		return null;
	}
	
	public int getMoneyFor3Stars(int level) {
		if(level == 0){
			return 10;
		}else{
			return mRewardFor3Stars;
		}
	}
	
	/**
	 * KidsFirst with 3 stars gives (1-1+3)*7 = 21 coins; level 0 gives none.
	 */
	public int getMoneyForNormalCompletion(int stars, int level) {
		if(level == 0){ //No coins for level 0.
			return 0;
		}else{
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
