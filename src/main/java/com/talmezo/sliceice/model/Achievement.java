/*
 * Describes each achievement as an enum constant carrying its medal thresholds, coin prizes, atlas
 * icon and text keys. Callers pass a score to getMedal, getNextGoal or isCompleted, and
 * getAchievedMedalWithScore compares an old and a new score to find a newly reached medal.
 * getPrizeMoney and getAchievementNotify then turn that medal into a reward amount and a localized
 * message. Constants built with a trailing 1 use a single gold step; the rest use bronze, silver
 * and gold.
 */
package com.talmezo.sliceice.model;

import com.talmezo.common.Values;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;

public enum Achievement
{
	
	/**
	 * Eleven-argument form: the last argument is the level count, here 1, so only the gold
	 * threshold of 1 matters and the 1000 gold prize is the only reward.
	 */
	RateThisGame(7, false, AtlasAssets.GameAtlasRegion.ACHIEVEMENTRATE5STARS, "ratethisgame", 1,1,1,0, 0, 1000,1),
	/**
	 * Enabled is evaluated once, when the enum is initialized, from the build's version type.
	 */
	AdFreeAch(14, Assets.VERSIONTYPE == Assets.VersionType.NORMAL, AtlasAssets.GameAtlasRegion.ADFREE1, "adfreeach", 1,1,1,0, 0, 10000,1),

	/**
	 * Three-level form: 10, 40 and 80 are the bronze, silver and gold thresholds, paying 500, 1000
	 * and 5000.
	 */
	SeparateLevelsPlayedWith3Stars(0, true, AtlasAssets.GameAtlasRegion.ACHIEVEMENT3STARS, "levelsplayedwith3stars", 10,40,80,500, 1000, 5000),
		
	Fabo(13, Assets.isFaboEnabled(), AtlasAssets.GameAtlasRegion.ACHIEVEMENTFABO, "faboach", 1, 1,1,0,0,1000,1),
	
	Powerups(15, true, AtlasAssets.GameAtlasRegion.ACHIVEMENTPOWERUPS, "powerupsach",  1, 100,1000, 500, 2000, 5000),
	
	TotalIcePiecesSliced(3, true, AtlasAssets.GameAtlasRegion.ACHIEVEMENTSLICE, "icepiecessliced",  100, 400,1500, 500, 1000, 5000),	
	TotalSealsDrowned(1, true, AtlasAssets.GameAtlasRegion.ACHIEVEMENTMURSU, "sealsdrowned",  20, 80,200, 500, 1000, 5000),		
	TotalRocksDrowned(2, true, AtlasAssets.GameAtlasRegion.ACHIEVEMENTROCKS, "rocksdrowned", 300, 1500,10000, 500, 1000, 5000),	
	SlicesUnderPar(11, true, AtlasAssets.GameAtlasRegion.ACHIEVEMENTUNDERPAR, "slicesunderpar",  10, 25,  50, 1000, 2000, 10000),	
	Choirmaster(12, true, AtlasAssets.GameAtlasRegion.ACHIEVEMENTCHORUS, "choirmaster",  1000, 3000, 10000, 1000, 2000, 10000),	
	
	SeparateWorldsPlayedWith3Stars(4, true, AtlasAssets.GameAtlasRegion.ACHIEVEMENTWORLD1, "worldswith3stars", 1,3,6, 1000, 2000, 10000);
	
	private boolean mEnabled = false;
	private int mIdInFile;
	private AtlasAssets.GameAtlasRegion mReg;
	private String mName;
	private int mForBronze;
	private int mForSilver;
	private int mForGold;
	private int mPrizeBronze;
	private int mPrizeSilver;
	private int mPrizeGold;
	
	private String mNameInXML;
	private String mDescriptionInXML;
	
	/**
	 * Number of medal steps; 1 switches getMedal to the single gold medal, and any other value
	 * uses the three-step ladder.
	 */
	private int mLevelsAmount; 
	
	public AtlasAssets.GameAtlasRegion getReg() { return mReg; }
	
	public int getForBronze() { return mForBronze; }
	public int getForSilver() { return mForSilver; }
	public int getForGold() { return mForGold; }
	
	public int getPrizeBronze() { return mPrizeBronze; }
	public int getPrizeSilver() { return mPrizeSilver; }
	public int getPrizeGold() { return mPrizeGold; }	
	
