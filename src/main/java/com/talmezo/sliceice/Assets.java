/*
 * Holds the game's process-wide static state: the billing adapter, the ad timing counters, and the
 * singleton that links the running Engine, its ScreenManager and the current Player. load stores
 * the screen size, a new SoundManager and the zoom factor; unless the mode is Splash it then calls
 * loadRest, which loads atlases, fonts and textures, then sounds. dispose always stops the music,
 * but only an exit call releases sounds and textures and ends the app. Ad decisions combine the
 * version type, the platform, the player's ad setting and the time since lastTimeShown.
 */
package com.talmezo.sliceice;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.flurry.android.Offer;
import com.talmezo.billing.KaniBillingAdapter;
import com.talmezo.common.Event;
import com.talmezo.common.Settings;
import com.talmezo.common.Values;
import com.talmezo.common.ads.IOfferUser;
import com.talmezo.common.screens.ScreenManager;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.screens.GameAd;
import com.talmezo.sliceice.screens.InGame;

public class Assets {

	/**
	 * Only NORMAL enables fullscreen ads, the game ad screen and the reward check in Engine.
	 */
	public static final VersionType VERSIONTYPE = VersionType.NORMAL;

	public static boolean DEBUG_ALL_WORLDS_OPEN_FOR_P4_AND_PLAYERSCREEN = false;

	public static String SECRET = "CHANGE_ME_SECRET";

	public static final boolean FABO_ENABLED = false;

	public static final boolean INNER_BANNER_ENABLED = true;

	public static final int LEVEL_SKIPPED = 100000;

	public static final String TAG = "SLICEICE";

	public static final String ICE_FONT_NAME = "andystdbold-ice-gradient-64pt-1.5pt_outline";
	public static final String BLACK_FONT_NAME = "andystdbold-black-gradient-64pt";

	/**
	 * Both are milliseconds, compared against differences of System.currentTimeMillis: 300000 ms
	 * is five minutes and 120000 ms is two.
	 */
	public static final long FIVE_MINUTES = 300000, TWO_MINUTES = 120000;

	/**
	 * totalLevelsPlayedSinceStart is the counter that isItTimeToShowFullscreenAds tests.
	 */
	public static int totalLevelsPlayedSinceStart = 0, fullscreenAdsShownCount = 0, bannerScreenAdsShownCount = 0;
	public static boolean hasTapJoyBannerAd = false, hasBannerAd = false;
	public static float mBannerAdSize = 0;

	public static boolean showingFullscreenAds = false, quitAfterFullscreenAds = true;

	public static KaniBillingAdapter Billing;

	public static boolean showingAds = false;

	public static int innerBannerYPosFromTop = 0;

	/**
	 * Wall-clock milliseconds of the last fullscreen ad request; because it starts at 0, the first
	 * elapsed-time check sees a very large delta and passes.
	 */
	public static long lastTimeShown = 0;

	public static final String SLICEICE_ANDROID_URL = "market://details?id=com.talmezo.sliceice";
	public static final String SLICEICE_WWW_URL = "https://play.google.com/store/apps/details?id=com.talmezo.sliceice";

	/**
	 * Set once, so showGameAdIfNeeded opens the game ad screen at most once per process.
	 */
	public static boolean gameAdShown = false;

	public static void log(String message) {
		Gdx.app.log(TAG, message);
	}

	public static void load(Engine engine, LoadMode loadMode) {

		// The adapter is created only once and then kept across later load calls.
		if (Billing == null)
			Billing = new KaniBillingAdapter(null, null);

		Values.width = Gdx.graphics.getWidth();
		Values.height = Gdx.graphics.getHeight();
		Values.DEBUG_FONT = GameFont.ICE;
		Values.SoundManager = new SoundManager();
		Values.APPNAME = "SLICEICE";

		innerBannerYPosFromTop = 0;

		// Runs only after Values.width and Values.height have been stored just above.
		Values.CalculateZoomFactor();

		// Splash mode stops after this basic setup, and the heavy loading is left for a later
		// loadRest call.
		if (loadMode != LoadMode.Splash)
			loadRest(loadMode);
	}

