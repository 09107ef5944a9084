/*
 * Holds every sound effect and the looping background music as enums that each own one loaded
 * libGDX asset from "data/sounds/". A sound effect is not played directly: play queues it with a
 * volume on the shared SoundManagerCommon, and only when sounds are enabled in Settings. Music
 * loads when needed on play, and stop disposes it after stopping, so the next play reloads it from
 * file. LoadSounds loads both sets of enums up front.
 */
package com.talmezo.sliceice;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.talmezo.common.Settings;
import com.talmezo.common.SoundManagerCommon;
import com.talmezo.common.interfaces.ISoundManager;

public class SoundManager implements ISoundManager {
	
	/**
	 * With forceReload false only unloaded entries load; true reloads all, disposing the old
	 * music but not the old sounds first.
	 */
	public static void LoadSounds(boolean forceReload) {
		
		for (GameSound sound : GameSound.values()) {
			sound.loadIfNeeded(forceReload);
		}
		
		for (GameMusic sound : GameMusic.values()) {
			sound.loadIfNeeded(forceReload);
		}
	}
	
    /**
     * The one queue that every GameSound.play call feeds, together with the entry's priority.
     */
    public static SoundManagerCommon commonSoundManager = new SoundManagerCommon();
	
	public enum GameSound implements SoundManagerCommon.IGameSound {

		
		/**
		 * The last argument is the priority returned by getPriority, and the middle argument, when
		 * present, is the default volume.
		 */
		BOUNCE_FROM_EDGE("bouncefromedge.ogg",0.03f,-1),
		BUTTON("button.ogg",0),
		ERR_CUT_ROCK("errcutrock.ogg", 1), //cannot cut rock
		ICE_BEING_CUT("icebeingcut.ogg",0.4f,1),
		PENGUIN2("penguin2.ogg", 1f, 2),
		PENGUIN3("penguin3.ogg", 1f, 2),
		PENGUIN4("penguin4.ogg", 1f, 2),
		PENGUINANGRY("penguin-angry.ogg", 1f, 2),
		PENGUINANGRIER("penguin1.ogg", 1f, 2),
			
		PENGUINROH("penguin-roh.ogg", 1f, 2),
		JUMP("jump.ogg", 1f, 2),
		BUMPJUMP("bumpjump.ogg", 1f, 2),
		SEAL1("seal1.ogg", 1f, 3),
		ICE_BLOCK_BREAK_OFF("icebreakingoff.ogg", 0.6f, 101),
		SEAL_CUT_OFF("sealcutoff.ogg", 1f, 102),
		
		ERR_PENGUING_BOTH_SIDES("errpenguinsonbothsides.ogg",0.5f, 105), //penguins on both sides of the cut
		
		ERR_CUT_PENGUIN("errcutpenguin.ogg",  110),
		EXPLOSION("explosion.ogg", 111),
		LEVELCOMPLETED("levelcompleted.ogg",200),
		;

		private Sound sound;
		private float defVolume;
		private boolean loaded = false;
		private final String fileName; 
		private int priority;

		public float getDefVolume() {
			return defVolume;
		}
		
		/**
		 * Sounds given without a volume play at full volume, 1.
		 */
		GameSound(String fileName, int priority) {
			this.fileName = fileName;
			this.defVolume = 1f;
			this.priority = priority;
		}
		
		GameSound(String fileName, float defaultVolume, int priority) {
			this.fileName = fileName;
			this.defVolume = defaultVolume;
			this.priority = priority;
		}
		
		/**
		 * Sets loaded before creating the sound, and replaces the field without disposing any
		 * earlier Sound.
		 */
		public void load() {
			this.loaded = true;
			this.sound = Gdx.app.getAudio().newSound(Gdx.files.internal("data/sounds/"+fileName));
		}
		public void loadIfNeeded(boolean forceReload) {
			if (!loaded || forceReload) {
				load();
			}
		}	
		@Override
		public void play() {
			// The Settings check happens at each call, so turning sounds off takes effect at once.
			if (Settings.getSoundsEnabled()) {
				commonSoundManager.addSoundInstanceForPlaying(this, this.defVolume);
			}
		}

		@Override
		public void play(float volume) {
			if (Settings.getSoundsEnabled()) {
				commonSoundManager.addSoundInstanceForPlaying(this, volume);
			}
		}
		
		public void stop() {
			if (loaded) {
				this.sound.stop();
			}
		}
		public void dispose() {
			if (loaded) { 
				loaded = false;
				sound.dispose();
			}
		}

		@Override
		public int getPriority() {
			return priority;
		}

		@Override
		public Sound getSound() {
			return sound;
		}
	}
	
	public enum GameMusic {
		SLICE_ICE_MUSIC("sliceicemusic.ogg",0.6f),
		
		;

		private Music music;
		private float volume;
		private boolean loaded = false;
		private final String fileName; 
		
		GameMusic(String fileName, float defVolume) {
			this.fileName = fileName;
			this.volume = defVolume;
		}
		public void loadIfNeeded(boolean forceReload) {
			if (!loaded || forceReload) {
				load();
			}
			// Also reloads if music is null while loaded is still true.
			if (music == null) {
				load();
			}
		}
		/**
		 * Each load resets the volume to the constructor default, so a volume set through
		 * play(float) does not survive a reload.
		 */
		public void load() {
			if (this.music != null) {
				this.music.dispose();
			}
			this.loaded = true;
			this.music = Gdx.app.getAudio().newMusic(Gdx.files.internal("data/sounds/"+fileName));
			this.music. setVolume(volume);
			music.setLooping(true);
		}
		
		public void play() {
			if (Settings.getMusicEnabled()) {
				loadIfNeeded(false);
				// A track that is already playing is left alone rather than restarted.
				if (music.isPlaying() == false) {
					this.music.play();
				}
			}
		}
		public void stop()
		{
			if (loaded) {
				if (music != null) {
					if (music.isPlaying()) {
						this.music.stop();
						// Disposing frees the stream, so a stopped track is reloaded on the next
						// play. A track that is loaded but not playing stays loaded.
						dispose();
					}
				}
			}
		}
	
		public void play(float volume) {
			if (Settings.getMusicEnabled()) {
				loadIfNeeded(false);
				if (music.isPlaying() == false) {
					// The volume is applied only when playback starts, not to a track that is
					// already playing.
					music.setVolume(volume);
					this.music.play();
				}
			}
		}

		public void dispose() {
			if (loaded) {
				loaded = false;
				if (music != null) {
					music.dispose();
					music = null;
				}
			}
		}
		
	}
	
	
	@Override
	public void stopAllMusic() {
		stopAllMusicStatic();
	}
	@Override
	public void playDefaultMusic() {
		GameMusic.SLICE_ICE_MUSIC.play();
	}
	
	
	public static void stopAllMusicStatic() {
		for (GameMusic sound : GameMusic.values()) {
			sound.stop();
		}
	}
}
