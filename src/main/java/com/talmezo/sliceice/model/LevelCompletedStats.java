/*
 * Holds the results of a finished level and derives its star rating from the slice count.
 */
package com.talmezo.sliceice.model;

import com.talmezo.sliceice.model.world.FirstWorld;
import com.talmezo.sliceice.model.world.IWorld;

public class LevelCompletedStats 
{
	/**
	 * Scratch object that getAmountOfStarsOnly reuses and overwrites on every call.
	 */
	private static LevelInfo tmpInfo = new LevelInfo(FirstWorld.First, 0, 0, 0, 0, 0);
	
	public LevelInfo Info;
	public float IceSlicedPct;
	public int SliceCount;
	public int PenguinsExploded;
	public int SealsDrowned;
	public float RocksDrownedAmount;
	public int StarsAchieved;	
	
	
	public LevelCompletedStats(LevelInfo info, float iceSlicedPct, int sliceCount,
			int penguinsExploded, int sealsDrowned, float rocksDrowned) {
		Info = info;
		IceSlicedPct = iceSlicedPct;
		SliceCount = sliceCount;
		PenguinsExploded = penguinsExploded;
		SealsDrowned = sealsDrowned;
		RocksDrownedAmount = rocksDrowned;
		
		StarsAchieved = getAmountOfStars(info, sliceCount);
	}


	public static int getAmountOfStars(LevelInfo info, int sliceCount) {
		// At most For3Stars slices gives 3 and at most For2Stars gives 2, otherwise 1; with
		// thresholds 2 and 4, three slices give 2.
		return (sliceCount <= info.For3Stars) ? 3 : ((sliceCount <= info.For2Stars)?2:1);
	}
	
	public static int getAmountOfStarsOnly(IWorld w, int level, int sliceCount) {
		// A negative slice count yields 0 stars.
		if (sliceCount < 0)
			return 0;
		
		w.getCampaign().SlicesOrLessNeededForStars(level, tmpInfo);
		return (sliceCount <= tmpInfo.For3Stars) ? 3 : ((sliceCount <= tmpInfo.For2Stars)?2:1);
	}
	
}
