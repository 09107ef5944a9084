/*
 * Declares access to a texture and two scale-keeping size conversions for it.
 */
package com.talmezo.common.interfaces;

import com.badlogic.gdx.graphics.Texture;

public interface IGameTexture {
    Texture getTextureDONTSAVEIT();
    float getWidthKeepScale(float aWidth);
    float getHeightKeepScale(float aHeight);
}
