/*
 * Builds a vertically scrolling screen that sells in-game coins, and also serves as the offer-wall
 * user that the ad code queries. The constructor stacks a tiled background, a title with a help
 * button, and then one purchase panel for each GooglePurchase value. Each panel is laid out
 * directly below the previous object, and the last one is passed to initScrollable. For offers,
 * setOffers stores the list that generateOfferTextures reads. gotoOffer records the chosen offer
 * and a fresh transaction id before handing control to Assets.goToOffer, so the IOfferUser getters
 * return them.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.flurry.android.Offer;
import com.talmezo.common.Event;
import com.talmezo.common.GameObject;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.LanguageHandler;
import com.talmezo.common.StringUtils;
import com.talmezo.common.Values;
import com.talmezo.common.ads.FlurryOfferTexture;
import com.talmezo.common.ads.FlurryUtils;
import com.talmezo.common.ads.IOfferUser;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.layouts.AlignLayout.HorizontalAlign;
import com.talmezo.common.layouts.AlignLayout.SizeAlign;
import com.talmezo.common.layouts.AlignLayout.VerticalAlign;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.Screen.AdState;
import com.talmezo.common.screens.ScreenManager;
import com.talmezo.common.screens.ScrollableScreenVertical;
import com.talmezo.common.screens.SubScreen;
import com.talmezo.generated.AtlasAssets.GameAtlasRegion;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.purchases.GooglePurchase;

import java.util.ArrayList;
import java.util.List;

public class GetMoney extends ScrollableScreenVertical implements IOfferUser {
	final float HEIGHT_RATIO = 1.5f;
	ArrayList<FlurryOfferTexture> mFots;

	boolean mOffersGot;
	List<Offer> mOffers;
	Offer mSelectedOffer;
	String mTransactionID;

	public GetMoney() {
		super(false);

		// BIG BACKGROUND
		GameObjectSprite menubg = new GameObjectSprite(GameTexture.MENU_BG,
				-100, this);
		// Sprites at depth -100 and -99 sit behind everything else. Each later background sprite
		// anchors to one already placed, giving one above menubg and four chained below it, each
		// filling the screen size, so the background keeps going as the content scrolls.
		menubg.setLayout(new AlignLayout(HorizontalAlign.LEFT,
				VerticalAlign.BOTTOM, SizeAlign.FILL, SizeAlign.FILL));

		GameObjectSprite menubgInverted = new GameObjectSprite(
				GameTexture.MENU_BG, -99, false, true, this);
		menubgInverted.setLayout(new AlignLayout(menubg, HorizontalAlign.LEFT,
				VerticalAlign.TO_BOTTOM_OF, SizeAlign.FILL, SizeAlign.FILL));

		GameObjectSprite menubg2 = new GameObjectSprite(GameTexture.MENU_BG,
				-100, this);
		menubg2.setLayout(new AlignLayout(menubgInverted, HorizontalAlign.LEFT,
				VerticalAlign.TO_BOTTOM_OF, SizeAlign.FILL, SizeAlign.FILL));

		GameObjectSprite menubgInverted2 = new GameObjectSprite(
				GameTexture.MENU_BG, -99, false, true, this);
		menubgInverted2.setLayout(new AlignLayout(menubg2, HorizontalAlign.LEFT,
				VerticalAlign.TO_BOTTOM_OF, SizeAlign.FILL, SizeAlign.FILL));

		GameObjectSprite menubgInvertedPre = new GameObjectSprite(
				GameTexture.MENU_BG, -99, false, true, this);
		menubgInvertedPre.setLayout(new AlignLayout(menubg, HorizontalAlign.LEFT,
				VerticalAlign.TO_TOP_OF, SizeAlign.FILL, SizeAlign.FILL));

		GameObjectSprite menubgPost = new GameObjectSprite(GameTexture.MENU_BG,
				-100, this);
		menubgPost.setLayout(new AlignLayout(menubgInverted2,
				HorizontalAlign.LEFT, VerticalAlign.TO_BOTTOM_OF,
				SizeAlign.FILL, SizeAlign.FILL));

		// title
		float margin = Values.height * 0.06f;
		// The title's top offset is 6% of the screen height; on a 1280-pixel-tall screen this is
		// 76.8 pixels.
		float yStartValueTop = margin;

		GameObjectText titleText = GameObjectText.createSingleLine("offerstitle",
				GameFont.ICE, this, 2, true, 0.9f);
		titleText.setLayout(new AlignLayout(HorizontalAlign.CENTER,
				VerticalAlign.TopPx(yStartValueTop), SizeAlign.MANUAL,
				SizeAlign.MANUAL));

		// prevPanel is the anchor that the next panel is placed under; each builder returns its
		// own panel, which becomes the next anchor.
		GameObject prevPanel = titleText;

		GameObjectSprite howto = new GameObjectSprite(
				GameAtlasRegion.BUTTONHELP, 2, this).setLayout(new AlignLayout(
				null, titleText, AlignLayout.HorizontalAlign.Right(0.01f),
				AlignLayout.VerticalAlign.CENTER, AlignLayout.SizeAlign.MANUAL,
				AlignLayout.SizeAlign.MANUAL));

		// The help button is a square 1.35 times the title's height (a 40-pixel title gives
		// 54×54). Because the sprite is resized directly rather than through the layout, setDirty
		// follows.
		howto.mSprite.setSize(titleText.getBoundingRectangle().height * 1.35f,
				titleText.getBoundingRectangle().height * 1.35f);
		howto.setEvent(createHowToScreen());
		howto.setDirty();

		// Purchase panels are chained starting under the title, not under the help button.
		prevPanel = createGoogleWalletPurchases(prevPanel);

		// to screen
		this.initScrollable(null, prevPanel);
	}

	@Override
	public AdState showAds() {
		// Ads are hidden while this screen is shown.
		return AdState.Hide;
	}

	/**
	 * Builds a gold panel with the same size and placement rules as the purchase panels; tapping
	 * it runs tapjoyshow to open the offer wall.
	 */
	private GameObject createTapJoyButton(GameObject prevPanel) {
		GameAtlasRegion region = GameAtlasRegion.FISUKOLIKKO1;
		GameObjectSprite panel = new GameObjectSprite(
				GameAtlasRegion.ACHIEVEMENTICEGOLD, 0, this);

		panel.setLayout(new AlignLayout(prevPanel,
				AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign
						.ToBottomOf(0.07f, 0), AlignLayout.SizeAlign
						.SpecifiedScreenPct(0.9f), AlignLayout.SizeAlign
						.KeepRatio(1.5f)));

		GameObjectSprite icon = new GameObjectSprite(region, 3, this);
		icon.setLayout(new AlignLayout(panel, AlignLayout.HorizontalAlign
				.Right(0.02f), AlignLayout.VerticalAlign.Bottom(0.02f),
				AlignLayout.SizeAlign.SpecifiedPct(0.3f),
				AlignLayout.SizeAlign.KEEPRATIO));

		GameObjectText.createSingleLine("viewmoreoffers", GameFont.BLACK, this, 2, true, 0.7f)
				.setLayoutDefault(panel, AlignLayout.HorizontalAlign.CENTER,
						AlignLayout.VerticalAlign.Top(0.02f));

		GameObjectText.createMultiLine("tapjoydesc", GameFont.BLACK, this, 5, true,
				BitmapFont.HAlignment.CENTER, 0.5f)
				.setLayoutDefault(panel, panel,
						AlignLayout.HorizontalAlign.Left(0.06f),
						AlignLayout.VerticalAlign.CENTER);
		
		// Panel and icon are laid out before returning, so a caller anchoring the next panel to
		// this one sees final bounds.
		panel.relayoutIfNeeded();
		icon.relayoutIfNeeded();
		panel.setEvent(tapjoyshow);

		return panel;
	}

	private GameObject createGoogleWalletPurchases(GameObject prevPanel) {
		// Billing support only changes the description text. The panels are still built for every
		// purchase, and tapping one still calls gotoInappBilling.
		boolean supported = Assets.Billing.isBillingEnabled();
		String name = Values.getText("inappbillingtitle");
		
		String description = Values.getText("inappbillingdescription");
		if (!supported)
			description = Values.getText("inappnotsupported");

		GameAtlasRegion texture = GameAtlasRegion.FISUKOLIKKO1;
		
		GooglePurchase[] purchases = GooglePurchase.values();
		// Panels follow the declaration order of the GooglePurchase values, each placed under the
		// one before.
		for (int i = 0; i < purchases.length; i++) {
			GooglePurchase gp = purchases[i];
			prevPanel = createGWPurchase(prevPanel, gp.mPrice, gp.mRewardamount, texture, name,
					description, gp.mId, gp);
		}

		return prevPanel;
	}

	private GameObject createGWPurchase(GameObject prevPanel, float price, int reward,
			GameAtlasRegion region, String name, String description, String id, GooglePurchase item) {

		// The panel is 90% of the screen wide, with its height tied to the width by the 1.5 ratio,
		// and sits 0.07 below the anchor.
		GameObjectSprite panel = new GameObjectSprite(
				GameAtlasRegion.ACHIEVEMENTICEGOLD, 0, this);

		panel.setLayout(new AlignLayout(prevPanel,
				AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign
						.ToBottomOf(0.07f, 0), AlignLayout.SizeAlign
						.SpecifiedScreenPct(0.9f), AlignLayout.SizeAlign
						.KeepRatio(1.5f)));

		GameObjectSprite icon = new GameObjectSprite(region, 3, this);
		// The icon is 30% of the panel's size, keeping its aspect, inset 0.02 from the
		// bottom-right corner.
		icon.setLayout(new AlignLayout(panel, AlignLayout.HorizontalAlign
				.Right(0.02f), AlignLayout.VerticalAlign.Bottom(0.02f),
				AlignLayout.SizeAlign.SpecifiedPct(0.3f),
				AlignLayout.SizeAlign.KEEPRATIO));

		// The title scale comes from LanguageHandler.getRealScale with 0.7 and 0.6 as its two
		// candidates.
		GameObjectText titleText = GameObjectText.createSingleLine(name,
				GameFont.BLACK, this, 2, false, LanguageHandler.getRealScale(0.7f,
						0.6f)).setLayoutDefault(panel,
				AlignLayout.HorizontalAlign.CENTER,
				AlignLayout.VerticalAlign.Top(0.02f));

		// The label text is followed directly by the reward count, so a reward of 500 shows the
		// label with "500" appended.
		String priceStr = Values.getText("inappbillingamount") + reward;
		GameObjectText priceText = GameObjectText
				.createSingleLine(priceStr, GameFont.BLACK, this, 2, false, 0.5f)
				.setLayoutDefault(panel, titleText,
						AlignLayout.HorizontalAlign.Left(0.02f),
						AlignLayout.VerticalAlign.ToBottomOf(0.03f, 0));

		// FISUKOLIKKO
		new GameObjectSprite(GameAtlasRegion.FISUKOLIKKO1, 2, this)
				.setLayout(new AlignLayout(priceText,
						AlignLayout.HorizontalAlign.ToRightOf(0.01f, 0),
						AlignLayout.VerticalAlign.CENTER,
						AlignLayout.SizeAlign.KEEPRATIO,
						AlignLayout.SizeAlign.SpecifiedPct(1.5f)));

		// The panel and icon are laid out before the description is created and anchored to the
		// panel and price text.
		panel.relayoutIfNeeded();
		icon.relayoutIfNeeded();

		GameObjectText.createMultiLine(description, GameFont.BLACK, this, 4,
				false, BitmapFont.HAlignment.LEFT, 0.39f).setLayoutDefault(
				panel, priceText, AlignLayout.HorizontalAlign.Left(0.02f),
				AlignLayout.VerticalAlign.ToBottomOf(0.038f, 0));
		
		// The price text is laid out again after the description is attached to it.
		priceText.relayoutIfNeeded();
		// The anonymous Event captures item, so each panel opens billing for its own purchase.
		panel.setEvent(new Event() {
			
			@Override
			public void action() {
				gotoInappBilling(item);
			}
		});
		return panel;
	}

	private void gotoInappBilling(GooglePurchase item) {
		item.gotoInappBilling();
	}

	/**
	 * margin is taken once, when the event is created, as 2% of the screen height. For example,
	 * 25.6 pixels on a 1280-pixel-tall screen.
	 */
	private Event createHowToScreen() {
		final float margin = Values.height * 0.02f;

		return new Event() {
			@Override
			public void action() {
				// Every tap builds a new sub-screen rather than reusing one.
				SubScreen s = new SubScreen() {
					@Override
					public AdState showAds() {
						return Screen.AdState.Ignore;
					}

					@Override
					protected void initImpl() {
						// BIG BACKGROUND
						GameObjectSprite menubg = new GameObjectSprite(
								GameTexture.MENU_BG, -100, this);
						menubg.setLayout(new AlignLayout(
								AlignLayout.HorizontalAlign.LEFT,
								AlignLayout.VerticalAlign.BOTTOM,
								AlignLayout.SizeAlign.FILL,
								AlignLayout.SizeAlign.FILL));
						// The background, title and text all get gobacktoparent, so a tap anywhere
						// on the help screen returns.
						menubg.setEvent(gobacktoparent);

						// title
						GameObjectText titleText = GameObjectText
								.createSingleLine("howtotitle", GameFont.ICE,
										this, 2, true, 0.9f);
						titleText.setLayout(new AlignLayout(
								AlignLayout.HorizontalAlign.CENTER,
								AlignLayout.VerticalAlign.TopPx(margin),
								AlignLayout.SizeAlign.MANUAL,
								AlignLayout.SizeAlign.MANUAL));
						titleText.setEvent(gobacktoparent);
						
						// The wrap width leaves 3 margins of room; for a 720-wide, 1280-tall
						// screen this is 720 − 76.8 = 643.2 pixels.
						GameObjectText howtoText = GameObjectText
								.createWrapped("howtotext", GameFont.BLACK,
										Values.width - 3 * margin, this, 2, true, 0.52f);
						howtoText.setLayoutDefault(null,
								titleText, AlignLayout.HorizontalAlign.CENTER,
										AlignLayout.VerticalAlign.ToBottomOf(0.05f, 0));
						howtoText.setEvent(gobacktoparent);
							
					}

					@Override
					public Screen createNewDefaultParent() {
						// The parent is a freshly built GetMoney, so this screen's panels are
						// rebuilt rather than restored.
						return new GetMoney();
					}
				};

				ScreenManager.ScreenManager.transitionToSubScreen(s);
			}
		};
	}

	/**
	 * Builds one offer panel in the same shape as the purchase panels, but on the silver
	 * background. It shows the offer's own icon and name, and a reward computed from the offer's
	 * price.
	 */
	private GameObject createOfferButton(
			final FlurryOfferTexture flurryOfferTexture, GameObject prevPanel) {

		GameObjectSprite panel = new GameObjectSprite(
				GameAtlasRegion.ACHIEVEMENTICESILVER, 0, this);

		panel.setLayout(new AlignLayout(prevPanel,
				AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign
						.ToBottomOf(0.07f, 0), AlignLayout.SizeAlign
						.SpecifiedScreenPct(0.9f), AlignLayout.SizeAlign
						.KeepRatio(1.5f)));

		GameObjectSprite icon = new GameObjectSprite(flurryOfferTexture, 3, this);
		icon.setLayout(new AlignLayout(panel, AlignLayout.HorizontalAlign
				.Right(0.02f), AlignLayout.VerticalAlign.Bottom(0.02f),
				AlignLayout.SizeAlign.SpecifiedPct(0.3f),
				AlignLayout.SizeAlign.KEEPRATIO));

		GameObjectText titleText = GameObjectText.createSingleLine(
				flurryOfferTexture.getName(), GameFont.BLACK, this, 2, false, 0.5f)
				.setLayoutDefault(panel, AlignLayout.HorizontalAlign.CENTER,
						AlignLayout.VerticalAlign.Top(0.02f));

		// The coin reward comes from Player.getRewardAmount applied to the offer's price, not from
		// the price itself.
		String priceStr = Values.getText("reward")
				+ Player.getRewardAmount(flurryOfferTexture.getPrice());
		GameObjectText priceText = GameObjectText
				.createSingleLine(priceStr, GameFont.BLACK, this, 2, false, 0.5f)
				.setLayoutDefault(panel, titleText,
						AlignLayout.HorizontalAlign.Left(0.02f),
						AlignLayout.VerticalAlign.ToBottomOf(0.03f, 0));

		// FISUKOLIKKO
		GameObjectSprite fisukolikko = new GameObjectSprite(
				GameAtlasRegion.FISUKOLIKKO1, 2, this).setLayout(new AlignLayout(priceText,
						AlignLayout.HorizontalAlign.ToRightOf(0.01f, 0),
						AlignLayout.VerticalAlign.CENTER,
						AlignLayout.SizeAlign.KEEPRATIO,
						AlignLayout.SizeAlign.SpecifiedPct(1.5f)));

		// reward note
		GameObjectText.createSingleLine(
				"rewardnote", GameFont.BLACK, this, 2, true, 0.3f)
				.setLayoutDefault(fisukolikko, fisukolikko,
						AlignLayout.HorizontalAlign.ToRightOf(0.02f, 0),
						AlignLayout.VerticalAlign.CENTER);
		
		panel.relayoutIfNeeded();
		icon.relayoutIfNeeded();

		// description
		String newDesc2 = StringUtils.cleanUpText(flurryOfferTexture.getDescription(),
				30, 3);
		GameObjectText.createMultiLine(newDesc2, GameFont.BLACK, this, 2, false,
				BitmapFont.HAlignment.LEFT, 0.4f).setLayoutDefault(panel,
				priceText, AlignLayout.HorizontalAlign.Left(0.02f),
				AlignLayout.VerticalAlign.ToBottomOf(0.04f, 0));
		
		priceText.relayoutIfNeeded();
		panel.setEvent(new Event() {
			
			@Override
			public void action() {
				gotoOffer(flurryOfferTexture);
			}
		});
		
		return panel;
	}

	/**
	 * The order matters: the click is recorded, then the selected offer and a new transaction id
	 * are stored, and only then is Assets.goToOffer given this screen. It can therefore read them
	 * back through getAcceptedOffer and getTransactionId.
	 */
	protected void gotoOffer(FlurryOfferTexture flurryOfferTexture) {
		Assets.getCurrentPlayer().playerClickedOffer();
		mSelectedOffer = flurryOfferTexture.getOffer();
		mTransactionID = FlurryUtils.generateNewTransactionId();
		Assets.goToOffer(this);
	}

	Event tapjoyshow = new Event() {
		@Override
		public void action() {
			Assets.showTapjoyOfferWall();
		}
	};

	/**
	 * Desktop builds get 7 placeholder textures from the test texture; other platforms build up to
	 * 7 from the stored offers, with two flags both set to true.
	 */
	private ArrayList<FlurryOfferTexture> generateOfferTextures() {
		return Gdx.app.getType() == Application.ApplicationType.Desktop ? 
				FlurryOfferTexture.generateTexturesDUMMYDESKTOP(null,
				GameTexture.FLURRYTEST, 7)
				: FlurryOfferTexture.generateTextures(mOffers,
						7, true, true);
	}

	@Override
	public Screen createNewDefaultParent() {
		return new MainMenu();
	}

	@Override
	public void setOffers(List<Offer> offers) {
		// The received list is stored by reference and mOffersGot is raised; this method neither
		// builds textures nor redraws panels.
		mOffers = offers;
		mOffersGot = true;
	}

	@Override
	public Offer getAcceptedOffer() {
		// Returns the offer stored by the most recent gotoOffer, or null if none was chosen.
		return mSelectedOffer;
	}

	@Override
	public String getSecretKey() {
		return Assets.SECRET;
	}

	@Override
	public String getPlayerName() {
		return Assets.getCurrentPlayer().getPlayerName();
	}

	@Override
	public String getTransactionId() {
		// Holds the id generated on the last gotoOffer call; a new id is made for every offer tap.
		return mTransactionID;
	}

	@Override
	public String getVersion() {
		// The version and device id both come from the engine held by the Assets singleton.
		return Values.getVersion(Assets.singleton.engine);
	}

	@Override
	public String getUDID() {
		return Assets.singleton.engine.getUDID();
	}

	@Override
	protected void reloadTextures() {
		// When mFots is null, no offer textures are reloaded, but the screen's own textures still
		// are through super.reloadTextures.
		if (mFots != null) {
			int s = mFots.size();
			for (int i = 0; i < s; i++) {
				mFots.get(i).reloadTex();
			}
		}
		super.reloadTextures();
	}
}
