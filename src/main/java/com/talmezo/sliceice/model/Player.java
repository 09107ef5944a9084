/*
 * Keeps one player's progress: a LevelRecords per campaign holding the slice count of each real
 * level number, and one AchievementRecords store of integers by id that holds achievement scores,
 * powerup counts, money (id -1) and flag counters. A completed level enters through
 * levelCompletedUpdateStats, which updates the level record, pays money and raises achievement
 * scores. Raised scores go through checkIfJustCompletedAchievement, which can add prize money and
 * show a notify. Whether a level or world is open is worked out from the level records alone, so
 * it follows any change to them.
 */
package com.talmezo.sliceice.model;

import com.talmezo.common.AchievementRecords;
import com.talmezo.common.LevelRecords;
import com.talmezo.common.Values;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.purchases.GooglePurchase;
import com.talmezo.sliceice.model.world.Campaign;
import com.talmezo.sliceice.model.world.FirstWorld;
import com.talmezo.sliceice.model.world.IWorld;

import java.util.HashMap;

public class Player
{
	/**
	 * These ids are keys in the same achievement store as achievement scores, powerup counts and
	 * money.
	 */
	public static int LAST_VERSION_PLAYED = 1234;
	public static int PLAYER_CLICKED_OFFER_UNREWARDED = 1235;
	public static int PLAYER_BOUGHT_WITH_REAL_MONEY = 1236;
	public static int PLAYER_CLICKED_BOMBER = 1248;
	
	/**
	 * Alias for the latest ad id, so it equals PLAYER_CLICKED_BOMBER (1248).
	 */
	public static int PLAYER_CLICKED_NEWEST_AD_ID = PLAYER_CLICKED_BOMBER;

	/**
	 * Holds only the three campaigns filled in the constructor; getRecord finds the right one
	 * through the world's campaign.
	 */
	public HashMap<Campaign,LevelRecords> records = new HashMap<Campaign,LevelRecords>();
	public boolean showRateMeNotifyOnNextResume = false;
	
	final int mPlayerID;
	public Player(int playerID)
	{
		mPlayerID = playerID;
		records.put(Campaign.FirstCampaign, new LevelRecords("record_"+playerID));
		records.put(Campaign.SecondCampaign, new LevelRecords("record2_"+playerID));
		records.put(Campaign.KidsCampaign, new LevelRecords("recordkids_"+playerID));
		mAchRecords = new AchievementRecords("achievements_"+playerID);
		// Grants 3 slowdowns only while the slot holds no value yet, so building the player again
		// does not reset a spent or bought count.
		if (!mAchRecords.getValueExists(ShopItem.Slowdown.mIdInFile))
		{
			setPowerupAmount(ShopItem.Slowdown, 3);
		}
	}
	
	public void migrateFromLastVersionIfNeeded()
	{
		// A stored version of 0 runs the full-stars recount; storing the current version code
		// afterwards means later calls skip it when that code is non-zero.
		int lastVersion = mAchRecords.getValue(LAST_VERSION_PLAYED);
		if (lastVersion == 0)
		{
			checkFullStarsAchievementFORBUGFIX();
		}
		int currentVersion = Values.getVersionCode(Assets.singleton.ScreenManager.getEngine());
		if (currentVersion != lastVersion)
		{
			mAchRecords.setValue(LAST_VERSION_PLAYED, currentVersion);
		}
	}
	
	public void playerClickedOffer()
	{
		int oldValue = mAchRecords.getValue(PLAYER_CLICKED_OFFER_UNREWARDED);
		// A negative stored value is raised to 0, so the first click stores 1.
		if (oldValue < 0)
			oldValue = 0;
		mAchRecords.setValue(PLAYER_CLICKED_OFFER_UNREWARDED, oldValue+1);
	}
	
	public boolean needToCheckRewards()
	{
		// Any positive number of pending clicks counts; acceptTapjoyReward decrements this counter.
		return mAchRecords.getValue(PLAYER_CLICKED_OFFER_UNREWARDED) > 0;
	}
	
	public static enum DifficultyLevel
	{					
		Normal,
		Expert
	}	
	DifficultyLevel mDifLevel;
	public AchievementRecords mAchRecords; 
	



