/*
 * Countdown for an Event: start loads delayTimeInSeconds, advance subtracts elapsed time, and the
 * event counts as ready once the remainder reaches zero or below.
 */
package com.talmezo.common;

public abstract class DelayedEvent implements Event {
	public float timeLeftSeconds = 0;
	
	public abstract float delayTimeInSeconds();
	
	public void start() {
		timeLeftSeconds = delayTimeInSeconds();
	}
	
	public boolean advance(float dt) {
		timeLeftSeconds -= dt;
		return timeLeftSeconds <= 0;
	}
	
	public boolean advanceAndActivateIfReady(float dt) {
		timeLeftSeconds -= dt;
		if (timeLeftSeconds <= 0) {
			action();
			return true;
		}
		return false;
	}
	
	public boolean isReady() {
		return timeLeftSeconds <= 0;
	}
}
