/*
 * Collects the sound requests made during a frame, and each call to playSoundsFromThisFrame plays
 * at most one of them. The choice goes by priority, with a minimum time gap since the last play.
 * Requests with priority 100 or more go to a separate list that is served first and keeps its
 * entries across frames until they play. SoundInstance objects are recycled through a cache list
 * instead of being allocated for each request.
 */
package com.talmezo.common;

import com.badlogic.gdx.audio.Sound;

import java.util.ArrayList;

public class SoundManagerCommon
{	
	public interface IGameSound
	{
		void play(float volume);
		void play();
		public Sound getSound();
		public int getPriority();
	}
	
	public static class SoundInstance
	{
		IGameSound soundToPlay;
		float volume;
		
		public void set(IGameSound sound, float volume)
		{
			this.soundToPlay = sound;
			this.volume = volume;
		}
		
		public void playReally()
		{
			soundToPlay.getSound().play(volume);
		}
	}
	
	private ArrayList<SoundInstance> mSoundListCache = new ArrayList<SoundInstance>();
	private ArrayList<SoundInstance> mSoundList = new ArrayList<SoundInstance>();
	private ArrayList<SoundInstance> mSoundListHighPriority = new ArrayList<SoundInstance>();

	private long timeLastPlayedSound;
	
	/**
	 * Takes a recycled instance from the front of the cache when one exists, otherwise allocates a
	 * new one.
	 */
	public void addSoundInstanceForPlaying(IGameSound sound, float volume)
	{	
		SoundInstance newInst;
		
		if (mSoundListCache.size() > 0)
		{
			newInst = mSoundListCache.get(0);
			mSoundListCache.remove(0);
		}
		else
		{
			newInst = new SoundInstance();
		}
		
		if (sound.getPriority() >= 100)
		{
			mSoundListHighPriority.add(newInst);
		}
		else
		{
			mSoundList.add(newInst);
		}
		
		newInst.set(sound, volume);
	}

	/**
	 * Expects a non-empty list; the comparison is strict, so on a tie the earliest queued instance
	 * wins.
	 */
	private SoundInstance getHighestPriority(ArrayList<SoundInstance> soundList)
	{
		SoundInstance highestPrioritySound = soundList.get(0);
		int currentItemsPriority;
		for (int i = 1; i < soundList.size(); ++i)
		{
			currentItemsPriority = soundList.get(i).soundToPlay.getPriority();
			if (currentItemsPriority > highestPrioritySound.soundToPlay.getPriority())
			{
				highestPrioritySound = soundList.get(i);
			}
		}
		
		return highestPrioritySound;
	}
	
	public void playSoundsFromThisFrame()
	{
		SoundInstance highestPrioritySound;
		if (mSoundListHighPriority.size() > 0)
		{
			highestPrioritySound = getHighestPriority(mSoundListHighPriority);
			
			if ((highestPrioritySound.soundToPlay.getPriority() > 0 && (System.currentTimeMillis() - timeLastPlayedSound > 20L)) ||
					System.currentTimeMillis() - timeLastPlayedSound > 50)
			{
				// play the highest priority sound with no regard for any other sounds
				highestPrioritySound.playReally();
				timeLastPlayedSound = System.currentTimeMillis();
				
				if (!mSoundListHighPriority.remove(highestPrioritySound))
				{
					mSoundListCache.addAll(mSoundList);
					mSoundListHighPriority.clear();
				}
				else
				{
					mSoundListCache.add(highestPrioritySound);
				}
			}
			return;
		}
		
		if (mSoundList.size() > 0)
		{
			long timeSinceLastPlayed;
			highestPrioritySound = getHighestPriority(mSoundList);
			timeSinceLastPlayed = System.currentTimeMillis() - timeLastPlayedSound;
					
			// The gap needed since the last play depends on priority: above 0 needs over 20 ms, 0
			// needs over 50 ms, and below 0 needs over 333 ms. For example, 30 ms after a play
			// with priorities 0 and 5 queued, priority 5 is picked and plays; with only 0 queued,
			// nothing plays.
			if ((highestPrioritySound.soundToPlay.getPriority() > 0 && timeSinceLastPlayed > 20L) ||
					(highestPrioritySound.soundToPlay.getPriority() == 0 && timeSinceLastPlayed > 50) ||
					(highestPrioritySound.soundToPlay.getPriority() < 0 && timeSinceLastPlayed > 333))
			{
				highestPrioritySound.playReally();
				
				timeLastPlayedSound = System.currentTimeMillis();
			}
			
			// Every queued normal instance goes back to the cache whether it played or not, so
			// normal requests never carry over to the next frame.
			mSoundListCache.addAll(mSoundList);
			mSoundList.clear();
		}
	}
}
