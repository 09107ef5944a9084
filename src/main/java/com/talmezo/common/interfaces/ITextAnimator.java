/*
 * Declares a text animator that is started on a text object, then updated.
 */
package com.talmezo.common.interfaces;

import com.talmezo.common.GameObjectText;

public interface ITextAnimator {
	public void startAnim(GameObjectText text);
	public void update();
}
