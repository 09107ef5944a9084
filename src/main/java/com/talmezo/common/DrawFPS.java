package com.talmezo.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Draws the frame rate in a corner of the screen, for debugging.
 */
public class DrawFPS {

	public static void drawFPSifNeeded(SpriteBatch batch, boolean enabled, boolean top, float yOffset,
			BitmapFont font) {
		if (!enabled || font == null)
			return;
		// Text draws downward from y. A bottom corner therefore starts one line height up, and a
		// top corner starts at the screen height.
		float y = (top ? Values.height : font.getLineHeight()) + yOffset;
		font.draw(batch, "FPS: " + Gdx.graphics.getFramesPerSecond(), 0, y);
	}
}
