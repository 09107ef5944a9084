/*
 * Builds and runs the in-game HUD: a pause button, a toggle button that shows or hides a panel of
 * eight powerup icons with amount counters, a buy button and a faint background. initPowerups must
 * run before addPowerups, refreshVisibility or updateTexts, because those read the sprites it
 * creates. createPowerup stores each icon and its counter in arrays indexed by ShopItem ordinal,
 * and updateVisibility looks them up by the same index. Tapping an icon checks the model, takes
 * one from the player and starts the powerup, with a fish marker or puff particles for some types.
 * Icons are dimmed when out of stock or while their paired powerup is running.
 */
package com.talmezo.sliceice.screenhelpers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Event;
import com.talmezo.common.GameObject;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Geometry;
import com.talmezo.common.Layer;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.animation.SizeAnimator;
import com.talmezo.common.interfaces.ITextSource;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.layouts.AlignLayout.HorizontalAlign;
import com.talmezo.common.layouts.AlignLayout.SizeAlign;
import com.talmezo.common.layouts.AlignLayout.VerticalAlign;
import com.talmezo.common.screens.Screen;
import com.talmezo.generated.AtlasAssets.GameAtlasRegion;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.graphics.FishPowerup;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.model.ShopItem;
import com.talmezo.sliceice.model.ShopItem.Powerup;
import com.talmezo.sliceice.model.creatures.PenguinBase;
import com.talmezo.sliceice.screens.InGame;

import java.util.ArrayList;

public class InGamePowerups {
	/**
	 * Icon size as a screen fraction, passed to SpecifiedScreenPct for every powerup icon.
	 */
	final static float PU_ICON_SIZE = 0.06f;
	/**
	 * Shared scratch vector that getRandomIceFloePoint returns. Each call overwrites it, so a
	 * caller must copy the value out, as the FollowFish handler does with set.
	 */
	static Vector2 tmpIceFloePoint = new Vector2();

	Model mModel;
	Player mPlayer;
	InGame mIngame;
	GameObjectSprite mBuyPowerups;
	GameObjectSprite mPauseButton;
	GameObjectSprite mShowHidePowerups;

	GameObjectSprite mPowerupsBackground;
	boolean mPowerupsVisible;
	/**
	 * Indexed by ShopItem ordinal. Entries stay null until createPowerup fills them, and loops
	 * over indices 0 to 7 expect all eight to exist.
	 */
	GameObjectSprite[] mPowerups;
	GameObjectText[] mPowerupTexts;

	/**
	 * Maps a panel index back to its item in updateVisibility.
	 */
	final ShopItem[] SHOP_ITEMS = ShopItem.values();

	/**
	 * Marker for the FollowFish powerup, created at 0,0. It is refreshed when that powerup starts,
	 * and driven through updateFishToFollow and renderFishToFollow.
	 */
	FishPowerup mFishToFollowPowerupAnim;

	public InGamePowerups(Player player, Model model, InGame ingame) {
		mPlayer = player;
		mModel = model;
		mPowerupsVisible = false;
		mFishToFollowPowerupAnim = new FishPowerup(0, 0);
		mPowerupTexts = new GameObjectText[ShopItem.values().length];
		mPowerups = new GameObjectSprite[ShopItem.values().length];
		mIngame = ingame;
	}

	/**
	 * Bound to the toggle button in initPowerups; each tap flips the panel state and reapplies it.
	 */
	Event showhidePowerups = new Event() {

		@Override
		public void action() {
			mPowerupsVisible = !mPowerupsVisible;
			refreshVisibility();
		}
	};

	/**
	 * Shown state shrinks the toggle to 0.9, turns it -90 degrees, makes it opaque and removes its
	 * pulse. Hidden state turns it upright at 80% alpha, restores the pulsing SizeAnimator and
	 * resets the scale to 1. The origin is set to the centre first so the rotation happens in
	 * place.
	 */
	public void refreshVisibility() {
		final boolean vis = mPowerupsVisible;
		if (vis) {
			// show hide
			mShowHidePowerups.mSprite.setScale(0.9f);
			mShowHidePowerups.mSprite.setOrigin(mShowHidePowerups.mSprite.getWidth() / 2,
					mShowHidePowerups.mSprite.getHeight() / 2);
			mShowHidePowerups.mSprite.setRotation(-90);
			mShowHidePowerups.mSprite.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			mShowHidePowerups.setAnimator(null, true);
		} else {
			mShowHidePowerups.mSprite.setOrigin(mShowHidePowerups.mSprite.getWidth() / 2,
					mShowHidePowerups.mSprite.getHeight() / 2);
			mShowHidePowerups.mSprite.setRotation(0);
			mShowHidePowerups.mSprite.setColor(1.0f, 1.0f, 1.0f, 0.8f);
			mShowHidePowerups.setAnimator(new SizeAnimator(2, 0.1f), true);
			mShowHidePowerups.mSprite.setScale(1.0f);
		}
		mBuyPowerups.mVisible = vis;
		mPowerupsBackground.mVisible = vis;
		// The fixed count of 8 matches the eight icons initPowerups creates, with index i meaning
		// SHOP_ITEMS[i].
		for (int i = 0; i < 8; ++i) {
			updateVisibility(i, mPowerupsVisible);
		}
	}