	/**
	 * HashMap.get gives null for a campaign that has no entry in records.
	 */
	LevelRecords getRecord(IWorld w)
	{
		return this.records.get(w.getCampaign());
	}
	public DifficultyLevel getDifficultyLevel()
	{
		return mDifLevel;
	}
	public void setDifficultyLevel(DifficultyLevel difLevel)
	{
		mDifLevel = difLevel;
	}
	public int getPowerupAmount(ShopItem powerup)
	{
		return mAchRecords.getValue(powerup.mIdInFile);
	}
	public void setPowerupAmount(ShopItem powerup, int amount)
	{
		mAchRecords.setValue(powerup.mIdInFile, amount);		
	}
	public boolean isWorldCompleted(IWorld world)
	{
		// Asks whether the level one past the end would be open; for the last world that is always
		// false at the first check in isLevelOpened.
		return isLevelOpened(world, world.getAmountOfLevels()+1);
	}
	public boolean isWorldOpened(IWorld world)
	{
		// Debug shortcut: with the flag on, player 4 sees every world open.
		if (Assets.DEBUG_ALL_WORLDS_OPEN_FOR_P4_AND_PLAYERSCREEN && mPlayerID == 4)
			return true;
		if (world == null)
			return false;
		// A first world is always open, except that the second campaign's first world also needs
		// FirstWorld.Fourth to be open.
		if (world.getWorldNo() == 1)
		{
			if (world.getCampaign() == Campaign.SecondCampaign && !isWorldOpened(FirstWorld.Fourth))
				return false;
			return true;
		}		
		// Any later world opens once the previous world's last level has a record.
		return isWorldCompleted(world.getPrevWorld());
	}
	public boolean isLevelOpened(IWorld world, int level)
	{
		// Comes before the debug shortcut, so even player 4 never sees the last world as
		// completed.
		if (level > world.getAmountOfLevels() && world.isLastWorld())
			return false;
		if (Assets.DEBUG_ALL_WORLDS_OPEN_FOR_P4_AND_PLAYERSCREEN && mPlayerID == 4)
			return true;
		if (level == 1)
			return true;
		int reallevel = world.getRealLevelNo(level);
		LevelRecords record = getRecord(world);
		// A record of 0 or more marks a completed level; the level opens when the real level
		// before it is completed, when it is completed itself, or when it is marked
		// LEVEL_OPEN_BUT_NOT_COMPLETED.
		int prevLevelScore = record.getValue(reallevel-1);
		int levelScore = record.getValue(reallevel);
		return (prevLevelScore >= 0 || levelScore >= 0 || levelScore == LevelRecords.LEVEL_OPEN_BUT_NOT_COMPLETED);
	}
	public int getAmountOfStarsOfWorld(IWorld world)
	{
		int stars = 0;		
		for (int i = 1, levels = world.getAmountOfLevels(); i <= levels; i++)
		{
			stars += getCurrentAmountOfStars(world, i);
		}
		return stars;		
	}
	
	public String getPlayerName()
	{
		return "Player1";
	}
	
