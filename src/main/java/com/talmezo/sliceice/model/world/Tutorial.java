/*
 * Holds one tutorial entry: a texture, the name of its text, a level and a tip flag. The
 * two-argument constructor uses level 1 and no tip.
 */
package com.talmezo.sliceice.model.world;

import com.talmezo.sliceice.GameTexture;

public class Tutorial {

	public final String mTextNameInXML;
	public final GameTexture mTex;
	public final int mLevel;
	
	public boolean mIsTip;
	
	public Tutorial(GameTexture tex, String nameInXML) {
		mTextNameInXML = nameInXML;
		mTex = tex;
		mLevel = 1;
		mIsTip = false;
	}
	public Tutorial(GameTexture tex, String nameInXML, int level, boolean isTip) {
		mTextNameInXML = nameInXML;
		mTex = tex;
		mLevel = level;
		mIsTip = isTip;
	}
}