	/**
	 * Scratch values, reset at the start of each updateVisibility call and meaningless between
	 * calls.
	 */
	boolean setTextColorTmp;
	boolean thisPowerupVisibleTmp;
	float cTmp;
	boolean enabledTmp;
	ShopItem itemTmp;

	/**
	 * When shown, an item with amount below 1 gets a 0.2 grey icon, a hidden counter and is
	 * disabled. An item whose paired powerup is active gets 0.6 grey on both icon and counter and
	 * is disabled. Otherwise the item is full colour and enabled. When hidden, icon and counter
	 * are invisible and the colour stays 1. Example: no Slowdown left gives icon colour (0.2, 0.2,
	 * 0.2, 1) with its counter hidden.
	 */
	private void updateVisibility(int idx, boolean vis) {
		setTextColorTmp = false;
		cTmp = 1.0f;
		thisPowerupVisibleTmp = vis;
		enabledTmp = true;
		itemTmp = SHOP_ITEMS[idx];
		if (vis) {
			if (mPlayer.getPowerupAmount(itemTmp) < 1) {
				cTmp = 0.2f;
				thisPowerupVisibleTmp = false;
				enabledTmp = false;
			} else {
				if (powerupCooldownOn(itemTmp)) {
					setTextColorTmp = true;
					cTmp = 0.6f;
					enabledTmp = false;
				}
			}
		}
		// The icon follows the panel state even when out of stock; only the counter hides.
		mPowerups[idx].mVisible = vis;
		mPowerupTexts[idx].mVisible = thisPowerupVisibleTmp;
		mPowerups[idx].mSprite.setColor(cTmp, cTmp, cTmp, 1.0f);
		mPowerups[idx].mEnabled = enabledTmp;
		if (setTextColorTmp) {
			mPowerupTexts[idx].setColor(cTmp, cTmp, cTmp, 1.0f);
		} else {
			// Clears a grey colour left over from an earlier cooldown pass.
			if (mPowerupTexts[idx].hasColor()) {
				mPowerupTexts[idx].resetColor();
			}
		}
	}

	/**
	 * Items form pairs, X and X2. An item counts as cooling down if either member of its pair is
	 * enabled in the model, so Smaller2 is blocked while Smaller runs. Any item outside these four
	 * pairs returns false.
	 */
	private boolean powerupCooldownOn(ShopItem item) {

		boolean cooldownOn = false;
		if (item == ShopItem.Smaller || item == ShopItem.Smaller2) {
			if (mModel.isEnabled(ShopItem.Smaller) || mModel.isEnabled(ShopItem.Smaller2)) {
				cooldownOn = true;
			}
		} else if (item == ShopItem.FreezeSeals || item == ShopItem.FreezeSeals2) {
			if (mModel.isEnabled(ShopItem.FreezeSeals) || mModel.isEnabled(ShopItem.FreezeSeals2)) {
				cooldownOn = true;
			}
		} else if (item == ShopItem.Slowdown || item == ShopItem.Slowdown2) {
			if (mModel.isEnabled(ShopItem.Slowdown) || mModel.isEnabled(ShopItem.Slowdown2)) {
				cooldownOn = true;
			}
		} else if (item == ShopItem.FollowFish || item == ShopItem.FollowFish2) {
			if (mModel.isEnabled(ShopItem.FollowFish) || mModel.isEnabled(ShopItem.FollowFish2)) {
				cooldownOn = true;
			}
		}

		return cooldownOn;
	}