	public int getMoney()
	{
		// Money is stored under id -1 of the achievement store.
		return mAchRecords.getValue(-1);
	}
	public boolean decreaseMoney(int amount)
	{
		return decreaseItem(-1, amount);
	}
	private boolean decreaseItem(int id, int amount)
	{
		int oldAmount = mAchRecords.getValue(id);
		// A short balance leaves the value unchanged and returns false; with 50 stored and 80
		// asked, nothing is taken.
		if (oldAmount >= amount)
		{
			mAchRecords.setValue(id, oldAmount-amount);
			return true;
		}
		return false;
	}
	private void increaseItem(int id, int amount)
	{
		int oldAmount = mAchRecords.getValue(id);
		mAchRecords.setValue(id, oldAmount+amount);
	}
	public boolean buyPowerup(ShopItem item)
	{
		// Money is taken first, and the powerup count rises only when that succeeds.
		if (decreaseMoney(item.mPrice))
		{
			setPowerupAmount(item, getPowerupAmount(item)+1);
			return true;
		}
		return false;
	}
	public boolean usePowerup(ShopItem item)
	{
		return decreaseItem(item.mIdInFile, 1);
	}
	public void setMoney(int money)
	{
		mAchRecords.setValue(-1,  money);
	}
	public int getTotalStars()
	{
		return Campaign.getTotalStars(this);
	}
	public int getTotalStarsOfSingleCampaign(Campaign campaign)
	{
		int stars = 0;
		IWorld[] ws = campaign.getWorlds();
		for (int i = 0; i < ws.length; i++)
		{
			stars += getAmountOfStarsOfWorld(ws[i]);
		}
		return stars;
	}
	public int getRecordOfLevel(IWorld world, int levelNo)
	{
		return getRecord(world).getValue(world.getRealLevelNo(levelNo));
	}
	public int getAmountOfStars(IWorld world, int levelNo, int slices)
	{
		int realLevelNo = world.getRealLevelNo(levelNo);
		return LevelCompletedStats.getAmountOfStarsOnly(world, realLevelNo, slices);
	}
	public int getCurrentAmountOfStars(IWorld world, int levelNo)
	{
		int realLevelNo = world.getRealLevelNo(levelNo);
		int score = getRecordOfLevel(world, levelNo);
		return LevelCompletedStats.getAmountOfStarsOnly(world, realLevelNo, score);
	}
	
	public void setAchievementScore(Achievement ach, int score)
	{
		mAchRecords.setValue(ach.getIdInFile(), score);
	}
	public boolean achievementScoreExists(Achievement ach)
	{
		return mAchRecords.getValueExists(ach.getIdInFile());
	}
	public int getAchievementScore(Achievement ach)
	{
		Integer score = mAchRecords.getValue(ach.getIdInFile());
		// Negative stored scores read as 0, so the -1 that likesUsOnFabo writes counts as no
		// score.
		if (score < 0)
			return 0;
		return score;
	}

	public void checkFullStarsAchievementFORBUGFIX()
	{
		int fullStarsWorlds = 0;
		
		Campaign[] cs = Campaign.CAMPAIGNS;
		// Counts worlds at full stars in each campaign and stops a campaign at its first world
		// with zero stars.
		for (int j= 0; j < cs.length; j++)
		{
			IWorld[] ws = cs[j].getWorlds();
			for (int i = 0; i < ws.length; i++)
			{
				IWorld w = ws[i];
				int stars = getAmountOfStarsOfWorld(w);
				if (w.getMaxAmountOfStars() == stars)
				{
					fullStarsWorlds++;
				}
				else if (stars == 0)
				{
					break;
				}
			}
		}
		int oldValue = getAchievementScore(Achievement.SeparateWorldsPlayedWith3Stars);
		// Only raises the score by the difference, so a lower recount never lowers it.
		if (fullStarsWorlds > oldValue)
		{
			this.incrementAchievementScore(Achievement.SeparateWorldsPlayedWith3Stars, fullStarsWorlds-oldValue, true);		
		}
	}
	
	public boolean hasUserClickedGame(int gameId)
	{
		return mAchRecords.getValue(gameId) > 0;
	}
	public void userClickedGame(int gameId)
	{
		mAchRecords.setValue(gameId, 1);
	}
	
	/// level completed - return money earned
	