	public int getIdInFile() { return mIdInFile; }
	
	
	public String getNameText() { return Values.getText(mNameInXML); }
	public String getDescriptionText() { return Values.getText(mDescriptionInXML); }
			
	public boolean isEnabled() { return mEnabled; }
		
	/**
	 * Chains to the ten-argument constructor, then overrides its default of 3 levels.
	 */
	Achievement(int idInFile, boolean enabled, AtlasAssets.GameAtlasRegion reg, String name, int forBronze, int forSilver, int forGold, int prizeBronze, int prizeSilver, int prizeGold, int levelsAmount)
	{
		this(idInFile, enabled, reg, name, forBronze, forSilver, forGold, prizeBronze, prizeSilver, prizeGold);
		mLevelsAmount = levelsAmount; 
	}
	
	Achievement(int idInFile, boolean enabled, AtlasAssets.GameAtlasRegion reg, String name, int forBronze, int forSilver, int forGold, int prizeBronze, int prizeSilver, int prizeGold)
	{
		mEnabled = enabled;
		mIdInFile = idInFile;
		mReg = reg;
		mName = name;
		mForBronze = forBronze;
		mForSilver = forSilver;
		mForGold = forGold;
		
		mPrizeBronze = prizeBronze;
		mPrizeSilver = prizeSilver;
		mPrizeGold = prizeGold;		
		
		mLevelsAmount = 3; 
		
		// Text keys are derived from the name, e.g. "choirmaster" gives "choirmaster_name" and
		// "choirmaster_description", which are looked up through Values.getText.
		mNameInXML = mName+"_name";
		mDescriptionInXML = mName+"_description";
	}
	
	/**
	 * Checks thresholds from gold downward, so the highest one reached wins; for TotalSealsDrowned
	 * (20, 80, 200) a score of 90 gives SILVER and 19 gives NOTHING.
	 */
	public Medals.IMedal getMedal(int score)
	{
		if(mLevelsAmount==1)
		{
			if(score>=mForGold)
			{
				return Medals.SingleMedal.GOLD;
			}
			else
				return Medals.SingleMedal.NOTHING;
		}
		
		return score>=mForGold ? Medals.NormalMedal.GOLD : score >= mForSilver ? Medals.NormalMedal.SILVER :score >= mForBronze ? Medals.NormalMedal.BRONZE : Medals.NormalMedal.NOTHING;
	}
	
	public boolean isCompleted(int score)
	{
		return score>=mForGold;
	}

	/**
	 * Returns the threshold of the next medal, or -1 once gold is reached; for TotalSealsDrowned a
	 * score of 90 returns 200 and a score of 5 returns 20.
	 */
	public int getNextGoal(int score)
	{
		return score>=mForGold ? -1 :score >= mForSilver ? mForGold : score >= mForBronze ? mForSilver : mForBronze;		
	}		
	
	/**
	 * Returns NOTHING when both scores map to the same medal, otherwise the medal for the new
	 * score; going from 70 to 85 on TotalSealsDrowned yields SILVER. A drop to a lower medal also
	 * returns that lower medal.
	 */
	public Medals.IMedal getAchievedMedalWithScore(int oldScore, int newScore)
	{
		return getMedal(oldScore)==getMedal(newScore) ? Medals.NormalMedal.NOTHING : getMedal(newScore);
	}
	
	/**
	 * Any medal color other than Gold, Silver or Bronze leaves the prize at 0.
	 */
	public int getPrizeMoney(Medals.IMedal medal)
	{
		int prize = 0;
		if(medal.getColor()==Medals.MedalColor.Gold)
			prize = mPrizeGold;
		else if(medal.getColor()==Medals.MedalColor.Silver)
			prize = mPrizeSilver;
		else if(medal.getColor()==Medals.MedalColor.Bronze)		
			prize = mPrizeBronze;
		else if(medal.getColor()==Medals.MedalColor.Nothing)		
			prize = 0;
		
		return prize;
	}
		
	public String getAchievementNotify(Medals.IMedal medal)
	{
		// Fills the %ACHIEVEMENT% and %PRIZE% placeholders of the localized template with this
		// achievement's name and the prize for the given medal.
		String notify = Values.getText("achievement_unlocked").replace("%ACHIEVEMENT%", getNameText()).replace("%PRIZE%", String.valueOf(getPrizeMoney(medal)));
		return notify;
	}	
	
}
