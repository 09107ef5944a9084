/*
 * Global static state for the game. It holds the screen size, which is set from outside, and the
 * zoom factor derived from it against the design size. It also holds the debug and sound handles
 * and helpers for text lookup, logging and the app's version. Width and height must be set before
 * CalculateZoomFactor, and transform uses whichever factor was calculated last.
 */
package com.talmezo.common;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.badlogic.gdx.Gdx;
import com.talmezo.common.interfaces.IEngine;
import com.talmezo.common.interfaces.IGameFont;
import com.talmezo.common.interfaces.ISoundManager;

/**
 * Screen size, scaling and shared values. Levels and layouts are designed on a 480x800 screen.
 */
public class Values {

	public static final float DESIGN_WIDTH = 480f, DESIGN_HEIGHT = 800f;

	/**
	 * Pixel size of the screen, read only by the two ratio methods.
	 */
	public static int width, height;

	public static float ZOOM_FACTOR = 1f;

	public static IGameFont DEBUG_FONT;
	public static float DEBUG_FONT_SCALE = 0.5f;
	public static final String DEBUG_TAG = "TALMEZO";

	public static ISoundManager SoundManager;

	public static String APPNAME;

	public static final String URL_TALMEZO_FACEBOOK = "https://facebook.example/talmezo";
	public static final String URL_TALMEZO_ANDROIDMARKET = "market://search?q=pub:com.example.talmezo";

	/**
	 * Game coordinates are scaled by the smaller of the two ratios, so a level keeps its shape on
	 * any screen.
	 */
	public static void CalculateZoomFactor() {
		// Example: 720x1280 gives ratios 1.5 and 1.6, so the factor is 1.5. A 480x640 screen gives
		// 1.0 and 0.8, so the factor is 0.8 and the sides get margins.
		ZOOM_FACTOR = Math.min(getWidthRatio(), getHeightRatio());
	}

	public static float transform(float value) {
		return value * ZOOM_FACTOR;
	}

	public static float getWidthRatio() {
		// An int divided by a float constant is a floating-point division. A width still at 0
		// gives a ratio, and so a factor, of 0.
		return width / DESIGN_WIDTH;
	}

	public static float getHeightRatio() {
		return height / DESIGN_HEIGHT;
	}

	public static String getText(String key) {
		return Localization.getl(key);
	}

	public static void log(String message) {
		Gdx.app.log(DEBUG_TAG, message);
	}

	public static String getVersion(IEngine engine) {
		PackageInfo info = getPackageInfo(engine);
		return info == null ? "" : info.versionName;
	}

	public static int getVersionCode(IEngine engine) {
		PackageInfo info = getPackageInfo(engine);
		return info == null ? 0 : info.versionCode;
	}

	private static PackageInfo getPackageInfo(IEngine engine) {
		Activity activity = (Activity) engine.getAndroidApplicationAsObject();
		// Any exception from the package lookup is logged and turned into null. The two version
		// getters then return their defaults instead of throwing.
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
		} catch (Exception e) {
			log("Could not read package info: " + e);
			return null;
		}
	}
}
