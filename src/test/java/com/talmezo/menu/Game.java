package com.talmezo.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import com.talmezo.common.LanguageHandler;
import com.talmezo.common.Localization;
import com.talmezo.play.Play;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.SoundManager;
import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

/** Reads what the menu tests check: the music's MediaPlayer, the saved preferences. */
final class Game {
	private Game() {
	}

	/** The MediaPlayer behind the game's music, or null while the game holds none. */
	static MediaPlayer player() throws Exception {
		// Follows the music field, then its player; Play.read returns null as soon as one field on
		// the way is null.
		return (MediaPlayer) Play.read(SoundManager.GameMusic.SLICE_ICE_MUSIC, "music", "player");
	}

	static boolean musicPlaying() throws Exception {
		MediaPlayer p = player();
		return p != null && p.isPlaying();
	}

	/** The game's preferences file, .sliceice. */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(".sliceice", Context.MODE_PRIVATE);
	}

	/**
	 * Any stored type comes back as its string; null when the key is absent.
	 */
	static String pref(String key) {
		Object v = prefs().getAll().get(key);
		return v == null ? null : v.toString();
	}

	/** Forgets the statics a new process would not have (the device itself forgets Assets.singleton). */
	static void newProcess() throws Exception {
		// Clears these statics so the next start reads the language and localization afresh, as a
		// new process would, and lets the ad show again.
		for (Field f : new Field[] { LanguageHandler.class.getDeclaredField("CurrentLanguage"),
				Localization.class.getDeclaredField("localizationSingleton") }) {
			f.setAccessible(true);
			f.set(null, null);
		}
		Assets.gameAdShown = false;
	}
}
