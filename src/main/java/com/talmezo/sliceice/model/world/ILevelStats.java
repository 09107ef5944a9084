package com.talmezo.sliceice.model.world;

import com.talmezo.sliceice.model.LevelInfo;

/**
 * There is one implementation per campaign, chosen in Campaign.initLevelLoader. Results are
 * written into li rather than returned.
 */
public interface ILevelStats {
	
	/**
	 * Fills the given level info with the slices or less needed for the stars of the level.
	 */
	public void SlicesOrLessNeededForStars(int realLevelNo, LevelInfo li);
}
