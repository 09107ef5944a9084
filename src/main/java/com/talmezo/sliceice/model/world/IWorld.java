/*
 * Common contract for a campaign's worlds, used by Campaign to walk worlds by 1-based number, sum
 * stars and load levels. getRealLevelNo turns a level inside a world into the number passed to the
 * campaign's level loader.
 */
package com.talmezo.sliceice.model.world;

import com.talmezo.sliceice.model.Model;

public interface IWorld {

	public Tutorial hasTutorial(int currentLevel);

	public int getAmountOfLevels();
	
	public int getWorldNo();
	
	public int getMaxAmountOfStars();
	
	public void LoadCurrentLevel(Model model);

	public Campaign getCampaign();

	public IWorld[] getAllWorlds();

	public IWorld getNextWorld();

	public IWorld getPrevWorld();
		
	public IWorld getWorld(int world);
	
	public int getRealLevelNo(int level);

	public boolean isLastWorld();
	
	public boolean isFirstWorld();

	public Tutorial getTutorial();

	public int getRewardFor3Stars();

	public int getPriceToOpen();

	public int getAMOUNT_OF_WORLDS();

	public int getMoneyFor3Stars(int level);
	/**
	 * Coin rewards take the level within the world, and level 0 gets special amounts.
	 */
	public int getMoneyForNormalCompletion(int stars, int level);


	
}
