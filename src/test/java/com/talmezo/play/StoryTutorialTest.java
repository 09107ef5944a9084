package com.talmezo.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talmezo.common.LevelRecords;
import com.talmezo.common.Values;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.world.Campaign;
import com.talmezo.sliceice.model.world.KidsWorld;

import device.Device;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryTutorialTest {

	/** Follows the named fields from the object, e.g. the in-game tutorial's hint text. */
	static Object read(Object o, String... names) throws Exception {
		for (String name : names) {
			if (o == null)
				return null;
			Class<?> c = o.getClass();
			while (!java.util.Arrays.stream(c.getDeclaredFields()).anyMatch(f -> f.getName().equals(name)))
				c = c.getSuperclass();
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			o = f.get(o);
		}
		return o;
	}

	private static void readStory(Device d) throws Exception {
		assertTrue(d.until("Story", 100));
		for (int i = 0; i < 30 && (d.find("STORY3") == null || d.targets().stream().filter(t -> t.label.equals("PLAYBUTTON")).count() > 1); i++) {
			d.tap(240, 400);
			d.frames(10);
		}
		d.tap("PLAYBUTTON");
		assertTrue(d.until("InGame", 100));
	}

	@Test
	public void firstLevelGoesThroughTheStoryToTheTutorialLevelWithHints() throws Exception {
		Device d = new Device().start();
		assertTrue(d.until("MainMenu", 1200));
		try {
			IceSolver.open(d, "Daytime", 1, 1);
			readStory(d);
			assertEquals(0, Model.getCurrentLevel());
			d.frame();
			assertEquals(Values.getText("tutorialstart"), read(d.getScreen(), "mTutorial", "blackText", "text"));
			assertTrue(IceSolver.win(d));
			d.tap("PLAYBUTTON");
			assertTrue(d.until("TutorialScreen", 100));
			assertEquals(1, Model.getCurrentLevel());
			d.tap("INFOBASIC");
			assertTrue(d.until("InGame", 100));
			assertEquals(1, Model.getCurrentLevel());
			assertNull(read(d.getScreen(), "mTutorial"));
		} finally {
			d.close();
		}
	}

	@Test
	public void kidsLevelOneHasTheStoryAndOtherWorldsShowTheirTutorialScreen() throws Exception {
		Device d = new Device().start();
		assertTrue(d.until("MainMenu", 1200));
		try {
			LevelRecords r = Assets.getCurrentPlayer().records.get(Campaign.KidsCampaign);
			r.setValue(15, 1);
			r.setValue(30, 1);
			IceSolver.open(d, "Kids", 1, 1);
			readStory(d);
			assertEquals(0, Model.getCurrentLevel());
			assertNotNull(read(d.getScreen(), "mTutorial"));
			d.back();
			assertTrue(d.until("PauseMenu", 100));
			d.tap("MENUBUTTON");
			assertTrue(d.until("SelectLevel", 100));
			d.back();
			IceSolver.pick(d, "SelectWorld", 3);
			IceSolver.pick(d, "SelectLevel", 1);
			assertTrue(d.until("TutorialScreen", 100));
			d.tap("INFOJUMPER \"" + Values.getText("infojumper"));
			assertTrue(d.until("InGame", 100));
			assertEquals(KidsWorld.KidsThird, Model.getCurrentWorld());
			assertEquals(1, Model.getCurrentLevel());
		} finally {
			d.close();
		}
	}
}
