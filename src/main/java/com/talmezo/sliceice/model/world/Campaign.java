/*
 * Groups the world enums into campaigns, each holding its first world and a menu graphic. The
 * level loader and level stats are built lazily, as a pair, on first use. Moving between campaigns
 * follows the order Kids, First, Second, not declaration order. Star totals add up the player's
 * stars across all campaigns, or the maximum stars across one campaign's worlds.
 */
package com.talmezo.sliceice.model.world;

import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.model.LevelInfo;
import com.talmezo.sliceice.model.LevelLoaderBase;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;

public enum Campaign {
	
	FirstCampaign  (FirstWorld.First, AtlasAssets.GameAtlasRegion.UNLOCKED),
	SecondCampaign (SecondWorld.First, AtlasAssets.GameAtlasRegion.SUNSETLEVELS),
	KidsCampaign   (KidsWorld.KidsFirst, AtlasAssets.GameAtlasRegion.UNLOCKED);
	
	public static int AMOUNT_OF_CAMPAIGNS = values().length;
	public static Campaign[] CAMPAIGNS = values();
	IWorld mFirstWorldOfCampaign;
	private LevelLoaderBase mLevelLoader;
	private ILevelStats mLevelStats;
	
	private AtlasAssets.GameAtlasRegion mLevelGraphic;
	
	Campaign (IWorld firstWorld, AtlasAssets.GameAtlasRegion graphic) {
		mFirstWorldOfCampaign = firstWorld;
		mLevelGraphic = graphic;
	}
	
	/**
	 * Builds the loader and stats on the first call, so this works before getLevelLoader has been
	 * called.
	 */
	public void SlicesOrLessNeededForStars(int aLevel, LevelInfo li) {
		if (mLevelStats == null)
			initLevelLoader(Model.CurrentModel);
		mLevelStats.SlicesOrLessNeededForStars(aLevel, li);
	}
	
	/**
	 * The m argument is not used; a missing loader is built from Model.CurrentModel.
	 */
	public LevelLoaderBase getLevelLoader(Model m) {
		if (mLevelLoader == null)
			initLevelLoader(Model.CurrentModel);
		return mLevelLoader;
	}
	
	/**
	 * Replaces both the loader and the stats on every call, dropping any earlier pair. Any
	 * campaign other than First or Kids gets the second-campaign classes.
	 */
	public void initLevelLoader(Model m) {
		if (this == FirstCampaign) {
			mLevelLoader = new LevelLoaderFirstCampaign(m);
			mLevelStats = new LevelStatsFirstCampaign();
		}else if (this == KidsCampaign) {
			mLevelLoader = new LevelLoaderKidsCampaign(m);
			mLevelStats = new LevelStatsKidsCampaign();
		}else {
			mLevelLoader = new LevelLoaderSecondCampaign(m);
			mLevelStats = new LevelStatsSecondCampaign();
		}
	}
	
	/**
	 * The chain runs Kids to First to Second; SecondCampaign and any other constant yield null.
	 */
	public Campaign getNextCampaign() {
		Campaign nextCampaign = null;
		if (this == KidsCampaign)
			nextCampaign = FirstCampaign;
		else if (this == FirstCampaign)
			nextCampaign = SecondCampaign;
		else if (this == SecondCampaign)
			return nextCampaign;
		return nextCampaign;
	}
	
	/**
	 * Mirrors getNextCampaign: Kids has no previous campaign and returns null.
	 */
	public Campaign getPrevCampaign() {
		Campaign prev = null;
		if (this == KidsCampaign) {
			return prev;
		}else if (this == FirstCampaign) {
			prev = KidsCampaign;
		}else if (this == SecondCampaign) {
			prev = FirstCampaign;
		}
		return prev;
	}
	
	public IWorld[] getWorlds() {
		return mFirstWorldOfCampaign.getAllWorlds();
	}
	
	/**
	 * Based on declaration order, so FirstCampaign is 1 and KidsCampaign is 3, even though Kids
	 * comes first in play.
	 */
	public int getCampaignNo() {
		return ordinal() + 1;
	}
	
	public IWorld getFirstWorld() {
		return mFirstWorldOfCampaign;
	}
	

	
	public static int getTotalStars(Player p) {
		int stars = 0;
		for (int c = 0; c < CAMPAIGNS.length; ++c) {
			Campaign camp = CAMPAIGNS[c];
			stars += p.getTotalStarsOfSingleCampaign(camp);
		}
		return stars;
	}
	
	public int getMaxStars() {
		int stars = 0;
		// World numbers start at 1. For FirstCampaign this adds 7 worlds times 45 stars, giving
		// 315.
		for (int c = 1; c <= mFirstWorldOfCampaign.getAMOUNT_OF_WORLDS(); ++c) {
			IWorld w = mFirstWorldOfCampaign.getWorld(c);
			stars += w.getMaxAmountOfStars();
		}
		return stars;
	}

	public AtlasAssets.GameAtlasRegion getLevelGraphic() {
		return mLevelGraphic;
	}
}
