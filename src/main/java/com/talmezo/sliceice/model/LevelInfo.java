/*
 * Describes one level of a world; the world's campaign fills in the star thresholds through
 * SlicesOrLessNeededForStars.
 */
package com.talmezo.sliceice.model;

import com.talmezo.sliceice.model.world.IWorld;

public class LevelInfo {
	public IWorld mWorld;
	public int Level;
	public int LevelNoInFile;
	public int For3Stars;
	public int For2Stars;
	public float IceTotalAmountSquareMeters;
	public int XplodePenguinsTotal;
	public int SealsTotal;
	public float RockAmountMetres;
	
	//Static cache
	private static LevelInfo tmpInfo = null;
	
	LevelInfo(IWorld world, int Level, float IceTotalAmountSquareMeters, int XplodePenguinsTotal, int SealsTotal, float RockAmountMetres) {
		// The level number is mapped through the world first, and the campaign lookup uses that
		// mapped number.
		LevelNoInFile = world.getRealLevelNo(Level);
		mWorld = world;
		this.Level = Level;
		this.IceTotalAmountSquareMeters = IceTotalAmountSquareMeters;
		this.XplodePenguinsTotal = XplodePenguinsTotal;
		this.SealsTotal = SealsTotal;
		this.RockAmountMetres = RockAmountMetres;
		world.getCampaign().SlicesOrLessNeededForStars(LevelNoInFile, this);
	}
	
	public static int getSlicesFor3stars(IWorld world, int level) {
		// One shared instance is created lazily and then reused; only the world and the level are
		// reset, so the other fields keep their values from creation.
		if (tmpInfo == null) {
			tmpInfo = new LevelInfo(world, level, 0, 0, 0, 0);
		}
		tmpInfo.mWorld = world;
		tmpInfo.Level = level;		
		tmpInfo.mWorld.getCampaign().SlicesOrLessNeededForStars(world.getRealLevelNo(level), tmpInfo);
		
		return tmpInfo.For3Stars;
	}
}
