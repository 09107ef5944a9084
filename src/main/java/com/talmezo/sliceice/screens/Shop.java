/*
 * Builds a vertically scrolling shop screen with a tall background, a fixed top bar showing the
 * title, a coin icon and the player's money, and a two-column grid of item panels. The panels are
 * built from the first eight ShopItem values, two per row. Each row hangs below the right panel of
 * the row before it. An unlocked item's panel gets a tap event that calls tryBuyItem, which
 * refreshes both the money text and that panel's owned-count text. The constructor stores the
 * bottom edge of the last row in mYCurrentBottom, and initImpl passes it to initScrollable as the
 * scroll extent.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.talmezo.common.Event;
import com.talmezo.common.GameObject;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.LanguageHandler;
import com.talmezo.common.Values;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScrollableScreenVertical;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.ShopItem;

public class Shop extends ScrollableScreenVertical
{
	/**
	 * Read by initImpl to derive the initial scroll position: a positive value is clamped to 0,
	 * and a negative one becomes its magnitude plus achButtonSize.
	 */
	float mCurrentAchievedLevelY;
	static Float mLastYPos = null;

	public Screen.AdState showAds()
	{
		// Ads stay hidden while the shop is shown.
		return AdState.Hide;
	}
	
	public Screen createNewDefaultParent()
	{
		return new MainMenu();
	}

	enum Position
	{
		Left,
		Right,
		Center
	}

	final AtlasAssets.GameAtlasRegion PANEL_BG = AtlasAssets.GameAtlasRegion.ACHIEVEMENTICEGOLD;
	/**
	 * Set to 90% of the screen width; initImpl adds it to a negative start offset.
	 */
	float achButtonSize;
	GameObjectText mMoneyText;

	/**
	 * Bottom of the last item row plus a margin, used as the scroll range in initImpl.
	 */
	float mYCurrentBottom;

	public Shop()
	{
		super(false);

		// The background is a chain of MENU_BG copies: normal ones at depth -100 and vertically
		// flipped ones at -99. Each copy is placed TO_BOTTOM_OF the previous one, and one flipped
		// copy sits TO_TOP_OF the first, so the background covers content scrolled in either
		// direction.
		GameObjectSprite menubg = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
		menubg.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.BOTTOM, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));

		GameObjectSprite menubgInverted = new GameObjectSprite(GameTexture.MENU_BG, -99, false, true, this);
		menubgInverted.setLayout(new AlignLayout(menubg, AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.TO_BOTTOM_OF, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));

		GameObjectSprite menubg2 = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
		menubg2.setLayout(new AlignLayout(menubgInverted, AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.TO_BOTTOM_OF, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));

		GameObjectSprite menubgInverted2 = new GameObjectSprite(GameTexture.MENU_BG, -99, false, true, this);
		menubgInverted2.setLayout(new AlignLayout(menubg2, AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.TO_BOTTOM_OF, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));

		GameObjectSprite menubgInvertedPre = new GameObjectSprite(GameTexture.MENU_BG, -99, false, true, this);
		menubgInvertedPre.setLayout(new AlignLayout(menubg, AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.TO_TOP_OF, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));

		GameObjectSprite menubgPost = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
		menubgPost.setLayout(new AlignLayout(menubgInverted2, AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.TO_BOTTOM_OF, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));

		// Indices 0 to 7 are used below, so ShopItem must have at least eight values.
		ShopItem[] items = ShopItem.values();

		float margin = Values.height*0.02f;
		achButtonSize = Values.width*0.90f;
		// Only used by createShopItem when prevPanel is null, which the calls in this constructor
		// never pass.
		float yStartValueTop = margin + getCurrentAdsHeight();

		// The bar is 12.5% of the screen height. It is added with addFixedItemTop rather than
		// constructed with this as parent.
		GameObjectSprite topBar = new GameObjectSprite(AtlasAssets.GameAtlasRegion.ACHIEVEMENTICEGOLD, 10)
		.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.TOP, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.SpecifiedScreenPct(0.125f)));

		addFixedItemTop(topBar);

		GameObjectText titleText = GameObjectText.createSingleLine("shoptitle", GameFont.ICE, null, 12, true, 0.9f);

		// Horizontal placement is relative to menubg and vertical centering is relative to topBar,
		// 5% in from the left.
		titleText.setLayout(new AlignLayout(menubg, topBar, AlignLayout.HorizontalAlign.Left(0.05f), AlignLayout.VerticalAlign.CENTER, AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));
		addFixedItemTop(titleText);

		// Under this debug flag, tapping the title adds 10000 money and refreshes the money text
		// at once.
		if (Assets.DEBUG_ALL_WORLDS_OPEN_FOR_P4_AND_PLAYERSCREEN == true)
		{
			titleText.setEvent(new Event()
			{
				@Override
				public void action()
				{
					Assets.getCurrentPlayer().setMoney(Assets.getCurrentPlayer().getMoney() + 10000);
					updateMoneyText(Assets.getCurrentPlayer());
				}
			});
		}

		GameObjectSprite fisukolikko = new GameObjectSprite(AtlasAssets.GameAtlasRegion.FISUKOLIKKO1, 12).setLayout(new AlignLayout(null, titleText, AlignLayout.HorizontalAlign.Right(0.05F),  AlignLayout.VerticalAlign.CENTER, AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));

		// The coin is sized by hand to 1.35 times the title height. setDirty marks it so the
		// layout is recomputed with the new size.
		fisukolikko.mSprite.setSize(titleText.getBoundingRectangle().height * 1.35F, titleText.getBoundingRectangle().height * 1.35F);
		fisukolikko.setDirty();

		addFixedItemTop(fisukolikko);

		// Shows the money directly left of the coin, with the same vertical centering.
		mMoneyText = GameObjectText.createSingleLine(String.valueOf(Assets.getCurrentPlayer().getMoney()), GameFont.ICE, null, 12, false, 0.7f).setLayoutDefault(fisukolikko, AlignLayout.HorizontalAlign.ToLeftOf(0.0f, 0.02f), AlignLayout.VerticalAlign.CENTER);

		addFixedItemTop(mMoneyText);

		// The chain starts at the title. Both panels of a row use the same prevPanel, so they line
		// up at the same height, and the returned right panel anchors the next row.
		GameObject prevPanel = titleText;

		prevPanel = createShopItemRow(items[0], items[1], Assets.getCurrentPlayer(), prevPanel, yStartValueTop);

		prevPanel = createShopItemRow(items[2], items[3], Assets.getCurrentPlayer(), prevPanel, yStartValueTop);

		prevPanel = createShopItemRow(items[4], items[5], Assets.getCurrentPlayer(), prevPanel, yStartValueTop);

		prevPanel = createShopItemRow(items[6], items[7], Assets.getCurrentPlayer(), prevPanel, yStartValueTop);

		// The layout is forced first so the bounding rectangle is current. For example, a last
		// panel at y = -1500 with margin 20 gives mYCurrentBottom = 1520.
		prevPanel.relayoutIfNeeded();
		mYCurrentBottom = Math.abs(prevPanel.getBoundingRectangle().y) + margin;
	}

	/**
	 * Returns the right-hand panel so the caller can chain the next row below it.
	 */
	private GameObjectSprite createShopItemRow(ShopItem item, ShopItem itemRight, Player player, GameObject prevPanel, float topY)
	{
		createShopItem(item, player, prevPanel, topY, Position.Left);

		return createShopItem(itemRight, player, prevPanel, topY, Position.Right);
	}

	private GameObjectSprite createShopItem(final ShopItem item, final Player player, GameObject prevPanel, float topY, Position pos)
	{
		int currentAmount = player.getPowerupAmount(item);

		GameObjectSprite panel = new GameObjectSprite(PANEL_BG, 0, this);

		final GameObjectText scoreText;

		// Two panels at 46% width with 2% edge margins leave a 4% gap between them: 2 + 46 + 4 +
		// 46 + 2 = 100.
		float edgeMargin = 0.02f;
		float size = 0.46f;
		float topMargin = 0.05F;

		if (prevPanel != null) {
			if (pos == Position.Left) {
				panel.setLayout(new AlignLayout(null, prevPanel, AlignLayout.HorizontalAlign.Left(edgeMargin), AlignLayout.VerticalAlign.ToBottomOf(topMargin, 0.0f), AlignLayout.SizeAlign.SpecifiedScreenPct(size), AlignLayout.SizeAlign.KeepRatio(2)));
			} else if (pos == Position.Right) {
				panel.setLayout(new AlignLayout(null, prevPanel, AlignLayout.HorizontalAlign.Right(edgeMargin), AlignLayout.VerticalAlign.ToBottomOf(topMargin, 0.0f), AlignLayout.SizeAlign.SpecifiedScreenPct(size), AlignLayout.SizeAlign.KeepRatio(2)));
			} else {
				panel.setLayout(new AlignLayout(null, prevPanel, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.ToBottomOf(topMargin, 0.0f), AlignLayout.SizeAlign.SpecifiedScreenPct(size), AlignLayout.SizeAlign.KeepRatio(2)));
			}
		} else {
			// Fallback when there is no panel to anchor to: the panel is centered at a pixel
			// offset topY and made 90% wide.
			panel.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.TopPx(topY), AlignLayout.SizeAlign.SpecifiedScreenPct(0.9f), AlignLayout.SizeAlign.KEEPRATIO));
		}

		String currentAmountStr = String.valueOf(currentAmount);

		// The owned count, shown at the panel's bottom-left and replaced after each purchase.
		scoreText = GameObjectText.createSingleLine(currentAmountStr, GameFont.ICE, this, 2, false, 0.7f);

		GameObjectText titleText = GameObjectText.createSingleLine(item.getNameText(), GameFont.BLACK, this, 2, false, LanguageHandler.getRealScale(0.45f, 0.38f));

		titleText.setLayout(new AlignLayout(panel, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Top(0.02F), AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));

		GameObjectSprite icon = new GameObjectSprite(item.mReg, 1, this);
		icon.setLayout(new AlignLayout(panel, titleText, AlignLayout.HorizontalAlign.Right(0.01F), AlignLayout.VerticalAlign.ToBottomOf(0.01F, 0.0F), AlignLayout.SizeAlign.SpecifiedPct(0.4F), AlignLayout.SizeAlign.KEEPRATIO));

		scoreText.setLayout(new AlignLayout(panel, panel, AlignLayout.HorizontalAlign.Left(0.05F), AlignLayout.VerticalAlign.Bottom(0.025F), AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));

		String priceStr = String.valueOf(item.mPrice);

		// The price sits at the bottom-right. The coin sprite is placed just right of it, sized
		// from the price text's height.
		final GameObjectText priceText = GameObjectText.createSingleLine(priceStr, GameFont.ICE, this, 2, false, 0.6F).setLayoutDefault(panel, AlignLayout.HorizontalAlign.Right(0.1F), AlignLayout.VerticalAlign.Bottom(0.025F));

		final GameObjectSprite coinBtn = new GameObjectSprite(AtlasAssets.GameAtlasRegion.FISUKOLIKKO1, 2, this);

		coinBtn.setLayout(new AlignLayout(priceText, priceText, AlignLayout.HorizontalAlign.ToRightOf(0.001f, 0.0f), AlignLayout.VerticalAlign.CENTER, AlignLayout.SizeAlign.KEEPRATIO, AlignLayout.SizeAlign.SpecifiedPct(1.5f)));

		// Have to relayout here, because icon location is evaluated when @ word wrapping text object is created.
		panel.relayoutIfNeeded();
		icon.relayoutIfNeeded();

		// The description wraps to the space left of the icon. For example, a 460-wide panel with
		// a 184-wide icon gives 460 - 184 - 36.8 = 239.2.
		float margin = panel.getBoundingRectangle().width * 0.08F;
		float wrapwidth = panel.getBoundingRectangle().width - icon.getBoundingRectangle().width - margin;

		// Smaller2 passes 0.1 instead of 0.27 as the last argument, unlike every other item.
		if (item == ShopItem.Smaller2)
		{
			GameObjectText.createWrapped(item.getDescriptionText(), GameFont.BLACK, wrapwidth, this, 2, false, 0.1f).setLayoutDefault(panel, titleText, AlignLayout.HorizontalAlign.Left(0.02F), AlignLayout.VerticalAlign.ToBottomOf(0.02F, 0));
		}
		else
		{
			GameObjectText.createWrapped(item.getDescriptionText(), GameFont.BLACK, wrapwidth, this, 2, false, 0.27f).setLayoutDefault(panel, titleText, AlignLayout.HorizontalAlign.Left(0.02F), AlignLayout.VerticalAlign.ToBottomOf(0.02F, 0));
		}

		// An Adfree item already owned gets neither a lock overlay nor a buy event, so it cannot
		// be bought again. Every other item continues here.
		if (item.equals(ShopItem.Adfree) == false || player.getPowerupAmount(item) <= 0)
		{

			// A locked item gets a 75%-alpha fade at depth 999, a lock graphic at 1000 and a
			// message at 1001, with "%s" replaced by the item's opening world. No event is
			// attached, so taps do nothing.
			if (item.isUnlocked()== false)
			{
				GameObjectSprite fade = new GameObjectSprite(AtlasAssets.GameAtlasRegion.FADEOUT, 999, this).setLayout(new AlignLayout(panel, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.CENTER, AlignLayout.SizeAlign.SpecifiedPct(0.98F), AlignLayout.SizeAlign.SpecifiedPct(0.97F)));
				fade.mSprite.setColor(1, 1, 1, 0.75F);

				new GameObjectSprite(AtlasAssets.GameAtlasRegion.LOCKGRAPHIC, 1000, this).setLayout(new AlignLayout(panel, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Top(0.02F), AlignLayout.SizeAlign.KEEPRATIO, AlignLayout.SizeAlign.SpecifiedPct(0.6F)));

				String lockstr = Values.getText("itemlock").replace("%s", String.valueOf(item.mWorldWhereOpens));
				GameObjectText.createMultiLine(lockstr, GameFont.ICE, this, 1001, false, BitmapFont.HAlignment.CENTER, 0.4F).setLayoutDefault(panel, AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Bottom(0.03F));
			}
			else
			{
				if (scoreText != null) scoreText.relayoutIfNeeded();

				// The anonymous event captures player, item and scoreText, which is why they are
				// final.
				Event evt = new Event()
				{
					@Override
					public void action()
					{
						tryBuyItem(player, item, scoreText);
					}
				};

				panel.setEvent(evt);
			}
		}

		return panel;
	}

	private void tryBuyItem(Player player, final ShopItem item, GameObjectText scoreText)
	{
		// Money and count texts change only when buyPowerup returns true. On failure only a
		// notification is shown.
		if (player.buyPowerup(item) == true)
		{
			Assets.showNotify(Values.getText("thankyou"));
			updateMoneyText(player);
			updateItemAmountText(player, item, scoreText);
		}
		else
		{
			Assets.showNotify(Values.getText("notenoughmoney"));
		}
	}

	

	private void updateItemAmountText(Player player, final ShopItem item, GameObjectText scoreText)
	{
		// Re-reads the count from the player rather than incrementing the shown text.
		if (scoreText != null) scoreText.setNewText(String.valueOf(player.getPowerupAmount(item)));
	}

	private void updateMoneyText(Player player)
	{
		// mMoneyText is assigned in the constructor, so this guard only matters for calls made
		// before that assignment.
		if (mMoneyText != null)
			mMoneyText.setNewText(String.valueOf(player.getMoney()));
	}

	@Override
	protected void initImpl()
	{
		// For example, -300 with achButtonSize 972 becomes 1272, while 0 or any positive value
		// gives a start of 0.
		if (mCurrentAchievedLevelY > 0) mCurrentAchievedLevelY = 0;

		if (mCurrentAchievedLevelY < 0) mCurrentAchievedLevelY = -mCurrentAchievedLevelY + achButtonSize;

		float yStartPos = mCurrentAchievedLevelY;

		super.initScrollable(0f, mYCurrentBottom, yStartPos);
	}
	
	@Override
	public void update()
	{
		super.update();
	}
	
	@Override
	public void dispose()
	{

		// Releases the screen's sprite batch.
		mSpriteBatch.dispose();
	}
	
	@Override
	public void resume()
	{
		super.resume();
	}
	
	@Override
	public void pause()
	{
		// Pausing the shop stops all music.
		SoundManager.stopAllMusicStatic();
	}
	
	@Override
	public void handleMenuPress()
	{
	}

	@Override
	protected void initAfterTransitionImpl()
	{
		super.initAfterTransitionImpl();

		// Refreshes the money after the transition so it shows the player's current balance rather
		// than the value at construction.
		updateMoneyText(Assets.getCurrentPlayer());
	}
}
