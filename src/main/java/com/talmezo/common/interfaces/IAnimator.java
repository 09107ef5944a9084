package com.talmezo.common.interfaces;

import com.talmezo.common.GameObjectSprite;

public interface IAnimator {
	/**
	 * Call this just after reset.
	 * @param objToAnimate, we don't add this to layer yet, let it be layered by itself.
	 */
	public void startAnim(GameObjectSprite objToAnimate);
	/**
	 * Call this per update
	 */
	public void update();
	
	/**
	 * Lets the caller know when to stop calling update.
	 */
	public boolean isFinished();
}
