/*
 * Declares a source of a bitmap font and an on-demand load method.
 */
package com.talmezo.common.interfaces;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public interface IGameFont {
	BitmapFont getFont();
	
	public void loadIfNeeded();
}
