/*
 * Sets Assets.DEBUG_ALL_WORLDS_OPEN_FOR_P4_AND_PLAYERSCREEN so the app opens on PlayerSelect. The
 * tests seed SharedPreferences with slot keys such as name_n, record_n and achievements_n, where n
 * is the slot number. They create players through the name dialog, choose and delete them, and
 * read back what the game saved. The flag is a static, so it is set before each test and cleared
 * after.
 */
package com.talmezo.menu;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import com.talmezo.common.LevelRecords;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.world.FirstWorld;
import device.Device;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** Players, as the game has them behind Assets.DEBUG_ALL_WORLDS_OPEN_FOR_P4_AND_PLAYERSCREEN. */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class PlayersTest {
	/**
	 * The flag must be set before start, which waits for PlayerSelect.
	 */
	@Before
	public void debugFlagSet() {
		Assets.DEBUG_ALL_WORLDS_OPEN_FOR_P4_AND_PLAYERSCREEN = true;
	}

	@After
	public void debugFlagCleared() {
		Assets.DEBUG_ALL_WORLDS_OPEN_FOR_P4_AND_PLAYERSCREEN = false;
	}

	/** The app started up to PlayerSelect over the saved preferences given as key, value pairs. */
	private static Device start(String... saved) throws Exception {
		// Each value is stored as a string, and commit writes synchronously, so the app sees the
		// values when it starts.
		SharedPreferences.Editor e = Game.prefs().edit();
		for (int i = 0; i < saved.length; i += 2)
			e.putString(saved[i], saved[i + 1]);
		e.commit();
		Device d = new Device().start();
		assertTrue(d.until("PlayerSelect", 1200));
		return d;
	}

	/** Taps the delete icon beside the first player listed, up to PlayerDelete. */
	private static void deleteFirst(Device d) throws Exception {
		// Index 1 of the device's targets is taken as the delete icon beside the first player.
		Device.Target icon = d.targets().get(1);
		d.tap(icon.x, icon.y);
		assertTrue(d.until("PlayerDelete", 200));
	}

	@Test
	public void anEmptySlotAsksForANameAndStartsTheGameWithThatPlayer() throws Exception {
		Device d = start();
		try {
			d.tap("Create new");
			// The saved name, AnnMarie, shows the hyphen dropped and nothing kept after the space.
			d.type("Ann-Marie Smith");
			assertTrue(d.until("MainMenu", 200));
			assertEquals("AnnMarie", Game.pref("name_1"));
			// Money is saved at once into achievements_1, under key -1.
			Assets.getCurrentPlayer().setMoney(7);
			assertTrue(Game.pref("achievements_1").contains("-1=7"));
		} finally {
			d.close();
		}
	}

	@Test
	public void onlyTheFirstEmptySlotTakesANewPlayerAndANameOfNoLettersBecomesPlayerAndItsId() throws Exception {
		// Slots 1 and 3 are taken, yet only one Create new is listed, and the new player lands in
		// slot 2.
		Device d = start("name_1", "Ann", "name_3", "Cid");
		try {
			assertNotNull(d.find("Cid"));
			assertEquals(1, d.targets().stream().filter(t -> t.label.contains("Create new")).count());
			d.tap("Create new");
			d.type("!?");
			assertTrue(d.until("MainMenu", 200));
			// A name with no letters becomes "Player" plus its slot number, here 2.
			assertEquals("Player2", Game.pref("name_2"));
		} finally {
			d.close();
		}
	}

	@Test
	public void cancellingTheNameLeavesTheSlotEmpty() throws Exception {
		Device d = start();
		try {
			d.tap("Create new");
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// Cancels the dialog through its negative button, then draws 30 frames so the game can
			// react.
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			d.frames(30);
			assertEquals("PlayerSelect", d.screenName());
			assertNull(Game.pref("name_1"));
			d.tap("Create new");
			d.type("Bob");
			assertTrue(d.until("MainMenu", 200));
		} finally {
			d.close();
		}
	}

	@Test
	public void aSavedPlayerIsChosenWithItsOwnRecordsMoneyAndAchievementsAndPlayerFourHasEveryWorldOpen() throws Exception {
		// Slot 1 has level 1 recorded as 3. Dee, in slot 4, has money and no records.
		Device d = start("name_1", "Ann", "record_1", "1=3", "achievements_1", "-1=200",
				"name_4", "Dee", "achievements_4", "-1=500");
		try {
			d.tap("Dee");
			assertTrue(d.until("MainMenu", 200));
			Player dee = Assets.getCurrentPlayer();
			assertEquals(500, dee.getMoney());
			// Dee has no record for level 1, yet every world is open to player 4.
			assertEquals(LevelRecords.LEVEL_NOT_OPEN.intValue(), dee.getRecordOfLevel(FirstWorld.First, 1));
			assertTrue(dee.isWorldOpened(FirstWorld.values()[FirstWorld.values().length - 1]));
			// new Player(1) reads slot 1 from the preferences: its worlds stay locked and its
			// record of 3 is kept.
			assertFalse(new Player(1).isWorldOpened(FirstWorld.Fourth));
			assertEquals(3, new Player(1).getRecordOfLevel(FirstWorld.First, 1));
		} finally {
			d.close();
		}
	}

	@Test
	public void deletingBlanksThatPlayersDataAndGoesBackToTheList() throws Exception {
		Device d = start("name_1", "Ann", "record_1", "1=3", "achievements_1", "-1=200",
				"name_2", "Bob", "achievements_2", "-1=500");
		try {
			deleteFirst(d);
			d.tap("EXITBUTTON");
			assertTrue(d.until("PlayerSelect", 200));
			// Deletion writes "" under every key of the slot, including record2_1 and
			// recordkids_1, which were never seeded.
			for (String key : new String[] { "name_1", "record_1", "record2_1", "recordkids_1", "achievements_1" })
				assertEquals(key, "", Game.pref(key));
			assertEquals("Bob", Game.pref("name_2"));
			assertEquals("-1=500", Game.pref("achievements_2"));
			assertNotNull(d.find("Create new"));
			assertNull(d.find("Ann"));
		} finally {
			d.close();
		}
	}

	@Test
	public void backOnPlayerDeleteKeepsThePlayerAndBackOnPlayerSelectQuits() throws Exception {
		Device d = start("name_1", "Ann", "achievements_1", "-1=200");
		try {
			deleteFirst(d);
			d.tap("BACKBUTTON");
			assertTrue(d.until("PlayerSelect", 200));
			assertEquals("Ann", Game.pref("name_1"));
			assertEquals("-1=200", Game.pref("achievements_1"));
			d.back();
			// Back on PlayerSelect finishes the activity and clears Assets.singleton.
			assertTrue(d.getActivity().isFinishing());
			assertNull(Assets.singleton);
		} finally {
			d.close();
		}
	}
}
