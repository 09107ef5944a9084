/*
 * Keeps the game's settings in one static libGDX Preferences store, with the sound, music and
 * vibration flags cached in static fields so the getters never read storage. loadSettings must run
 * first: it opens the store and fills the cache, and until then any method that uses preferences
 * fails on the null field. The flag setters update the cache, write the key and flush at once. The
 * generic setPreference overloads only write, so a later savePreferences is needed to persist what
 * they set.
 */
package com.talmezo.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings
{
	// preferences
	private static Preferences preferences;
	public static final String RECORD = "record";
	public static final String SOUNDS = "sounds";
	public static final String MUSIC = "music";
	public static final String VIBRATE = "vibrate";
	public static final String FPS = "fps";
	public static final String NAME = "name";
	public static final String USER_UID = "user_uid";
	public static final String LANGUAGE = "language";
	public static final String ACHIEVEMENTS = "achievements";
	
	/**
	 * The getters read these cached copies, which change only through loadSettings and the
	 * setters.
	 */
	static boolean soundsEnabled;
	static boolean musicEnabled;
	static boolean vibraEnabled;
	static boolean fpsEnabled;
	
	public static boolean getSoundsEnabled()
	{
		return soundsEnabled;
	}
	
	public static boolean getMusicEnabled()
	{
		return musicEnabled;
	}
	
	public static boolean getVibraEnabled()
	{
		return vibraEnabled;
	}
	
	public static boolean getFpsEnabled()
	{
		return fpsEnabled;
	}
	
	public static void setSoundsEnabled(boolean newValue)
	{
		soundsEnabled = newValue;
		
		setPreference(SOUNDS, newValue);
		savePreferences();
	}
	
	public static void setMusicEnabled(boolean newValue)
	{
		musicEnabled = newValue;
		
		setPreference(MUSIC, newValue);
		savePreferences();
	}
	
	public static void setVibraEnabled(boolean newValue)
	{
		vibraEnabled = newValue;
		
		setPreference(VIBRATE, newValue);
		savePreferences();
	}
	
	public static void setFPSEnabled(boolean newValue)
	{
		fpsEnabled = newValue;
		
		setPreference(FPS, newValue);
		savePreferences();
	}

	/**
	 * Missing keys default to enabled, so a first run starts with sounds, music and vibration on.
	 */
	public static void loadSettings(String prefsName)
	{
		preferences = Gdx.app.getPreferences(prefsName);
		
		soundsEnabled = preferences.getBoolean(SOUNDS, true);
		musicEnabled = preferences.getBoolean(MUSIC, true);
		vibraEnabled = preferences.getBoolean(VIBRATE, true);
		// The FPS flag is not read from the store; it starts off on every load, whatever
		// setFPSEnabled saved.
		fpsEnabled = false;
	}
	
	public static boolean getBooleanPreference(String name, boolean defValue)
	{
		return preferences.getBoolean(name, defValue);
	}
	
	public static String getStringPreference(String name, String defValue)
	{
		return preferences.getString(name, defValue);
	}
	
	public static String getStringPreference(String name)
	{
		return preferences.getString(name);
	}
	
	public static void setPreference(String name, boolean value)
	{
		preferences.putBoolean(name, value);
	}
	
	public static void setPreference(String name, String value)
	{
		preferences.putString(name, value);
	}

	public static void savePreferences()
	{
		preferences.flush();
	}
	
	/**
	 * Empties the store and flushes it, but the cached flags keep their values until loadSettings
	 * runs again.
	 */
	public static void clearPreferences()
	{
		preferences.clear();
		preferences.flush();
	}
}
