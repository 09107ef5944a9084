/*
 * GameObject drawn with a libGDX Sprite built from an atlas region or a texture. Constructors can
 * flip the source image, and those that take a Screen add the new sprite to it. The region takes
 * precedence over the texture in resetRegion, resume and the size helpers, and setTexture clears
 * the region so the texture is used. update runs the animator and then the layout pass from
 * BaseObject, and setLayout ties a layout to this sprite and marks it dirty. The positioning
 * helpers take centre coordinates and convert them to the sprite's lower-left position.
 */
package com.talmezo.common;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.talmezo.common.interfaces.IAnimator;
import com.talmezo.common.interfaces.IGameAtlasRegion;
import com.talmezo.common.interfaces.IGameTexture;
import com.talmezo.common.layouts.Layout;
import com.talmezo.common.screens.Screen;

public class GameObjectSprite extends GameObject {

	public IAnimator mAnimator;
	public Sprite mSprite;
	public boolean mInvertSpriteX = false;
	public boolean mInvertSpriteY = false;

	public GameObjectSprite setLayout(Layout layout) {
		// The layout gets its target before addLayoutImpl marks the sprite dirty; the layout is
		// applied at the next update.
		layout.setTargetSprite(this);
		addLayoutImpl(layout);
		return this;
	}

	public GameObjectSprite(IGameAtlasRegion region) {
		super(region);
		mSprite = new Sprite(region.getRegionDONTSAVEIT());
	}
	public GameObjectSprite(IGameAtlasRegion region, int zorder, Screen screen) {
		this(region, zorder);
		
		// The sprite is added only after the delegated constructor has built it and set its
		// zorder.
		screen.addChild(this);
	}
	public GameObjectSprite(IGameAtlasRegion region, int zorder) {
		super(region, zorder);
		mSprite = new Sprite(region.getRegionDONTSAVEIT());
	}

	public GameObjectSprite(IGameAtlasRegion region, int zorder, boolean invertSpriteX, boolean invertSpriteY, Screen screen) {
		this(region, zorder, invertSpriteX, invertSpriteY);		
		screen.addChild(this);		
	}
	
	public GameObjectSprite(IGameAtlasRegion region, int zorder, boolean invertSpriteX, boolean invertSpriteY) {
		super(region, zorder);
		TextureRegion reg = region.getRegionDONTSAVEIT();

		mInvertSpriteX = invertSpriteX;
		mInvertSpriteY = invertSpriteY;

		int srcX = 0;
		int srcY = 0;
		int srcWidth = reg.getRegionWidth();
		int srcHeight = reg.getRegionHeight();

		// A negative width that starts at the far edge reads the region right to left; a region 64
		// wide gives srcX 64 and srcWidth -64.
		if (invertSpriteX) {
			srcX = srcWidth;
			srcWidth = -srcWidth;
		}
		if (invertSpriteY) {
			srcY = srcHeight;
			srcHeight = -srcHeight;
		}

		// The source coordinates are relative to the region, so the flip stays within the region.
		mSprite = new Sprite(region.getRegionDONTSAVEIT(), srcX, srcY, srcWidth, srcHeight);
	}

	public GameObjectSprite(IGameTexture texture, int zorder) {
		super(texture, zorder);
		
		mSprite = new Sprite(texture.getTextureDONTSAVEIT());
		
	}
	public GameObjectSprite(IGameTexture texture, int zorder, boolean invertSpriteX, boolean invertSpriteY) {
		super(texture, zorder);
		Texture tex = texture.getTextureDONTSAVEIT();

		int srcX = 0;
		int srcY = 0;
		int srcWidth = tex.getWidth();
		int srcHeight = tex.getHeight();

		// The same flip as for regions, in whole-texture pixels; a texture 128 high with
		// invertSpriteY gives srcY 128 and srcHeight -128.
		if (invertSpriteX) {
			srcX = srcWidth;
			srcWidth = -srcWidth;
		}
			
		if (invertSpriteY) {
			srcY = srcHeight;
			srcHeight = -srcHeight;
		}
			
		mSprite = new Sprite(tex, srcX, srcY, srcWidth, srcHeight);
	}
	
