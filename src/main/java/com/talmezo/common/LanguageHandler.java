/*
 * Tracks whether the game runs in English or French. The choice comes from the stored "language"
 * preference or, when none is stored, from the system locale, and user changes are saved back to
 * it. Every change of language calls Localization.refreshWithCurrentLanguage, so the string
 * dictionary is reloaded to match.
 */
package com.talmezo.common;

import com.badlogic.gdx.Gdx;
import com.talmezo.common.interfaces.IGameFont;

import java.util.Locale;

public class LanguageHandler {
	public enum GameLanguage {
		ENGLISH,
		FRENCH
	}
	
	private static GameLanguage CurrentLanguage;
    static final String TAG = "LANGUAGE_HANDLER";

    public static GameLanguage getCurrentLanguage() {
        // English is set before reading to stop endless recursion: reading refreshes Localization,
        // whose dictionary load calls back here and now finds a non-null value.
        if (CurrentLanguage == null) {
        	CurrentLanguage = GameLanguage.ENGLISH;
        	readLanguageFromDisk();
        }
        return CurrentLanguage;
    }

	public static void readLanguageFromDisk() {
		GameLanguage lang = GameLanguage.ENGLISH;
    	try {
    		String language = Settings.getStringPreference("language");
    		// A stored "fr" in any case gives French; any other value of two or more characters,
    		// such as "de", gives English; null or shorter values fall back to the system locale.
    		if (language != null && language.length() >= 2){
    			if (language.equalsIgnoreCase("fr"))
    	    		lang = GameLanguage.FRENCH;
    	    	else
    	    		lang = GameLanguage.ENGLISH;
    		}
            else
            {
            	Locale locale = Locale.getDefault();
            	String localeLang = locale.getLanguage();
            	if (localeLang != null && localeLang.equals(Locale.FRENCH.getLanguage())){
            		lang = GameLanguage.FRENCH;
            	}
            }
    	} 
    	catch (Exception e){
    		// After an error the language stays English, since lang was set to English at the
    		// start.
    		Gdx.app.log(TAG, "Error in reading language from locale", e);
    	}
    	CurrentLanguage = lang;
    	Localization.refreshWithCurrentLanguage();
	}
	
    public static boolean setLanguageAndSaveIt(GameLanguage lang, IGameFont fontScaler) {
        boolean languageChanged = false;
        
        // Before the first read CurrentLanguage is null, so any language passed here counts as a
        // change and is saved.
        if (CurrentLanguage != lang)
        {
	        languageChanged = true;
	        
	        if (lang == GameLanguage.FRENCH)
	            Settings.setPreference("language", "fr");
	        else
	            Settings.setPreference("language", "en");
	        Settings.savePreferences();
	                    
	        CurrentLanguage = lang;
	        Localization.refreshWithCurrentLanguage();            
        }        
        
        return languageChanged;
    }

	/**
	 * getRealScale(1.0f, 0.8f) returns 0.8 in French and 1.0 otherwise; the language is read
	 * lazily if it is not known yet.
	 */
	public static float getRealScale(float englishscale, float frenchScale) {
		float scale = englishscale;
        if (getCurrentLanguage() == GameLanguage.FRENCH)
        	scale = frenchScale;
        return scale;
	}
}
