/*
 * Creates a screen; ScreenManager's constructor uses one to build its first screen.
 */
package com.talmezo.common.screens;

public abstract class ScreenFactory {

	public abstract Screen createScreen();
}