	public static void loadRest(LoadMode loadMode) {

		AtlasAssets.loadAtlases();

		Assets.loadAssets();

		SoundManager.LoadSounds(true);

		Player singlePlayer = Assets.singleton.player;

		// Every mode except Ingame drops the in-game singleton, while Ingame keeps it so a running
		// level survives the reload.
		if (loadMode != LoadMode.Ingame)
			InGame.disposeIngameSingletonOnQuit();
	}

	private static void loadAssets() {

		// Fonts go through loadIfNeeded, so fonts already loaded are not rebuilt.
		for (GameFont font : GameFont.values())
			font.loadIfNeeded();

		for (GameTexture texture : GameTexture.values())
			texture.loadAutomatic();
	}

	public static void dispose(boolean calledFromExit) {

		if (calledFromExit)
			InGame.disposeIngameSingletonOnQuit();

		// A failure while stopping the music is only printed, so the rest of dispose still runs.
		try {

			SoundManager.GameMusic.SLICE_ICE_MUSIC.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Engine.pause and Engine.dispose pass false, which only stops the music; sounds and music
		// objects are released only on exit.
		if (calledFromExit) {
			for (SoundManager.GameMusic music : SoundManager.GameMusic.values()) {
				music.dispose();
			}

			for (SoundManager.GameSound sound : SoundManager.GameSound.values()) {
				sound.dispose();
			}
		}

		if (calledFromExit) {
			disposeAllTextures();

			// With a live engine, exit goes through Engine.exit, which clears the singleton and
			// hands off to the Android side; otherwise the singleton is cleared here and the
			// process ends.
			if (singleton != null && singleton.engine != null)
				singleton.engine.exit();
			else {
				singleton = null;
				System.exit(0);
			}
		}
	}

	public static void disposeAllTextures() {

		for (GameFont font : GameFont.values())
			font.dispose();

		for (GameTexture texture : GameTexture.values())
			texture.dispose();

		AtlasAssets.disposeAtlases();
	}

	/**
	 * Drops references and clears loaded flags without disposing anything, so the next
	 * loadIfNeeded rebuilds each font; Engine.create calls this before any loading.
	 */
	public static void nullifyAllTextures() {

		for (GameFont font : GameFont.values())
			font.nullify();

		for (GameTexture texture : GameTexture.values())
			texture.nullify();

		AtlasAssets.nullifyAtlases();
	}

	public Engine engine;
	public ScreenManager ScreenManager;

	public static Assets singleton;

	public static enum VersionType {
		NORMAL, NO_NETWORK
	};

	public static enum LoadMode {
		Splash, All, Ingame
	};

	/**
	 * Current player, reached through the static getters and setters, which all need singleton to
	 * be set first.
	 */
	private Player player;

	public Assets() {
	}

	public static void setPlayerName(int id, String name) {

		// The key is "name_" plus the id, so id 2 is stored under "name_2".
		Settings.setPreference("name_" + id, name);
	}

	public static String getPlayerName(int id) {
		
		return Settings.getStringPreference("name_" + id);
	}

	public static Player getCurrentPlayer() {

		Player rt = singleton.player;

		return rt;
	}

	public static void setCurrentPlayer(Player cp) {

		singleton.player = cp;

		checkAndCollectTapJoyCash();
	}

	public static void showNotify(String text) {

		// Only Android shows a toast; other platforms ignore the text.
		if (Application.ApplicationType.Android == Gdx.app.getType()) {
			singleton.engine.getMaster().showToast(text);
		}
	}

	public static Object getFacebook() {

		return null;
	}

	public static boolean getHasUserLikedUsIfFaboEnabled() {

		// FABO_ENABLED is a constant false, so this returns false without touching the player.
		if (FABO_ENABLED) {
			return getCurrentPlayer().getHasUserLikedUs();
		} else
			return false;
	}

	public static boolean isFaboEnabled() {

		return FABO_ENABLED;
	}

	public static boolean IsFullscreenAdsEnabled() {

		// The result stays false unless this is the NORMAL version, running on Android, with a
		// current player; in that case the player's own ad setting decides.
		boolean adsEnabled = false;

		if (VERSIONTYPE == VersionType.NORMAL) {

			if (Gdx.app.getType() == Application.ApplicationType.Android && getCurrentPlayer() != null)
				adsEnabled = getCurrentPlayer().isAdsEnabled();
		}

		return adsEnabled;
	}

	public static void showTapjoyOfferWall() {

	}

	/**
	 * There is no offer wall here: the accepted offer's own URL is opened, if it has one.
	 */
	public static void goToOffer(IOfferUser offerUser) {

		Offer offer = offerUser.getAcceptedOffer();
		if (offer != null && offer.getUrl() != null)
			singleton.engine.goToURL(offer.getUrl());
	}

	public static void launchShareScore(final String packageToScore, final String itemToScore,
			final String scoreMessage) {

		if (Application.ApplicationType.Android == Gdx.app.getType() && singleton != null) {
			singleton.engine.getMaster().launchShare(packageToScore, itemToScore, scoreMessage);
		}
	}

	public static void sendGoogleAnalyticsEventNew(final String category, final String action, final String label,
			final int value) {

		if (Application.ApplicationType.Android == Gdx.app.getType() && singleton != null) {

			singleton.engine.getMaster().sendGoogleAnalyticsEventNew(category, action, label, value);
		}
	}

	public static void showInnerAdsFullscreen() {

		// INNER_BANNER_ENABLED is true, so inner fullscreen ads are spaced at least two minutes
		// apart.
		if (INNER_BANNER_ENABLED)
			showInnerAdsFullscreenImpl(TWO_MINUTES);
	}

	public static void showInnerAdsFullscreenImpl(long timeToElapse) {

		if (Gdx.app.getType() == Application.ApplicationType.Android && singleton != null && singleton.engine != null) {

			if (IsFullscreenAdsEnabled()) {

				showAdIfTimeElapsedSinceLastAd(timeToElapse);
			}
		}
	}

	public static void showAdIfTimeElapsedSinceLastAd(long timeToElapse) {

		// Example: if the last ad was 90 s ago, 90000 is not above 120000 and nothing is sent; at
		// 121 s the message goes out.
		long deltaTime = System.currentTimeMillis() - lastTimeShown;

		if (deltaTime > timeToElapse) {

			// The timestamp is updated before sending, so repeat calls inside the window send
			// nothing.
			lastTimeShown = System.currentTimeMillis();

			singleton.engine.getMaster().sendMSG(SliceIceAndroid.INNER_SHOW_FULLSCREEN);
		}
	}

	public static boolean isItTimeToShowFullscreenAds() {

		if (totalLevelsPlayedSinceStart > 0) {
			
			long deltaTime = System.currentTimeMillis() - lastTimeShown;

			// Here && binds tighter than ||. Example: 15, 30 or 45 levels always pass; 7 levels
			// pass only after five minutes since the last ad; 1 level never passes; 0 levels is
			// excluded above.
			if (totalLevelsPlayedSinceStart % 15 == 0
					|| totalLevelsPlayedSinceStart > 1 && deltaTime > FIVE_MINUTES) {

				return true;
			}
		}

		return false;
	}

	public static boolean isItTimeToShowBannerAdScreen() {

		return false;
	}

	public static void showResumeLoading() {
		
	}

	public static void checkAndCollectTapJoyCash() {

	}

	public static boolean showGameAdIfNeeded(Event eventInSkip) {

		boolean rt = false;

		// All four must hold: not shown yet, the NORMAL version, the player has not clicked the
		// newest ad id, and at least one star earned.
		if (!gameAdShown && VERSIONTYPE == VersionType.NORMAL && !getCurrentPlayer().hasUserClickedGame(
				Player.PLAYER_CLICKED_NEWEST_AD_ID) && getCurrentPlayer().getTotalStars() > 0) {

			gameAdShown = true;

			// eventInSkip goes to the GameAd screen, and returning true tells the caller that the
			// screen changed.
			singleton.ScreenManager.transitionToSubScreen(new GameAd(eventInSkip));

			rt = true;
		}

		return rt;
	}

	public static float getAdSize() {

		return mBannerAdSize;
	}

}
