/*
 * Declares access to an atlas region and two scale-keeping size conversions for it.
 */
package com.talmezo.common.interfaces;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public interface IGameAtlasRegion {
    TextureAtlas.AtlasRegion getRegionDONTSAVEIT();
    float getWidthKeepScale(float aWidth);
    float getHeightKeepScale(float aHeight);
}
