/*
 * Holds slider counter, timer and amount fields, each starting at zero.
 */
package com.talmezo.sliceice.model.items;

public class BubblesHandler {

	int mSliderCounter = 0;
	int mSliderTimer = 0;
	int mSliderAmount = 0;
	
	public void reset() {
	}

	public void resume() {
	}

	public void renderBubbles(Items items) {
	}
}
