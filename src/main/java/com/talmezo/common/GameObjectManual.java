/*
 * Base for objects that draw themselves in render with no region or texture. Their bounds are a
 * 1x1 rectangle at the origin, made on first use, and touch and geometry helpers use it.
 */
package com.talmezo.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.talmezo.common.interfaces.IGameTexture;

public abstract class GameObjectManual extends GameObject {



	public GameObjectManual(int zorder) {
		super((IGameTexture) null, zorder);
	}

	Rectangle bounding;
	
	@Override
	public Rectangle getBoundingRectangle() {
		if (bounding == null)
			bounding = new Rectangle(0, 0, 1, 1);
		return bounding;
	}

	@Override
	public abstract void render(SpriteBatch mBatch);
}