	public int levelCompletedUpdateStats(LevelCompletedStats stats)
	{
		IWorld w = stats.Info.mWorld;
		
		// Old score and stars are read before the record is overwritten below.
		int oldScore = getRecordOfLevel(stats.Info.mWorld,stats.Info.Level);
		int oldStars = getCurrentAmountOfStars(stats.Info.mWorld, stats.Info.Level);
		
		int newStars = getAmountOfStars(stats.Info.mWorld, stats.Info.Level, stats.SliceCount);
		
		int moneyearned = w.getMoneyForNormalCompletion(newStars, stats.Info.Level);
		
		Assets.sendGoogleAnalyticsEventNew("levelcompleted", "level_"+String.valueOf(stats.Info.Level), "stars_"+String.valueOf(newStars), 1);
		
		// Writes the record when there are fewer slices, a first completion (old score negative)
		// or more stars.
		if (stats.SliceCount < oldScore || oldScore < 0 || newStars > oldStars)
		{
			// we completed level this less slices - update!
			setRecordOfLevel(stats.Info.mWorld, stats.Info.Level, stats.SliceCount);
			if (newStars == 3 && oldStars < 3)
			{				
				incrementAchievementScore(Achievement.SeparateLevelsPlayedWith3Stars, 1, true);
				// Replaces, not adds to, the normal payment for the first 3-star result.
				moneyearned = w.getMoneyFor3Stars(stats.Info.Level);
				// Runs after setRecordOfLevel, so the world's star count already includes this
				// level.
				if (w.getMaxAmountOfStars() == getAmountOfStarsOfWorld(w))
				{
					incrementAchievementScore(Achievement.SeparateWorldsPlayedWith3Stars, 1, true);
				}
			}
			
			if (oldScore < 0) // completed for first time
			{				
				if (stats.Info.Level == stats.Info.mWorld.getAmountOfLevels())
				{
				}
			}
		}
		
		increaseItem(-1, moneyearned);
		if (stats.SealsDrowned > 0)
		{
			incrementAchievementScore(Achievement.TotalSealsDrowned, stats.SealsDrowned, true);
		}
		if (stats.RocksDrownedAmount > 0.01f)
		{
			// Any amount above 0.01 counts as at least one rock: 0.3 gives 1, and 2.6 rounds to 3.
			int rocksAsInt = Math.round(Math.max(1,Math.round(stats.RocksDrownedAmount)));
			incrementAchievementScore(Achievement.TotalRocksDrowned, rocksAsInt, true);
		}
		if (stats.SliceCount > 0)
		{
			incrementAchievementScore(Achievement.TotalIcePiecesSliced, stats.SliceCount, true);
		}
		// Only a result under the 3-star slice count triggers the under-par recount.
		if (stats.SliceCount < stats.Info.For3Stars)
		{
			updateLessThanParSlices(false, w.getCampaign());
		}
		return moneyearned;
		
	}
	
	
	public void updateLessThanParSlices(boolean forceUpdate, Campaign campaign)
	{
		int score = getAchievementScore(Achievement.SlicesUnderPar);
		int current = getLessThanParSlices(campaign);
		// The score holds the under-par total of the given campaign alone; it is written when that
		// total is higher or when forced, and the old and new values are passed on for the medal
		// check.
		if (current > score || forceUpdate)
		{
			setAchievementScore(Achievement.SlicesUnderPar, current);
			this.checkIfJustCompletedAchievement(Achievement.SlicesUnderPar, score, current, true);
		}
	}


	private int getLessThanParSlices(Campaign campaign)
	{
		int less = 0;
		IWorld[] ws = campaign.getWorlds();
		for (int i = 0; i < ws.length; i++)
		{
			less += getLessThanParOfWorld(ws[i]);
		}
		return less;
	}
	
	public int getLessThanParOfWorld(IWorld world)
	{
		int less = 0;
		
		// Adds how far each completed level is under par: par 5 with a record of 3 adds 2.
		for (int i = 1, levels = world.getAmountOfLevels();i <= levels; i++)
		{
			int record = getRecordOfLevel(world, i);
			if (record >= 0)
			{
				int for3stars = LevelInfo.getSlicesFor3stars(world, i);
				if (record < for3stars)
				{
					less += for3stars-record;
				}
			}
		}
		return less;
	}
	
	/**
	 * Adds to the achievement score and returns if a medal was just achieved
	 */
	public boolean incrementAchievementScore(Achievement ach, int addition, boolean showNotify)
	{
		int old = getAchievementScore(ach);
		int newScore = old+addition;
		setAchievementScore(ach, newScore);
		return checkIfJustCompletedAchievement(ach, old, newScore, showNotify);				
	}

