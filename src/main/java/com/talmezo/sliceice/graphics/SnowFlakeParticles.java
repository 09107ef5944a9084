/*
 * Drives a snowfall effect from five particle emitters, each drawn with its own flake atlas region
 * through a private sprite batch. The batch's camera covers the screen in pixels, with its origin
 * at the bottom-left corner. The constructor seeds all five emitters. While mEnabled is set,
 * update re-seeds one emitter every 30 calls in a fixed rotation and advances every emitter, and
 * render draws them. Nothing is advanced or drawn while mEnabled is false.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.talmezo.common.Particles;
import com.talmezo.common.Values;
import com.talmezo.generated.AtlasAssets;

public class SnowFlakeParticles {

	
	/**
	 * Rotation position, static and so shared by all instances, so several SnowFlakeParticles
	 * objects would step through one common sequence.
	 */
	static  int snowPuffIndex = -1;
	
	Particles mParticles = new Particles();

	Particles mParticles2 = new Particles();
	Particles mParticles3 = new Particles();
	Particles mParticles4 = new Particles();
	Particles mParticles5 = new Particles();

	int counter = 0;
	public boolean mEnabled = false;

	SpriteBatch spriteBatch = new SpriteBatch();

	OrthographicCamera mCamera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

	public SnowFlakeParticles() {
		mCamera.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0);
		mCamera.update();
		spriteBatch.setProjectionMatrix(mCamera.combined);

		initSnowPuff(mParticles);
		initSnowPuff(mParticles2);
		initSnowPuff(mParticles3);
		initSnowPuff(mParticles4);
		initSnowPuff(mParticles5);
	}

	public void update() {

		if (mEnabled) {
			// counter starts at 0, so the first enabled update re-seeds at once. It is then reset
			// to 0 and incremented, giving one re-seed per 30 enabled updates.
			if (counter % 30 == 0) {
				snowPuffIndex++;

				// Over one rotation of nine re-seeds, emitters one to four restart twice each
				// (indices 0-7) and the fifth restarts once (index 8). After that the index
				// returns to -1.
				if (snowPuffIndex == 0 || snowPuffIndex == 4)
					initSnowPuff(mParticles);
				else if (snowPuffIndex == 1 || snowPuffIndex == 5)
					initSnowPuff(mParticles2);
				else if (snowPuffIndex == 2 || snowPuffIndex == 6)
					initSnowPuff(mParticles3);
				else if (snowPuffIndex == 3 || snowPuffIndex == 7)
					initSnowPuff(mParticles4);
				else {
					initSnowPuff(mParticles5);
					snowPuffIndex = -1;
				}
				counter = 0;
			}
			counter++;

			mParticles.Signal();
			mParticles2.Signal();
			mParticles3.Signal();
			mParticles4.Signal();
			mParticles5.Signal();
		}

	}

	/**
	 * Restarts an emitter at a random x from -20% to 120% of the screen width, just above the top
	 * at 105% of the height. Flakes fall with a ySpeed between -2.5 and -1, drift sideways at 0.1
	 * to 0.5 in a random direction, and get a random alpha of 0.5 to 0.8.
	 */
	private void initSnowPuff(Particles particles) {
		float size = MathUtils.random(9.599999f, 14.4f);
		float x = MathUtils.random(Values.width * -0.2f, Values.width * 1.2f);
		float angle = (MathUtils.randomBoolean() ? -1 : 1) * 3.5f;
		float ySpeed = MathUtils.random(-1f, -2.5f);

		int direction = 1;

		if (MathUtils.randomBoolean()) {
			direction = -1;
		}

		// flakes starting outside the screen drift back towards it
		if (x < 0)
			direction = 1;
		else if (x > Values.width)
			direction = -1;

		float xSpeed = direction * MathUtils.random(0.1f, 0.5f);

		float alpha = MathUtils.random(0.5f, 0.8f);

		particles.mAllowOutOfScreenParticlesTop = true;
		particles.mAllowOutOfScreenParticlesLeft = true;
		particles.mAllowOutOfScreenParticlesRight = true;
		particles.mSpeedVariancePercentage = 0.3f;

		particles.startNewParticles(true, x, Values.height * 1.05f, size, size, 100, 6, 0f, 0f, 0.1f, 0f, xSpeed, ySpeed, angle, 1.5f, 0f, false, alpha, 1f);
	}

	public void render() {
		try {
			if (!mEnabled) {
				return;
			}

			// The disabled path returns before both begin and end. If a draw call throws, the
			// exception is printed and end still runs, so a begun batch is closed.
			spriteBatch.begin();
			mParticles.renderParticles(spriteBatch, AtlasAssets.GameAtlasRegion.HIUTALE.getRegionDONTSAVEIT());
			mParticles2.renderParticles(spriteBatch, AtlasAssets.GameAtlasRegion.HIUTALE2.getRegionDONTSAVEIT());
			mParticles3.renderParticles(spriteBatch, AtlasAssets.GameAtlasRegion.HIUTALE3.getRegionDONTSAVEIT());
			mParticles4.renderParticles(spriteBatch, AtlasAssets.GameAtlasRegion.HIUTALE4.getRegionDONTSAVEIT());
			mParticles5.renderParticles(spriteBatch, AtlasAssets.GameAtlasRegion.PINGVIINIHIUTALE.getRegionDONTSAVEIT());
		} catch (Exception e) {
			e.printStackTrace();
		}
		spriteBatch.end();
	}

}
