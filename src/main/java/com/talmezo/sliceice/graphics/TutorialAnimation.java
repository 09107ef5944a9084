/*
 * Plays an eight-frame tutorial animation at a fixed position, TUTSIZE design units wide after
 * Values.transform with its aspect ratio kept; update only advances the frame.
 */
package com.talmezo.sliceice.graphics;

import com.talmezo.common.Values;
import com.talmezo.generated.AtlasAssets;

public class TutorialAnimation extends AnimatedObjectRegion {

	public static final float TUTSIZE = 250f;
	static AtlasAssets.GameAtlasRegion[] TUT_ANIM = {AtlasAssets.GameAtlasRegion.TUT11,AtlasAssets.GameAtlasRegion.TUT12,
		AtlasAssets.GameAtlasRegion.TUT13,AtlasAssets.GameAtlasRegion.TUT14, 
		AtlasAssets.GameAtlasRegion.TUT15,AtlasAssets.GameAtlasRegion.TUT16,
		AtlasAssets.GameAtlasRegion.TUT17,AtlasAssets.GameAtlasRegion.TUT18};
	
	public TutorialAnimation(float x,float y) {
		super(x,y, 0.6f, TUT_ANIM);
		wsprite.setWidthKeepRatio(Values.transform(TUTSIZE));
	}

	public void update() {
		updateAnimation();
	}
}
