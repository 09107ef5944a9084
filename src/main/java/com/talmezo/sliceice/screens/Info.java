/*
 * Builds an about screen over a full-screen background: a localized title placed under the ad
 * area, a multi-line info text with the engine version filled in, and a logo near the bottom. The
 * title is laid out before the info text is built, because the info text is anchored below it. Any
 * touch goes back to the parent, the menu key does nothing and pausing stops all music.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Localization;
import com.talmezo.common.Values;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.SubScreen;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.SoundManager;

public class Info extends SubScreen {
	@Override public AdState showAds() {
		return AdState.Show;
	}

	/**
	 * Empty override, so the menu key has no effect on this screen.
	 */
	@Override public void handleMenuPress() {
	}

	@Override
	public Screen createNewDefaultParent() {
		return new MainMenu();
	}

	public Info() {
		GameFont font = GameFont.ICE;
		// The cap height is only used in the log line that follows.
		float height = font.getFont().getCapHeight();
		Values.log("height: " + height);
		GameObjectSprite menubg = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
		menubg.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.BOTTOM,
				AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));
		String aboutTxt = Localization.getl("about");
		GameObjectText about = GameObjectText.createSingleLine(aboutTxt, font, 10, 10, this, false, 0.75f);
		// The top offset is the current ad height plus 0.5% of the screen height; for example, a
		// 50 px ad on an 800 px-high screen gives 50 + 4 = 54 px.
		about.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.CENTER,
				AlignLayout.VerticalAlign.TopPx(getCurrentAdsHeight() + 0.005f * Values.height),
				AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));
		// The title is laid out before infoText is created, because infoText uses it as its
		// vertical reference.
		about.relayoutIfNeeded();
		about.setNewText(aboutTxt);
		Values.log("moo: " + about.getBoundingRectangle().height);
		// String.replace swaps every "%s" in the multiline text for the engine version; if there
		// is no placeholder, the text stays as it is.
		String infoTxt = Localization.getlMultiline("infotext").replace("%s", String.valueOf(Values.getVersion(Assets.singleton.ScreenManager.getEngine())));
		GameObjectText infoText = GameObjectText
				.createMultiLine(infoTxt, font, 10, 10, this, false, 0.55f);
		// Placed with ToBottomOf(0.05f, 0) relative to the title, so it follows wherever the title
		// ends up.
		infoText.setLayout(new AlignLayout(menubg, about, AlignLayout.HorizontalAlign.CENTER,
				AlignLayout.VerticalAlign.ToBottomOf(0.05f, 0), AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));
		infoText.relayoutIfNeeded();
		GameObjectSprite libgdx = new GameObjectSprite(AtlasAssets.GameAtlasRegion.LIBGDX, 0, this);
		libgdx.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.CENTER, AlignLayout.VerticalAlign.Bottom(0.10f),
				AlignLayout.SizeAlign.SpecifiedScreenPct(0.5f), AlignLayout.SizeAlign.KEEPRATIO));
	}

	/**
	 * A touch anywhere, with any pointer, returns to the parent screen.
	 */
	@Override public void onTouchEvent(Vector2 position, int pointer) {
		gobacktoparent.action();
	}

	@Override public void update() {
		updateCam();
	}
	
	@Override public void resume() {
		super.resume();
	}

	@Override public void pause() {
		// Pausing this screen stops all music.
		SoundManager.stopAllMusicStatic();
	}
}
