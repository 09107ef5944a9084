/*
 * Declares one method that builds and returns a new default parent screen.
 */
package com.talmezo.common.screens;

public interface IParentCreator {
	Screen createNewDefaultParent();
}
