/*
 * Builds the game's title menu: the constructor creates sprites and text in this screen, positions
 * each with an AlignLayout, often relative to the background, logo or another button, and binds
 * each tappable sprite to one of the anonymous Event fields. Those events push a sub-screen
 * through the shared ScreenManager, open an external URL, or cycle the audio settings. The music
 * button and its two text overlays share state held in Settings, and soundstoggle calls
 * updateButtons to re-derive their look after every change. Touches reach the buttons through
 * onTouchEvent, and goBack disposes the assets instead of moving to another screen.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Settings;
import com.talmezo.common.Values;
import com.talmezo.common.animation.SizeAnimator;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.layouts.AlignLayout.HorizontalAlign;
import com.talmezo.common.layouts.AlignLayout.SizeAlign;
import com.talmezo.common.layouts.AlignLayout.VerticalAlign;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScreenManager;
import com.talmezo.generated.AtlasAssets.GameAtlasRegion;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.world.Campaign;

public class MainMenu extends Screen {

	static int i = 0;
	static boolean adsShown = false;

	/**
	 * Tells the screen framework that this screen shows ads, returning Show unconditionally.
	 */
	@Override
	public Screen.AdState showAds()
	{
		return Screen.AdState.Show;
	}
	
	/**
	 * Runs only through goBack and passes true to Assets.dispose instead of opening another
	 * screen.
	 */
	private Event quit = new Event() {

        @Override
        public void action() {
            Assets.dispose(true);
        }
    };

	/**
	 * Sets the model to the first world of the first campaign before mode selection, so SelectMode
	 * always opens with that world set.
	 */
	Event play = new Event() {

		@Override
		public void action() {

			Model.setWorld(Campaign.FirstCampaign.getFirstWorld());
			Assets.singleton.ScreenManager.transitionToSubScreen(new SelectMode());
		}
	};

	Event info = new Event() {

		@Override
		public void action() {
			
			Assets.singleton.ScreenManager.transitionToSubScreen(new Info());
		}
	};

	Event changelanguage = new Event() {

		@Override
		public void action() {

			Assets.singleton.ScreenManager.transitionToSubScreen(new ChangeLanguage());
		}
	};
	
	Event openachievements = new Event() {
		
		@Override
		public void action() {

			Assets.singleton.ScreenManager.transitionToSubScreen(new Achievements());
		}
	};
	
	Event openshop = new Event() {
		
		@Override
		public void action() {

			Assets.singleton.ScreenManager.transitionToSubScreen(new Shop());
		}
	};
	
	Event moregames = new Event() {
		
		@Override
		public void action() {

			Assets.singleton.ScreenManager.goToURL(Values.URL_TALMEZO_ANDROIDMARKET);
		}
	};
	
	Event fabogoto = new Event() {
		
		@Override
		public void action() {

			Assets.singleton.ScreenManager.goToURL(Values.URL_TALMEZO_FACEBOOK);
		}
	};

	// Cycles: music on -> sounds only -> all off -> all on
	Event soundstoggle = new Event() {
		
		@Override
		public void action() {

			// Trace from both on: the first tap sets music to false, because the ternary on a true
			// value yields false. The second tap sets sounds to false, and the third sets both
			// back to true. If music is on while sounds are off, one tap goes straight to all off.
			if (Settings.getMusicEnabled()) {

				Settings.setMusicEnabled(!Settings.getMusicEnabled() ? true:false);   
			} else {

				if (Settings.getSoundsEnabled()) {
					Settings.setSoundsEnabled(!Settings.getSoundsEnabled() ? true:false);
				} else {

					Settings.setSoundsEnabled(true);
					Settings.setMusicEnabled(true);
				}
			}
			
			// Playback follows the new music flag at once, so the change is heard without leaving
			// the screen.
			if (!Settings.getMusicEnabled()) {
				SoundManager.stopAllMusicStatic();
			} else {
				SoundManager.GameMusic.SLICE_ICE_MUSIC.play();
			}
			
			// Re-syncs the button icon and the overlay labels with the settings just written.
			updateButtons();
		}
	};

	Event gotoGame = new Event() {

		@Override
		public void action() {
			// Records the click with the newest ad id on the current player, then opens the store
			// page and logs the click event.
			Assets.getCurrentPlayer().userClickedGame(Player.PLAYER_CLICKED_NEWEST_AD_ID);
			Assets.singleton.ScreenManager.goToURL("market://details?id=com.example.othergame");
			Assets.sendGoogleAnalyticsEventNew("mainmenu_ad_clicked", "bomber", "", 1);
		}
	};

	GameObjectSprite musicButton;
	GameObjectText sfxOnlyText;
	GameObjectText alloffText;

	public MainMenu() {


        // Runs before any button is built or any analytics event is sent from this constructor.
        Assets.getCurrentPlayer().migrateFromLastVersionIfNeeded();


        float buttonMargin = 0.02f;

		// Turns on the shared snowflake effect; nothing in this screen turns it off again.
		ScreenManager.ScreenManager.snowFlakes.mEnabled = true;

		//Background & Title
		GameObjectSprite menubg = new GameObjectSprite(GameTexture.MENU_BG,-100, this);
		menubg.setLayout(new AlignLayout(HorizontalAlign.LEFT,VerticalAlign.BOTTOM,SizeAlign.FILL,SizeAlign.FILL));



		GameObjectSprite logo = new GameObjectSprite(GameAtlasRegion.LOGONEW2,0, this);
		// Places the logo 10% of the screen from the top with a height of 30% of the screen; its
		// width follows the image ratio.
		logo.setLayout(new AlignLayout(HorizontalAlign.CENTER,VerticalAlign.Top(0.1f, 0.0f),SizeAlign.KEEPRATIO,SizeAlign.SpecifiedScreenPct(0.3f)));

		GameObjectSprite playButton = new GameObjectSprite(GameAtlasRegion.PLAYBUTTON,0, this);
		// Places the play button below the logo with a 0.05 gap and sizes it to 42% of the screen
		// width.
		playButton.setLayout(new AlignLayout(menubg, logo, HorizontalAlign.CENTER,VerticalAlign.ToBottomOf(0.05f, 0.0f), SizeAlign.SpecifiedScreenPct(0.42f),SizeAlign.KEEPRATIO));
		playButton.setEvent(this.play);
		playButton.setAnimator(new SizeAnimator(2.0f, 0.1f), true);

        GameObjectSprite gameAdButton = new GameObjectSprite(GameTexture.BOMBER_MAINMENU,1, this);

        // Pins the ad sprite to the bottom of the background at 48% width. Tapping it fires
        // gotoGame.
        gameAdButton.setLayout(new AlignLayout(menubg, menubg, HorizontalAlign.CENTER,VerticalAlign.Bottom(0.02f), SizeAlign.SpecifiedScreenPct(0.48f),SizeAlign.KEEPRATIO));

        gameAdButton.setEvent(this.gotoGame);
        gameAdButton.setAnimator(new SizeAnimator(2.0f, 0.05f), true);

		Assets.sendGoogleAnalyticsEventNew("mainmenu_created", "bomber", "", 1);


		//Buttons
		float buttonSize = 0.18f;
		//GameMusic
		musicButton = new GameObjectSprite(GameAtlasRegion.BUTTONMUSIC,0, this);
		// With buttonMargin at 0.02, the button sits 0.02 from the left and 0.04 from the bottom,
		// at 18% width.
		musicButton.setLayout(new AlignLayout(HorizontalAlign.Left(buttonMargin),VerticalAlign.Bottom(buttonMargin*2), SizeAlign.SpecifiedScreenPct(buttonSize),SizeAlign.KEEPRATIO));
		musicButton.setEvent(soundstoggle);

		// Both labels are centred on the music button. updateButtons shows "sfxonly" only when
		// music is off and sounds are on, shows "alloff" only when both are off, and hides both
		// while music is on.
		sfxOnlyText = GameObjectText.createMultiLine("sfxonly", GameFont.ICE, this, 1,true, HAlignment.CENTER, 0.35f)
				.setLayoutDefault(musicButton, HorizontalAlign.CENTER, VerticalAlign.CENTER);
		
		alloffText = GameObjectText.createMultiLine("alloff", GameFont.ICE, this, 1,true, HAlignment.CENTER, 0.35f)
				.setLayoutDefault(musicButton, HorizontalAlign.CENTER, VerticalAlign.CENTER);
		

		//Language
		GameObjectSprite languageButton = new GameObjectSprite(GameAtlasRegion.LANGUAGE,0, this);
		// Stacks the language button above the music button with a gap of 0.03 (1.5 × 0.02).
		languageButton.setLayout(new AlignLayout(null, musicButton, HorizontalAlign.Left(buttonMargin),VerticalAlign.ToTopOf(0.0f, 1.5f*buttonMargin), SizeAlign.SpecifiedScreenPct(buttonSize),SizeAlign.KEEPRATIO));

		languageButton.setEvent(this.changelanguage);

		//Info

		GameObjectSprite infoButton = new GameObjectSprite(GameAtlasRegion.BUTTONINFO,0, this);
		infoButton.setLayout(new AlignLayout(null, HorizontalAlign.Right(buttonMargin), VerticalAlign.Bottom(buttonMargin*2), SizeAlign.SpecifiedScreenPct(buttonSize),SizeAlign.KEEPRATIO));
		infoButton.setEvent(this.info);


		// The button for the Facebook URL is built only when the version type isn't NO_NETWORK,
		// and it stacks above the info button the same way the language button stacks on the left.
		if (Assets.VERSIONTYPE != Assets.VersionType.NO_NETWORK) {
			//Facebook
			GameObjectSprite faboButton = new GameObjectSprite(GameAtlasRegion.BUTTONFACEBOOK,0, this);
			faboButton.setLayout(new AlignLayout(null, infoButton, HorizontalAlign.Right(buttonMargin),VerticalAlign.ToTopOf(0.0f, 1.5f*buttonMargin), SizeAlign.SpecifiedScreenPct(buttonSize),SizeAlign.KEEPRATIO));
			faboButton.setEvent(this.fabogoto);
		}

		// This call must come after musicButton and both labels are assigned, since updateButtons
		// dereferences all three.
		updateButtons();
		
		SoundManager.GameMusic.SLICE_ICE_MUSIC.play();

	}

	@Override
	public void goBack() {
		this.quit.action();
	}

	private void updateButtons() {
		musicButton.setRegion(Settings.getMusicEnabled() ? GameAtlasRegion.BUTTONMUSIC : GameAtlasRegion.BUTTONNOSOUND);

		if (!Settings.getMusicEnabled() && Settings.getSoundsEnabled())
		{
			sfxOnlyText.mVisible = true;
		}
		else
		{
			sfxOnlyText.mVisible = false;
		}

		if (!Settings.getMusicEnabled() && !Settings.getSoundsEnabled())
		{
			alloffText.mVisible = true;
		}
		else
		{
			alloffText.mVisible = false;
		}
	}

	@Override
	protected void initAfterTransitionImpl()
	{
		// Runs the base transition setup first, then the ad checks.
		super.initAfterTransitionImpl();
		Assets.showGameAdIfNeeded(null);
		
		Assets.showInnerAdsFullscreenImpl(300000L);
	}

   

    @Override
	public void update() {
    	// Only the camera is updated each frame; this menu has no per-frame logic of its own.
    	updateCam();
		}

	@Override
	public void resume() {
		super.resume();

		
		SoundManager.GameMusic.SLICE_ICE_MUSIC.play();
	}

	@Override
	public void pause() {
		// Stops every music track; resume starts the menu track again.
		SoundManager.stopAllMusicStatic();
	}

	@Override
	public void handleMenuPress() {

	}

	@Override
	public void renderMainUI(SpriteBatch spriteBatch) {

		super.renderMainUI(spriteBatch);

	}


    @Override
    public void onTouchEvent(Vector2 touch, int pointer) {
        // Forwards the touch point to the main layer and drops the pointer index.
        this.mMainLayer.onTouchEvent(touch);

    }


}
