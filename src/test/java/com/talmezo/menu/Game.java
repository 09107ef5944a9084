package com.talmezo.menu;

import android.content.Context;
import android.media.MediaPlayer;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.LanguageHandler;
import com.talmezo.common.Layer;
import com.talmezo.common.Localization;
import com.talmezo.common.screens.Screen;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.SoundManager;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

/** Reads what the menu tests check: the music's MediaPlayer, a screen's texts, the saved preferences. */
final class Game {
	private Game() {
	}

	static Object field(Class<?> c, Object o, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** The MediaPlayer behind the game's music, or null while the game holds none. */
	static MediaPlayer player() throws Exception {
		Object music = field(SoundManager.GameMusic.class, SoundManager.GameMusic.SLICE_ICE_MUSIC, "music");
		return music == null ? null : (MediaPlayer) field(music.getClass(), music, "player");
	}

	static boolean musicPlaying() throws Exception {
		MediaPlayer p = player();
		return p != null && p.isPlaying();
	}

	/** The texts of a screen's main layer. */
	static List<String> texts(Screen s) throws Exception {
		List<String> out = new ArrayList<>();
		for (Object o : (Collection<?>) field(Layer.class, field(Screen.class, s, "mMainLayer"), "mChildren"))
			if (o instanceof GameObjectText)
				out.add(String.valueOf(field(GameObjectText.class, o, "text")));
		return out;
	}

	static String pref(String key) {
		Object v = RuntimeEnvironment.getApplication().getSharedPreferences(".sliceice", Context.MODE_PRIVATE).getAll().get(key);
		return v == null ? null : v.toString();
	}

	/** Forgets the statics a new process would not have (the device itself forgets Assets.singleton). */
	static void newProcess() throws Exception {
		for (Field f : new Field[] { LanguageHandler.class.getDeclaredField("CurrentLanguage"),
				Localization.class.getDeclaredField("localizationSingleton") }) {
			f.setAccessible(true);
			f.set(null, null);
		}
		Assets.gameAdShown = false;
	}
}
