/*
 * Base class for level loaders: LoadLevel stores the level number and then runs the subclass's
 * generator, which fills the model through these helpers. Each helper flips y by subtracting it
 * from a fixed height.
 */
package com.talmezo.sliceice.model;

import com.talmezo.common.Values;

public abstract class LevelLoaderBase 
{
	Model mModel;
	double x_kerroin, y_kerroin;
	double blackhole_and_goal_kerroin_ipadille;
	
	public LevelLoaderBase(Model model) 
	{
		mModel=model;		
		x_kerroin = Values.getWidthRatio();
		y_kerroin = Values.getHeightRatio();		
	}

	
	double screenWidth, screenHeight;	
	
	int iLevelLoaded;
	/**
	 * The y value is flipped against 1200, then both values are divided by 1.5; (300, 900) becomes
	 * (200, 200).
	 */
	protected void AddPointDebug(double x, double y, int aType) {
		mModel.mIcefloe.addPoint((float)x/1.5f, (float)(1200-y)/1.5f, aType);
	}
	
	protected void AddPointDebug2(double x, double y, int aType) {
		mModel.mIcefloe.addPoint((float)x, (float)(800-y), aType);
	}
	
	protected void AddPoint(int x, int y, int aType)
	{
		mModel.mIcefloe.addPointInit(x, 800-y, aType);
	}
	
	double normalcircle_kerroin;
	protected void CreateBug(double x, double y, int aType)
	{		
		// Types below 20 go to creatures and the rest to items; both calls receive iLevelLoaded.
		if (aType < 20) {
			mModel.mCreatures.addPenguin((float)x, 800.0f - (float)y, aType, iLevelLoaded);
		}
		else
		{
			mModel.mItems.addItemInit((float)x, 800.0f - (float)y, aType, iLevelLoaded);
		}
		
	}

	//ABSTRACT
	protected abstract void LoadLevelGenerated(int level);  
    	
    public void LoadLevel(int aLevel) 
    {
    	// Set before generation because CreateBug reads it.
    	iLevelLoaded = aLevel;
    	LoadLevelGenerated(aLevel);        	
    }
}
