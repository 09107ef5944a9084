/*
 * A medium penguin with no behaviour of its own: size 19, static PINGU64 region, image angle 90.
 */
package com.talmezo.sliceice.model.creatures;

import com.talmezo.generated.AtlasAssets;

public class PenguinMedium extends PenguinBase {
	public PenguinMedium(float x, float y, float angle, float speed, int type) {
		super(19, speed);
		mAtlasRegionInitial = AtlasAssets.GameAtlasRegion.PINGU64;
		mImageAngle = 90.f;
		super.init(x, y, angle, type);
	}
}