	/**
	 * Icons chain leftward from previtem with a 0.044 gap. With no topitem, the row sits 0.01
	 * above the screen bottom; otherwise it is placed above topitem. The icon and its counter
	 * start hidden until refreshVisibility shows them.
	 */
	public GameObject createPowerup(final ShopItem item, final GameObject previtem, final GameObject topitem,
			Screen scr) {
		final GameObjectSprite itempowerup = new GameObjectSprite(item.mReg, 100);
		VerticalAlign vAlign;
		if (topitem == null) {
			vAlign = VerticalAlign.Bottom(0.01f);
		} else {
			vAlign = VerticalAlign.ToTopOf(0.03f, 0.0f);
		}
		itempowerup.setLayout(new AlignLayout(previtem, topitem, HorizontalAlign.ToLeftOf(0.0f, 0.044f), vAlign,
				SizeAlign.KEEPRATIO, SizeAlign.SpecifiedScreenPct(PU_ICON_SIZE)));
		itempowerup.mVisible = false;
		final GameObjectText itemamount = GameObjectText
				.createSingleLine("", GameFont.ICE, scr, 101, false, 0.4f)
				.setLayoutDefault(itempowerup, HorizontalAlign.RIGHT, VerticalAlign.BOTTOM)
				.setTextSource(new ITextSource() {

					@Override
					public String getText() {
						// The player's amount is polled each time the text source is read.
						return String.valueOf(mPlayer.getPowerupAmount(item));
					}
				});
		itemamount.mVisible = false;
		itempowerup.setEvent(new Event() {
			@Override
			public void action() {
				// The short-circuit && calls usePowerup only after canStartPowerup passes, and
				// both must return true before any effect runs.
				if (mModel.canStartPowerup(item) && mPlayer.usePowerup(item)) {
					if (item.mPowerupType == Powerup.FollowFish) {
						// Moves the model's fish position to a random point on the ice floe edge,
						// then refreshes the marker animation.
						mModel.mFishPosition.set(getRandomIceFloePoint(mModel));
						mFishToFollowPowerupAnim.forceRefresh();
					} else if (item.mPowerupType == Powerup.Smaller || item.mPowerupType == Powerup.Slowdown) {
						doPowerupPuff();
					}
					// The counter and the name text update only when startPowerup reports success.
					if (mModel.startPowerup(item)) {
						itemamount.updateTextFromSource();
						mModel.showText(item.getNameText());
					}
				}
			}
		});
		// Registering by ordinal lets updateVisibility reach these widgets through the SHOP_ITEMS
		// index.
		mPowerups[item.ordinal()] = itempowerup;
		mPowerupTexts[item.ordinal()] = itemamount;
		return itempowerup;
	}

	protected void doPowerupPuff() {
		doPuff(mModel.mCreatures.mPenguins);
		doPuff(mModel.mCreatures.mOthers);
	}

	/**
	 * Starts one puff at each creature's current position.
	 */
	private void doPuff(ArrayList<PenguinBase> creatures) {
		int size = creatures.size();
		for (int i = 0; i < size; ++i) {
			PenguinBase penguin = creatures.get(i);
			InGame.Particles.startPuff(penguin.getPosition());
		}
	}

	/**
	 * Reapplies visibility and colours, then re-polls every counter that exists.
	 */
	public void updateTexts() {
		refreshVisibility();
		for (int i = 0; i < mPowerupTexts.length; ++i) {
			if (mPowerupTexts[i] != null) {
				mPowerupTexts[i].updateTextFromSource();
			}
		}
	}

