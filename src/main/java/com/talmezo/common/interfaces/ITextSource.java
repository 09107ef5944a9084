package com.talmezo.common.interfaces;

/**
 * ITextSource is a interface for objects which have single text source.
 *
 * Interface has single function getText which does return either the 
 * real string or some abstraction functions for real text.
 *
 */

public interface ITextSource {
	/**
	 * Return the real text as String.
	 */
	String getText();
}
