/*
 * Holds the state for dragging between two screens along one axis: the pair of screens, the axis
 * they open along, and a position and a delta, both zeroed at construction.
 */
package com.talmezo.common.screens;

public class ScreenDragHelper {
	static final float LEEWAY_BEFORE_START_CHANGING_SCREEN = 0.1f;
	static final float CHANGE_SCREEN_THRESHOLD = 0.5f;
	enum DirectionOpensFrom {
		Vertical, Horizontal
	};

	public DirectionOpensFrom mDir;
	public float mPos; // from 0 to 1
	public float mDelta;
	
	public Screen leftOrTopScreen;
	public Screen rightOrBottomScreen;
	public ScreenDragHelper(Screen leftOrTopScreen, Screen rightOrBottomScreen, DirectionOpensFrom dir) {
		mDir = dir;
		mPos = 0;
		mDelta = 0;
		this.leftOrTopScreen = leftOrTopScreen; 
		this.rightOrBottomScreen = rightOrBottomScreen;
	}

	
}