	/**
	 * Returns if achievement was completed or not
	 */
	private boolean checkIfJustCompletedAchievement(Achievement ach,
			int oldScore, int newScore, boolean showNotify)
	{
		// A medal reached between the old and new score pays its prize into the same money slot; a
		// Nothing colour counts as no medal.
		Medals.IMedal medal = ach.getAchievedMedalWithScore(oldScore, newScore);
		if (medal != null && medal.getColor() != Medals.MedalColor.Nothing)
		{
			int mony = ach.getPrizeMoney(medal);
			setMoney(getMoney()+mony);
			if (showNotify)
				Assets.showNotify(ach.getAchievementNotify(medal));
			return true;
		}
		return false;		
	}
	
	private void setRecordOfLevel(IWorld currentWorld, int currentLevel,
			int currentSlices)
	{
		int reallevel = currentWorld.getRealLevelNo(currentLevel);
		getRecord(currentWorld).setValue(reallevel, currentSlices);
	}
	
	public void acceptTapjoyReward(int rewardValue)
	{
		int moneyToEarn = rewardValue;
		// Money is added with no upper limit, and the AdFreeAch increment below also turns ads off
		// through isAdsEnabled.
		increaseItem(-1, moneyToEarn);
        String colText = Values.getText("collected");
        colText = colText.replace("%s", String.valueOf(moneyToEarn));
        
        incrementAchievementScore(Achievement.AdFreeAch, 1, true);
        
        int clickCount = mAchRecords.getValue(PLAYER_CLICKED_OFFER_UNREWARDED);
        // Counts down the pending clicks that playerClickedOffer counts up, so needToCheckRewards
        // turns false once they are used.
        mAchRecords.setValue(PLAYER_CLICKED_OFFER_UNREWARDED, clickCount - 1);
        
        Assets.showNotify(colText);
	}
	
	public void acceptPurchase(GooglePurchase item)
	{
		int moneyToEarn = item.mRewardamount;
		increaseItem(-1, moneyToEarn);
        String colText = Values.getText("purchased");
        colText = colText.replace("%s", String.valueOf(moneyToEarn));
        
        incrementAchievementScore(Achievement.AdFreeAch, 1, true);
        
        // Negative stored values are raised to 0 before counting this purchase.
        int oldValue = mAchRecords.getValue(PLAYER_BOUGHT_WITH_REAL_MONEY);
        if (oldValue < 0)
        	oldValue = 0;
        oldValue++;
        mAchRecords.setValue(PLAYER_BOUGHT_WITH_REAL_MONEY, oldValue);
        
        Assets.showNotify(colText);
	}
	
	public static int getRewardAmount(int appPrice)
	{
		// A price of 3 gives 5000 + 600 = 5600; a price of 0 or less gives 5000.
		int moneyToEarn = 5000;
		if (appPrice > 0)
			moneyToEarn = 5000 + 200*appPrice;
		return moneyToEarn; 
	}

	public boolean hasRatedGame()
	{
		return getAchievementScore(Achievement.RateThisGame) > 0;
	}
	/**
	 * A like is stored as the Fabo achievement's score, the way a rating is stored as
	 * RateThisGame's; nothing stored reads as 0, so false.
	 */
	public boolean getHasUserLikedUs()
	{
		return getAchievementScore(Achievement.Fabo) > 0;
	}
	public boolean likesUsOnFabo()
	{
		boolean likes = Assets.getHasUserLikedUsIfFaboEnabled();
		if (likes)
			incrementAchievementScore(Achievement.Fabo, 1, true);
		else
		{
			// Stores -1, which getAchievementScore reads as 0, so getHasUserLikedUs returns false.
			setAchievementScore(Achievement.Fabo, -1);
			return false;
		}
		return true;
	}
	
	public void showRateMeNotifyIfNeeded()
	{
		if (showRateMeNotifyOnNextResume)
		{
			// Cleared before the notify, so the notify shows once per set flag.
			showRateMeNotifyOnNextResume = false;
			Assets.showNotify(Achievement.RateThisGame.getAchievementNotify(Medals.SingleMedal.GOLD));
		}
	}
	
	
	public boolean isAdsEnabled()
	{
		// Either any Adfree powerup or any AdFreeAch score turns ads off.
		if (getPowerupAmount(ShopItem.Adfree) > 0 || getAchievementScore(Achievement.AdFreeAch) > 0)
			return false;
		return true;
	}
}
