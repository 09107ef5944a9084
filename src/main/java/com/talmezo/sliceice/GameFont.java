/*
 * Defines two bitmap fonts, each paired with a GameTexture and a .fnt file under data/. Each
 * font's scale is worked out once from Values.getWidthRatio, with a floor of 0.1. A loaded flag
 * guards load, draw and dispose, and nullify clears that flag without disposing the font, so the
 * next loadIfNeeded rebuilds it.
 */
package com.talmezo.sliceice;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Values;
import com.talmezo.common.interfaces.IGameFont;

public enum GameFont implements IGameFont {

	/**
	 * The file name is the font name plus ".fnt", and the base scale is 1 on both axes.
	 */
	ICE(GameTexture.FONT_BUTTON, Assets.ICE_FONT_NAME + ".fnt", 1, 1),

	BLACK(GameTexture.FONT_BLACK, Assets.BLACK_FONT_NAME + ".fnt", 1, 1);

	private final GameTexture texture;
	private final String fileName;
	private BitmapFont mFont;
	private float mScaleX, mScaleY;
	private boolean loaded;

	@Override
	public BitmapFont getFont() {
		return mFont;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public float getScaleY() {
		return mScaleY;
	}

	public void nullify() {

		loaded = false;

		mFont = null;
	}

	private GameFont(GameTexture texture, String fileName, float scaleX, float scaleY) {

		this.texture = texture;
		this.fileName = fileName;

		// both axes scale by the width ratio, with a lower bound
		mScaleX = Values.getWidthRatio() * scaleX;
		// Both axes use the width ratio. Example: a ratio of 0.05 is raised to 0.1, and a ratio of
		// 1.5 stays 1.5. These values are fixed at enum initialisation unless resetScaleXY changes
		// them.
		mScaleY = Values.getWidthRatio() * scaleY;

		if (mScaleX < 0.1f)
			mScaleX = 0.1f;

		if (mScaleY < 0.1f)
			mScaleY = 0.1f;
	}

	public void load() {

		loaded = true;

		// Glyphs come from the paired GameTexture wrapped in a TextureRegion; false means the font
		// is not flipped.
		mFont = new BitmapFont(Gdx.files.internal("data/" + fileName), new TextureRegion(texture.getTextureDONTSAVEIT()), false);
		mFont.setScale(mScaleX, mScaleY);

		Values.log("VALUE ET LOAD: " + mFont.getCapHeight() + ", font: " + fileName);
	}

	@Override
	public void loadIfNeeded() {

		if (!loaded)
			load();
	}

	public void resetScaleXY(float scale) {

		// This overwrites the stored scales, so later calls to resetScale and getOriginalScale
		// return the new value.
		mScaleX = scale;
		mScaleY = scale;

		mFont.setScale(scale);
	}

	public void draw(SpriteBatch spriteBatch, String text, Vector2 location) {

		// Drawing is silently skipped before load and after dispose or nullify.
		if (loaded)
			mFont.draw(spriteBatch, text, location.x, location.y);
	}

	public void draw(SpriteBatch spriteBatch, String text, float x, float y) {

		if (loaded)
			mFont.draw(spriteBatch, text, x, y);
	}

	public BitmapFont.TextBounds getBoundsNew(CharSequence str) {

		// The bounds are copied, because libGDX reuses the object that getBounds returns on its
		// next call.
		return new BitmapFont.TextBounds(mFont.getBounds(str));
	}

	public void setAlpha(float alpha) {

		// White tint with the given alpha; resetAlpha makes it opaque again.
		mFont.setColor(1, 1, 1, alpha);
	}

	public void resetScale() {

		// Uses only mScaleX, for both axes.
		mFont.setScale(mScaleX);
	}

	public void resetAlpha() {

		mFont.setColor(1, 1, 1, 1);
	}

	public float getOriginalScale() {

		return mScaleX;
	}

	public void dispose() {

		// The guard keeps a font from being disposed twice, and skips fonts that were nullified.
		if (loaded) {

			loaded = false;

			mFont.dispose();
		}
	}
}
