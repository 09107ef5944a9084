/*
 * Spawns bubble particle puffs above a sprite at random intervals of 15 to 30 updates, for as long
 * as the sprite is animated. startAnim records the target and arms the countdown, and update then
 * counts it down.
 */
package com.talmezo.sliceice.model.items;

import com.badlogic.gdx.math.MathUtils;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.interfaces.IAnimator;
import com.talmezo.sliceice.screens.InGame;

public class BubbleParticleAnimator implements IAnimator {
	GameObjectSprite mTarget;
	public float timeToNext;
	public int updatesToNext;
	float percentageOfstartSize;
	
	@Override
	public void update() {
		// startAnim must run first, because the countdown starts at zero and the first update
		// reads mTarget.
		updatesToNext--;
		if (updatesToNext <= 0) {
			updatesToNext = MathUtils.random(15,30); 
			// The puff appears at the sprite's x and its top edge, that is, y plus its height.
			InGame.Particles.startBubblesPuff(mTarget.mSprite.getX(), mTarget.mSprite.getY()+mTarget.mSprite.getHeight(), 0, false);
			
		}
	}

	@Override
	public void startAnim(GameObjectSprite target) {
		mTarget = target;
		mTarget.relayoutIfNeeded();
		updatesToNext = MathUtils.random(15,30);
	}

	@Override
	public boolean isFinished() {
		return false;
	}

}
