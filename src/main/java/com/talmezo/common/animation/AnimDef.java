/*
 * Holds the frames of a looping sprite animation and the seconds each frame is shown.
 */
package com.talmezo.common.animation;

import com.talmezo.generated.AtlasAssets;

public class AnimDef
{
	public AtlasAssets.GameAtlasRegion[] mAnim;
	
	public final double mStepToChangeAnim;
	
	public AnimDef(AtlasAssets.GameAtlasRegion [] anim, double stepTime )
	{
		mAnim = anim;
		mStepToChangeAnim = stepTime;
	}

}
