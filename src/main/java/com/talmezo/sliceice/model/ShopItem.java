/*
 * Lists the shop's items, each with a file id, an atlas region, a base name, a price, a duration,
 * a factor, a powerup kind and the world number that unlocks it. The text keys for the name and
 * description are built from the base name and looked up through Values. isUnlocked asks the
 * current player whether the matching world of the first campaign is open.
 */
package com.talmezo.sliceice.model;

import com.talmezo.common.Values;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.world.Campaign;

public enum ShopItem
{
	/**
	 * Arguments run id, region, base name, price, duration in seconds, factor, powerup and world.
	 * For example, Slowdown is id 100, costs 200, lasts 10 s, has factor 0.6 and is tied to world
	 * 1.
	 */
	Slowdown     (100, AtlasAssets.GameAtlasRegion.POWERUPSLOWDOWN,  "puslowdown",   200,  10, 0.6f, Powerup.Slowdown, 1 ), //After unlocking world 1
	Slowdown2    (110, AtlasAssets.GameAtlasRegion.POWERUPSUPERSLOW, "puslowdown2",  500, 15, 0.4f,         Powerup.Slowdown, 3 ), //After unlocking world 3
	Smaller      (101, AtlasAssets.GameAtlasRegion.POWERUPMINIMIZE,  "pusmaller",    400,   5, 0.6f,         Powerup.Smaller,  2 ), //After unlocking world 2
	Smaller2     (111, AtlasAssets.GameAtlasRegion.POWERUPSUPERSHRINK,"pusmaller2",  700, 10, 0.4f,         Powerup.Smaller,  4 ), //After unlocking world 4
	FreezeSeals  (103, AtlasAssets.GameAtlasRegion.POWERUPFREEZE,    "pufreezeseals",500,   5, 1,            Powerup.FreezeSeals, 2 ), //After unlocking world 2
	FreezeSeals2 (113, AtlasAssets.GameAtlasRegion.POWERUPSUPERFREEZE,"pufreezeseals2",1300, 10, 5,       Powerup.FreezeSeals, 4 ), //After unlocking world 4
	FollowFish   (102, AtlasAssets.GameAtlasRegion.POWERUPSMALLFISH,  "pufish",    1000,   5, 3,            Powerup.FollowFish, 5 ), //After unlocking world 5
	FollowFish2  (112, AtlasAssets.GameAtlasRegion.POWERUPFISH,  "pufish2",       2000,   7, 5,            Powerup.FollowFish, 6 ), //After unlocking world 6
	Adfree       (104, AtlasAssets.GameAtlasRegion.ADFREE1,      "puadfree",       5000,   -1, 0, null, 1 ),
	GetMoreMoney (105, AtlasAssets.GameAtlasRegion.GETMONEY,      "pumoremoney",    -1,   -1, 0, null, 1 ),
	;
	

	public final int mIdInFile;	
	public final AtlasAssets.GameAtlasRegion mReg;
	public final String mName;
	public final String mNameInXML;
	public final String mDescriptionInXML;
	public final int mPrice;	
	public final float mDurationInS;
	public final float mFactor;
	public final Powerup mPowerupType;
	public final int mWorldWhereOpens;
	
	/**
	 * Several items share one kind and differ only in numbers. Slowdown and Slowdown2 both use
	 * Slowdown, with 10 s at 0.6 against 15 s at 0.4.
	 */
	public enum Powerup { Slowdown, Smaller, FollowFish, FreezeSeals };
		
	/**
	 * The key for Slowdown's name is "puslowdown_name", built in the constructor.
	 */
	public String getNameText() { return Values.getText(mNameInXML); }
	public String getDescriptionText() { return Values.getText(mDescriptionInXML); }

	public boolean isUnlocked()
	{
		// mWorldWhereOpens is passed to getWorld on the first world of the first campaign, and
		// that world's opened state decides the result.
		return Assets.getCurrentPlayer().isWorldOpened(Campaign.FirstCampaign.getFirstWorld().getWorld(mWorldWhereOpens));
	}
		
		
	ShopItem(int idInFile, AtlasAssets.GameAtlasRegion reg, String name, int price, float durationInS, float factor, Powerup powerupType, int worldWhereOpens)
	{
		mWorldWhereOpens = worldWhereOpens;
		
		mPowerupType = powerupType;
		mDurationInS = durationInS;
		
		mIdInFile = idInFile;
		mReg = reg;
		mName = name;
		mPrice = price;
		
		mFactor = factor;
		
		// Derived keys keep the XML text entries tied to the base name, so renaming an item's base
		// name also renames the keys its text is looked up under.
		mNameInXML = mName + "_name";
		mDescriptionInXML = mName + "_description";
	}
}
