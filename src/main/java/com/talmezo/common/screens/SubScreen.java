package com.talmezo.common.screens;

import com.talmezo.common.Event;
import com.talmezo.common.Values;

/**
 * Just a very thin screen, so that it's topmenu parent can be linked to it.
 */
public abstract class SubScreen extends Screen implements IParentCreator 
{
	/**
	 * The transition uses this SubScreen itself, so the manager can find its parent.
	 */
	protected Event gobacktoparent = new Event()
	{
		@Override
		public void action() 
		{
			ScreenManager.ScreenManager.transitionToParent(SubScreen.this);
		}
	};
	
	@Override
	public void goBack()
	{
		gobacktoparent.action();
	}
	
	@Override
	public void update()
	{
		// This calls the base camera update directly, skipping any subclass override of updateCam.
		super.updateCam();
	}
	
	@Override
	public void pause()
	{
		// All music stops while paused, and resume starts the default music again.
		Values.SoundManager.stopAllMusic();
	}
	
	@Override
	public void resume()
	{
		super.resume();
		Values.SoundManager.playDefaultMusic();
	}
	
	@Override
	public abstract Screen createNewDefaultParent();
	
	@Override
	public void handleMenuPress()
	{
		// no implementation...
	}
}