	public GameObjectSprite(IGameTexture texture, int zorder, Screen screen) {
		this(texture, zorder);		
		screen.addChild(this);	
	}
	
	public GameObjectSprite(IGameTexture texture, int zorder, boolean invertSpriteX, boolean invertSpriteY, Screen screen) {
		this(texture, zorder, invertSpriteX, invertSpriteY);		
		screen.addChild(this);	
	}

	@Override
	public void resetRegion() {
		if (mRegion != null) {
			// The region is checked first; with no region the texture is used.
			mSprite.setRegion(mRegion.getRegionDONTSAVEIT());
		} else {
			mSprite.setTexture(mTexture.getTextureDONTSAVEIT());
		}
	}

	public void setRegion(IGameAtlasRegion region) {
		mRegion = region;
		resetRegion();
	}
	
	public void setTexture(IGameTexture tex) {
		mRegion = null;	// unset old region!
		mTexture = tex;
		resetRegion();
	}

	public void setWidthKeepRatio(float width) {

		if (mRegion != null) {
			// The height comes from the region's own aspect ratio, so the image keeps its
			// proportions at the new width.
			float height = mRegion.getHeightKeepScale(width);
			mSprite.setSize(width, height);
		}
		else {
			float height = mTexture.getHeightKeepScale(width);
			mSprite.setSize(width, height);
		}
	}

	public void setHeightKeepRatio(float height) {

		if (mRegion != null) {
			float width = mRegion.getWidthKeepScale(height);
			mSprite.setSize(width, height);
		}	
		else {
			float width = mTexture.getWidthKeepScale(height);
			mSprite.setSize(width, height);
		}
	}

	@Override
	public void render(SpriteBatch spriteBatch) {

		// A hidden sprite skips drawing, but update still runs its animator and layout.
		if (mVisible)
			mSprite.draw(spriteBatch);

		return;
	}

	@Override
	public void dispose() {
	}

	@Override
	public Rectangle getBoundingRectangle() {
		return mSprite.getBoundingRectangle();
	}

	@Override
	public void resume() {
		// Region is checked first here, as in resetRegion; setTexture clears the region so the
		// texture path follows it.
		if (mRegion != null) {
			mSprite.setRegion(mRegion.getRegionDONTSAVEIT());
		}
		else
			mSprite.setTexture(mTexture.getTextureDONTSAVEIT());
	}

	public void setAnimator(IAnimator animator, boolean resetOriginToCenter) {
		mAnimator = animator;
		relayoutIfNeeded(); // apply pending layout before setting the origin
		// The origin is set from the size after relayout, so a size set by the layout is used.
		if (resetOriginToCenter)
			setOriginToCenter();
		
		if (animator != null)
			mAnimator.startAnim(this);
	}

	@Override
	public void update() {
		if (mAnimator != null) {
			// The animator updates before relayoutIfNeeded in the same frame.
			mAnimator.update();
		}
		super.update();
	}

	public void setOriginToCenter() {
		// The origin is relative to the sprite's lower-left corner; a 100x50 sprite gets (50,25).
		mSprite.setOrigin(mSprite.getWidth() / 2, mSprite.getHeight() / 2);
	}

	public void setOrigin(float widthPercentage, float heightPercentage) {
		// Takes fractions of the size: (0.5,0.5) is the centre, and (1,0) on 100x50 gives (100,0).
		mSprite.setOrigin(mSprite.getWidth() * widthPercentage, mSprite.getHeight() * heightPercentage);
	}

	public void setPositionCenter(float centerX, float centerY) {
		// Centring a 100x50 sprite at (200,100) sets its position to (150,75).
		mSprite.setPosition(centerX - mSprite.getWidth() / 2, centerY - mSprite.getHeight() / 2);
	}

	public void setBounds(float centerX, float centerY, float width, float height) {
		// The first two arguments are the centre, so centre (0,0) with size 20x10 gives bounds
		// (-10,-5,20,10).
		mSprite.setBounds(centerX - width / 2, centerY - height / 2, width, height);
	}
}
