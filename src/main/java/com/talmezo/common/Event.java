/*
 * Callback with a single action; nop is one shared instance whose action does nothing.
 */
package com.talmezo.common;

// -----------------------------------------------------------------------------------------------------------------------------------------------------------

public interface Event {
	public void action();
	static final Event nop = new Event() { public void action() {} }; 
}
