/*
 * Swims an animated whale rightwards across the screen and wraps it back in from the left at a new
 * random height. Every update advances the frame and moves the whale by width/250, so a crossing
 * takes about 250 updates.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.math.MathUtils;
import com.talmezo.common.Values;
import com.talmezo.generated.AtlasAssets;

public class Whale extends AnimatedObjectRegion {
	static AtlasAssets.GameAtlasRegion[] WHALE_ANIM = {AtlasAssets.GameAtlasRegion.V001,AtlasAssets.GameAtlasRegion.V002
		,AtlasAssets.GameAtlasRegion.V003};

	public static final float WHALESIZE = 160f;

	/**
	 * Static, so all whales share the most recently placed y.
	 */
	public static float lastWhaleY ;
	float speed =Values. width / 250f;
	float x,y;
	
	public Whale(float x,float y) {
		super(x,y, 0.15f, WHALE_ANIM);
		wsprite.setWidthKeepRatio(Values.transform(WHALESIZE));
		wsprite.mSprite.setRotation(180f);
		this.x = x;
		this.y = y;
		lastWhaleY = y;
	}

	public void update() {
		updateAnimation();
		x+=speed;

		// Once x minus the sprite width reaches the screen width, the whale restarts 20-50% of a
		// screen width off the left edge at a height from -10% to 110% of the screen.
		if (x - wsprite.mSprite.getWidth() >= Values.width){
			x = -MathUtils.random(Values.width * 0.2f, Values.width * 0.5f);
			y = MathUtils.random(-Values.height*0.1f, Values.height*1.1f);
			// keep whales from overlapping vertically
			if(Math.abs(lastWhaleY-y)<wsprite.mSprite.getHeight()){
				if(y<lastWhaleY)
					y-=wsprite.mSprite.getHeight();
				else
					y+=wsprite.mSprite.getHeight();
			}
			lastWhaleY = y;
		}

		wsprite.mSprite.setPosition(x, y);
	}
}
