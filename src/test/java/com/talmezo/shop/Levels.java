package com.talmezo.shop;

import static org.junit.Assert.assertTrue;

import com.talmezo.common.GameObjectText;
import com.talmezo.common.Layer;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.world.Campaign;

import device.Device;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The player's way from the app's start to a level of the daytime campaign, and what a screen shows. */
final class Levels {
	static Device start() throws Exception {
		Device d = new Device().start();
		assertTrue(d.until("MainMenu", 1200));
		return d;
	}

	/** Records of the first levels of the daytime campaign, as if the player had finished them. */
	static void played(int levels) {
		for (int level = 1; level <= levels; level++)
			Assets.getCurrentPlayer().records.get(Campaign.FirstCampaign).setValue(level, 5);
	}

	static void toWorlds(Device d) throws Exception {
		d.tap("PLAYBUTTON");
		assertTrue(d.until("SelectMode", 100));
		d.tap("Daytime");
		assertTrue(d.until("SelectWorld", 100));
	}

	/** Taps world and level; a level that starts with its tutorial is tapped through. */
	static void open(Device d, int world, int level) throws Exception {
		toWorlds(d);
		d.tap("\"" + world + "\"");
		assertTrue(d.until("SelectLevel", 100));
		d.tap("\"" + level + "\"");
		for (int i = 0; i < 100 && !"InGame".equals(d.screenName()) && !"TutorialScreen".equals(d.screenName()); i++)
			d.frame();
		if ("TutorialScreen".equals(d.screenName()))
			d.tap(240, 400);
		assertTrue(d.until("InGame", 100));
	}

	/** The visible texts of the current screen. */
	static List<String> texts(Device d) throws Exception {
		Field c = Layer.class.getDeclaredField("mChildren"), t = GameObjectText.class.getDeclaredField("text");
		c.setAccessible(true);
		t.setAccessible(true);
		List<Object> todo = new ArrayList<>();
		for (Class<?> k = d.getScreen().getClass(); k != Object.class; k = k.getSuperclass())
			for (Field f : k.getDeclaredFields())
				if (Layer.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					todo.add(f.get(d.getScreen()));
				}
		List<String> out = new ArrayList<>();
		while (!todo.isEmpty()) {
			Object o = todo.remove(0);
			if (o instanceof Layer)
				todo.addAll((Collection<?>) c.get(o));
			else if (o instanceof GameObjectText && ((GameObjectText) o).mVisible)
				out.add((String) t.get(o));
		}
		return out;
	}
}
