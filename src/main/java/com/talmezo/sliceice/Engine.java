/*
 * Drives the game as a libGDX ApplicationListener. create either builds everything fresh
 * (settings, the Assets singleton loaded in Splash mode, and a new ScreenManager starting from the
 * splash factory) or, when a singleton already exists, reattaches this engine to the existing
 * ScreenManager and resumes through a Loading screen. render updates and draws the current screen,
 * plays the sounds queued this frame, then sleeps to hold at most 50 rounds per second. pause and
 * dispose only stop the music through Assets.dispose(false), while exit clears the singleton and
 * hands off to the Android side.
 */
package com.talmezo.sliceice;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.talmezo.common.Settings;
import com.talmezo.common.interfaces.IEngine;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScreenFactory;
import com.talmezo.common.screens.ScreenManager;
import com.talmezo.sliceice.screens.InGame;
import com.talmezo.sliceice.screens.LevelCompleted;
import com.talmezo.sliceice.screens.Loading;
import com.talmezo.sliceice.screens.PauseMenu;
import com.talmezo.sliceice.screens.Splash;
import com.talmezo.sliceice.screens.WorldCompleted;

public class Engine implements ApplicationListener, IEngine {

	long _timeAtLastRound = 0;
	/**
	 * 1000 / 50 rounds to 20 ms per round.
	 */
	final long GAME_ROUNDS_PER_SECOND_MAX = 50,
			GAME_TIME_PER_ROUND_MS = Math.round(1000f / GAME_ROUNDS_PER_SECOND_MAX);

	private SliceIceAndroid master;

	private boolean exiting;

	private ScreenManager game;

	private ScreenFactory mFirstScreenFactory;

	public Engine(SliceIceAndroid master) {

		this.master = master;
	}

	@Override
	public void create() {

		try {

			// Clearing the loaded flags first makes both paths rebuild fonts instead of using
			// objects that are already there.
			Assets.nullifyAllTextures();

			if (Assets.singleton != null) {

				resumeWhenAssetsExists();
			} else
				forceCreateAll();
		} catch (Exception e) {
			// Any failure while creating ends the process.
			e.printStackTrace();

			System.exit(0);
		}
	}

	private void resumeWhenAssetsExists() {
		
		mFirstScreenFactory = new Splash.SplashFactory();

		game = Assets.singleton.ScreenManager;

		// Pointing the singleton at this engine lets the static Assets helpers reach the current
		// instance.
		Assets.singleton.engine = this;

		// The screen manager is reinitialised against this engine before the resume sets a Loading
		// screen.
		game.forceReinit(this);

		forceResumeGame(true);
	}

	private void forceCreateAll() {
		
		mFirstScreenFactory = new Splash.SplashFactory();

		Settings.loadSettings(".sliceice");

		Assets.singleton = new Assets();

		// Only the basic values are loaded here; the rest waits for a later loadRest.
		Assets.load(this, Assets.LoadMode.Splash);

		exiting = false;

		Assets.singleton.engine = this;

		// The ScreenManager is created after singleton.engine is set, and is then stored on the
		// singleton.
		game = new ScreenManager(this, mFirstScreenFactory);

		Assets.singleton.ScreenManager = game;

	}

	public void forceResumeGame(boolean forceReloadStuff) {

		// true swaps in a Loading screen that wraps the current screen, without initialising it;
		// false runs the post-load step directly on the current screen.
		if (forceReloadStuff)
			game.forceOnlySetScreen_NoInit(new Loading(game.getCurrentScreen()));
		else
			Loading.doNeededStuff_AfterLoadedStuffOk(game.getCurrentScreen());
	}

	public boolean isInsideActualGame() {

		boolean rtEventGame = false;

		if (game != null) {

			Screen s = game.getCurrentScreen();

			if (s instanceof InGame || s instanceof WorldCompleted || s instanceof LevelCompleted
					|| s instanceof PauseMenu)
				rtEventGame = true;
		}

		return rtEventGame;
	}

	@Override
	public void checkForRewardsIfNeeded() {

		checkForRewards(isInsideActualGame());
	}

	private void checkForRewards(boolean isInsideGame) {

		if (Application.ApplicationType.Android == Gdx.app.getType() && Assets.VERSIONTYPE == Assets.VersionType.NORMAL
				&& Assets.getCurrentPlayer() != null) {

			Assets.getCurrentPlayer();
		}
	}

	@Override
	public void resume() {

		try {

			exiting = false;

			// Without a singleton there is nothing to resume, so the process exits.
			if (Assets.singleton == null)
				System.exit(0);
			else if (game == null) {

				resumeWhenAssetsExists();

				checkForRewardsIfNeeded();
			} else
				forceResumeGame(false);
		} catch (Exception e) {
			e.printStackTrace();

			System.exit(0);
		}
	}

	public void setFirstScreenFactory(ScreenFactory splashFactory) {
		
		mFirstScreenFactory = splashFactory;
		
	}
	
	@Override
	public void render() {

		if (!exiting) {

			game.update();
			game.render();

			SoundManager.commonSoundManager.playSoundsFromThisFrame();

			// Example: if the last round ended 12 ms ago, the engine sleeps 8 ms; at 25 ms it does
			// not sleep. On the first frame _timeAtLastRound is 0, so no sleep happens.
			long timeSinceLastPlayRoundMS = (System.nanoTime() - _timeAtLastRound) / 1000000;

			// cap the frame rate by sleeping off the rest of the round
			if (timeSinceLastPlayRoundMS < GAME_TIME_PER_ROUND_MS) {

				long sleepTime = GAME_TIME_PER_ROUND_MS - timeSinceLastPlayRoundMS;

				try {
					Thread.sleep(sleepTime);
				} catch (InterruptedException e) {
				}
			}

			// The time is taken after the sleep, so the next round is measured from this point.
			_timeAtLastRound = System.nanoTime();
		}

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

		game.pause();
		Assets.dispose(false);
	}

	@Override
	public void dispose() {

		Assets.dispose(false);
	}

	public SliceIceAndroid getMaster() {
		return master;
	}

	public ScreenManager getScreenManager() {
		return game;
	}

	@Override
	public void exit() {

		Assets.singleton = null;
		// Once exiting is set, render stops touching the screen manager.
		exiting = true;

		if (master != null)
			master.exitMessage();
		else
			System.exit(0);
	}

	@Override
	public Object getAndroidApplicationAsObject() {
		return getMaster();
	}

	@Override
	public void goToURL(String url) {
		
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			getMaster().goToURL(url);
		}
	}
	

	@Override
	public String getUDID() {
		String deviceId = "";

		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			deviceId = android.provider.Settings.System.getString(getMaster().getContentResolver(),
					android.provider.Settings.Secure.ANDROID_ID);
		} 
		else {
			// Platforms other than Android return a fixed id.
			deviceId = "42";
		}

		return deviceId;
	}

	@Override
	public void showToast(String text) {
		Assets.showNotify(text);
	}
}
