/*
 * Sets up a penguin variant that passes 16 to the base constructor and draws the PINGU64 region at
 * a 90 degree image angle before init.
 */
package com.talmezo.sliceice.model.creatures;

import com.talmezo.generated.AtlasAssets.GameAtlasRegion;

public class PenguinBaby extends PenguinBase {

	public PenguinBaby(float posx, float posy, float pingu_angle_degrees,
			float curvatureRadius, int direction) {
		super(16, curvatureRadius);
		mAtlasRegionInitial = GameAtlasRegion.PINGU64;
		mImageAngle= 90;
		init(posx, posy, pingu_angle_degrees, direction);
	}

}
