/*
 * Drives the app through a Device under Robolectric to check which story and tutorial screens come
 * before a world's first level. After each step it reads the current level from Model and reads
 * fields of the shown screen. Both tests start the Device with Play.start and close it in a
 * finally block, so a failed assertion still closes it.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryTutorialTest {

	@Test
	public void firstLevelGoesThroughTheStoryToTheTutorialLevelWithHints() throws Exception {
		Device d = Play.start();
		try {
			Play.open(d, "Daytime", 1, 1);
			Play.story(d);
			// After the story the model is at level 0, the tutorial level; winning it and pressing
			// play moves on to level 1.
			assertEquals(0, Model.getCurrentLevel());
			d.frame();
			// The tutorial text is read through the field chain mTutorial, blackText, text on the
			// current screen.
			assertEquals(Values.getText("tutorialstart"), Play.read(d.getScreen(), "mTutorial", "blackText", "text"));
			assertTrue(Play.win(d));
			d.tap("PLAYBUTTON");
			assertTrue(d.until("TutorialScreen", 100));
			assertEquals(1, Model.getCurrentLevel());
			d.tap("INFOBASIC");
			assertTrue(d.until("InGame", 100));
			assertEquals(1, Model.getCurrentLevel());
			// Once level 1 has started, the in-game screen has no tutorial overlay, so this field
			// reads null.
			assertNull(Play.read(d.getScreen(), "mTutorial"));
		} finally {
			d.close();
		}
	}

	@Test
	public void kidsLevelOneHasTheStoryAndOtherWorldsShowTheirTutorialScreen() throws Exception {
		Device d = Play.start();
		try {
			LevelRecords r = Assets.getCurrentPlayer().records.get(Campaign.KidsCampaign);
			// Kids records are set for levels 15 and 30 before any world opens; later the test
			// picks the third kids world from the world menu.
			r.setValue(15, 1);
			r.setValue(30, 1);
			Play.open(d, "Kids", 1, 1);
			Play.story(d);
			assertEquals(0, Model.getCurrentLevel());
			assertNotNull(Play.read(d.getScreen(), "mTutorial"));
			d.back();
			assertTrue(d.until("PauseMenu", 100));
			d.tap("MENUBUTTON");
			assertTrue(d.until("SelectLevel", 100));
			d.back();
			Play.pick(d, "SelectWorld", 3);
			Play.pick(d, "SelectLevel", 1);
			assertTrue(d.until("TutorialScreen", 100));
			// The tap target joins the button name, a space, an opening quote and the localized
			// info text.
			d.tap("INFOJUMPER \"" + Values.getText("infojumper"));
			assertTrue(d.until("InGame", 100));
			assertEquals(KidsWorld.KidsThird, Model.getCurrentWorld());
			assertEquals(1, Model.getCurrentLevel());
		} finally {
			d.close();
		}
	}
}
