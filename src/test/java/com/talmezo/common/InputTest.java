/*
 * Checks Input through a started app. A screen that records its calls is put in front, then a
 * drag, BACK and MENU are sent. The test checks the recorded positions and their order.
 */
package com.talmezo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.screens.Screen;
import com.talmezo.sliceice.Assets;

import device.Device;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputTest {

	static class RecordingScreen extends Screen {
		final List<String> events = new ArrayList<>();

		public AdState showAds() { return AdState.Ignore; }
		public void goBack() { events.add("back"); }
		public void handleMenuPress() { events.add("menu"); }
		public void pause() { }
		public void update() { }
		public void onTouchEvent(Vector2 loc, int pointer) { events.add("down " + loc); }
		public void onTouchUpEvent(Vector2 loc, int pointer) { events.add("up " + loc); }
		public void onTouchDragEvent(Vector2 loc, int pointer) { events.add("drag " + loc); }
	}

	@Test
	public void touchesTurnYToBottomLeftAndKeysReachTheScreen() throws Exception {
		Device d = new Device().start();
		try {
			assertTrue(d.until("MainMenu", 1200));
			RecordingScreen screen = new RecordingScreen();
			Assets.singleton.ScreenManager.goToScreenWithoutTransition(screen);
			d.frame();

			// The drag goes from y 200 to y 250 in screen pixels. The screen is expected to see y
			// 600 and then 550, so the test assumes an 800-pixel-tall screen.
			d.drag(100, 200, 100, 250);
			d.back();
			d.menu();

			assertEquals("down [100.0:600.0]", screen.events.get(0));
			assertTrue(screen.events.contains("drag [100.0:550.0]"));
			// The release is third from the end, just before back and menu, and sits at the drag's
			// end point.
			assertEquals("up [100.0:550.0]", screen.events.get(screen.events.size() - 3));
			assertEquals(List.of("back", "menu"), screen.events.subList(screen.events.size() - 2, screen.events.size()));
		} finally {
			d.close();
		}
	}
}