	/**
	 * Places the pause button top-right and the toggle bottom-right. The buy button sits above the
	 * toggle at 70% of its width.
	 */
	public void initPowerups(Screen scr) {
		mPauseButton = new GameObjectSprite(GameAtlasRegion.PAUSENAPPI, 100).setLayout(new AlignLayout(
				HorizontalAlign.Right(0.01f), VerticalAlign.Top(0.01f), SizeAlign.KEEPRATIO, SizeAlign
						.SpecifiedPct(0.072f)));
		mPauseButton.setEvent(mIngame.pauseEvent);
		mPauseButton.setAnimator(new SizeAnimator(1, 0.05f).setXYmode(true), true);
		mShowHidePowerups = new GameObjectSprite(GameAtlasRegion.POWERUPNAPPI, 100).setLayout(
				new AlignLayout(HorizontalAlign.Right(0.01f), VerticalAlign.Bottom(0.01f), SizeAlign.KEEPRATIO,
						SizeAlign.SpecifiedPct(0.072f)));
		mShowHidePowerups.setAnimator(new SizeAnimator(2, 0.1f), true);
		mShowHidePowerups.setEvent(showhidePowerups);

		mBuyPowerups = new GameObjectSprite(GameAtlasRegion.FISUKOLIKKO1, 100).setLayout(
				new AlignLayout(mShowHidePowerups, HorizontalAlign.CENTER, VerticalAlign.ToTopOf(0.01f, 0.01f),
						SizeAlign.SpecifiedPct(0.7f), SizeAlign.KEEPRATIO));
		mBuyPowerups.setEvent(mIngame.openBuyMoreEvent);

		// The bottom row takes items 1, 3, 5 and 7 leftward from the toggle. The second row
		// restarts at the toggle with items 0, 2, 4 and 6, placed above it.
		GameObject previtem, topitem;
		final ShopItem[] items = ShopItem.values();
		previtem = mShowHidePowerups;
		topitem = null;
		previtem = createPowerup(items[1], previtem, topitem, scr);
		previtem = createPowerup(items[3], previtem, topitem, scr);
		previtem = createPowerup(items[5], previtem, topitem, scr);
		previtem = createPowerup(items[7], previtem, topitem, scr);
		previtem = mShowHidePowerups;
		topitem = mShowHidePowerups;
		previtem = createPowerup(items[0], previtem, topitem, scr);
		previtem = createPowerup(items[2], previtem, topitem, scr);
		previtem = createPowerup(items[4], previtem, topitem, scr);
		previtem = createPowerup(items[6], previtem, topitem, scr);
		// Layouts are resolved now because the background size below reads real sprite positions.
		previtem.relayoutIfNeeded();
		mShowHidePowerups.relayoutIfNeeded();
		// Anchored to previtem, which is now the leftmost top-row icon, items[6].
		mPowerupsBackground = new GameObjectSprite(GameAtlasRegion.FADEOUT, 99).setLayout(
				new AlignLayout(previtem, null, HorizontalAlign.Left(-0.01f), VerticalAlign.Bottom(0.005f),
						SizeAlign.MANUAL, SizeAlign.MANUAL));
		mPowerupsBackground.relayoutIfNeeded();
		mPowerupsBackground.mSprite.setColor(1.0f, 1.0f, 1.0f, 0.3f);
		// Width runs from the background's x to the toggle's right edge plus 1.5%, and height is
		// two toggle heights plus 3%. Example: toggle at x=900 with width 60, background at x=600,
		// gives w = 300 + 60.9 = 360.9. A toggle height of 60 gives h = 123.6.
		float w = (mShowHidePowerups.mSprite.getX() - mPowerupsBackground.mSprite.getX() + mShowHidePowerups.mSprite
				.getWidth() * 1.015f);
		float h = (mShowHidePowerups.mSprite.getHeight() * 2 * 1.03f);
		mPowerupsBackground.mSprite.setSize(w, h);
		mPowerupsBackground.mVisible = false;

	}

	/**
	 * Needs initPowerups to have filled all eight icon and counter slots first.
	 */
	public void addPowerups(Layer layerPlayer) {
		layerPlayer.addChild(mBuyPowerups);
		layerPlayer.addChild(mShowHidePowerups);
		layerPlayer.addChild(mPowerupsBackground);
		layerPlayer.addChild(mPauseButton);
		for (int i = 0; i < 8; ++i) {
			layerPlayer.addChild(mPowerups[i]);
			layerPlayer.addChild(mPowerupTexts[i]);
		}
	}

	public void updateFishToFollow() {
		mFishToFollowPowerupAnim.update();
	}

	public void renderFishToFollow(SpriteBatch batch) {
		mFishToFollowPowerupAnim.render(batch);
	}

	/**
	 * Picks a random vertex i1 and its next vertex, wrapping to 0 past the end, then a random
	 * point on that edge. Example: with 5 points, i1=4 gives i2=0. The result is the shared
	 * scratch vector.
	 */
	public static Vector2 getRandomIceFloePoint(Model m) {
		ArrayList<PolyPoint> icepoints = m.mIcefloe.getIceFloePoints();
		int s = icepoints.size();
		int i2, i1 = MathUtils.random(0, s - 1);
		i2 = i1 + 1;
		if (i2 >= s) {
			i2 = 0;
		}
		PolyPoint p1 = icepoints.get(i1), p2 = icepoints.get(i2);
		Geometry.GetRandomPointFromLine(p1.v, p2.v, tmpIceFloePoint);
		return tmpIceFloePoint;
	}

}
