/*
 * Holds the in-game particle effects as eleven separate Particles pools: touch sparkles, water
 * splashes, three explosion layers, three ice-shatter layers, puffs and bubbles. Each start method
 * launches a burst in one pool with fixed tuning values. update advances every pool once, and
 * render draws each pool with its atlas region. Explosions switch from a fire region to a smoke
 * region after a set number of render calls counted from the last startExplosion.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Particles;
import com.talmezo.generated.AtlasAssets;

public class IngameParticles {

	Particles touchparticles = new Particles();
	Particles waterparticles = new Particles();
	Particles waterglassparticles = new Particles();
	Particles explosionparticles = new Particles();
	Particles explosionparticles2 = new Particles();
	Particles explosionparticles3 = new Particles();
	Particles puffparticles = new Particles();
	Particles bubbleparticles = new Particles();
	Particles iceexplosionparticles = new Particles();
	Particles iceexplosionparticles2 = new Particles();
	Particles iceexplosionparticles3 = new Particles();

	/**
	 * Render calls since the last startExplosion; renderExplosions compares it with 15 and 20.
	 */
	float mSinceExplodeStarted = 0;
	float mSinceIceExplodeStarted = 0;
	
	public void startParticlesOnTouch(float x, float y ) {		
		touchparticles.startNewParticles(true, x, y, 15.0f, 15.0f, 50.0f, 8,
				0.0f, 0.0f, 0.2f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f);
	}

	/**
	 * Has its own pool and extra trailing arguments, but is drawn with the same water sparkle as
	 * the plain splashes.
	 */
	public void startWaterSplashGlass(float x, float y) {
		waterglassparticles.startNewParticles(true, x, y, 10.0f, 15.0f, 90.0f,
				50, 0.0f, -1.15f, 0.2f, 0.5f, 0.0f, 20.0f, 0.0f, 0.0f, 0.018f,
				false, .9f,0);
	}
	
	/**
	 * The three splash sizes share waterparticles and differ only in tuning values; for example,
	 * the seventh argument falls from 50 to 40 to 20.
	 */
	public void startWaterSplash(float x, float y) {
		waterparticles.startNewParticles(true, x, y, 15.0f, 20.0f, 70.0f, 50,
				0.0f, -1.3f, 0.1f, 0.45f, 0.0f, 20.0f, 0.0f, 0.0f);
	}
	
	public void startWaterSplashSmall(float x, float y) {
		// Math.round(40.f) is just 40.
		int size = Math.round (40.f);
		waterparticles.startNewParticles(true, x, y, 15.0f, 18.0f, 70.0f,
					size, 0.0f, -0.7f, 0.1f, 0.3f, 0.0f, 15.0f, 0.0f, 0.0f);
	}
	
	public void startWaterSplashReallySmall(float x, float y) {
		int size = Math.round (20.f);
		waterparticles.startNewParticles(true, x, y, 10.0f, 13.0f, 60.0f,
					size, 0.0f, -0.5f, 0.1f, 0.2f, 0.0f, 8.0f, 0.0f, 0.0f);
	}



	/**
	 * Three layers start from one point: a core of size 30 at speed 1.5*radiusScale, a larger
	 * layer at 45 and 0.9 of that speed, and a smaller one at 22.5 and a quarter of the speed. For
	 * example, radiusScale 2 gives speeds 3.0, 2.7 and 0.75. Resetting the counter makes all three
	 * render as fire again.
	 */
	public void startExplosion(Vector2 xplodePoint, float radiusScale) {
		final boolean retracting = true;
		mSinceExplodeStarted = 0;
		float minSize = 30.0f;
		float maxSize = minSize;
		float speed = 1.5f * radiusScale;

		// core particles
		explosionparticles.startNewParticles(retracting, xplodePoint.x,
				xplodePoint.y, minSize, maxSize, speed, 30, 0.0f, 0.0f, 0.5f,
				0.5f, 0.0f, 0.0f, 0.0f, 7.0f, 0.015f, false);

		// larger outer particles
		maxSize *= 1.5f;

		explosionparticles2.startNewParticles(retracting, xplodePoint.x,
				xplodePoint.y, maxSize, maxSize, speed * 0.9f, 10, 0.0f, 0.0f, 0.5f,
				0.1f, 0.0f, 0.0f, 0.0f, 6.0f, 0.02f, false);

		// smaller outer particles
		maxSize *= 0.5f;
		// 45 halved gives 22.5, below the core size of 30.
		explosionparticles3.startNewParticles(retracting, xplodePoint.x,
				xplodePoint.y, maxSize, maxSize, speed * 0.25f, 4, 0.0f, 0.0f, 0.5f,
				3.5f, 0.0f, 0.0f, 0.0f, 5.0f, 0.025f, true);
	}
	
	/**
	 * Core shards of size 9 at speed 180, medium shards of 13.5 at 162, and two large layers of
	 * 65.5 with no speed, drawn as flakes.
	 */
	public void startIceExplosion(Vector2 xplodePoint) {
		final boolean retracting = true;
		mSinceIceExplodeStarted = 0;
		float minSize = 9.0f;
		float maxSize = minSize;
		float speed = 180.0f;

		// core particles
		iceexplosionparticles.startNewParticles(retracting, xplodePoint.x,
				xplodePoint.y, minSize, maxSize, speed, 30, 0.0f, 0.0f, 0.5f,
				0.15f, 0.0f, 0.0f, 0.0f, 17.0f, 0.015f, false);

		// medium outer particles
		maxSize *= 1.5f;
		speed *= 0.9f;

		iceexplosionparticles2.startNewParticles(retracting, xplodePoint.x,
				xplodePoint.y, maxSize, maxSize, speed, 10, 0.0f, 0.0f, 0.5f,
				0.15f, 0.0f, 0.0f, 0.0f, 16.0f, 0.007f, false,0.4f,1.f);

		// biggest outer particles
		maxSize = 65.5f;
		// The large layer does not move outward from the point.
		speed = 0.0f;
		iceexplosionparticles3.startNewParticles(retracting, xplodePoint.x,
				xplodePoint.y, maxSize, maxSize, speed, 2, 0.0f, 0.0f, 0.5f,
				25.0f, 0.0f, 0.0f, 0.0f, 5.0f, 0.02f, true,0.5f,.9f);
	}
	
	/**
	 * Only the core shatter layer, slightly larger (11), with the value in the count position cut
	 * from 30 to 10.
	 */
	public void startIceExplosionOnlyIce(Vector2 xplodePoint) {
		final boolean retracting = true;
		mSinceIceExplodeStarted = 0;
		float minSize = 11.0f;
		float maxSize = minSize;
		float speed = 180.0f;

		// core particles
		iceexplosionparticles.startNewParticles(retracting, xplodePoint.x,
				xplodePoint.y, minSize, maxSize, speed, 10, 0.0f, 0.0f, 0.5f,
				0.15f, 0.0f, 0.0f, 0.0f, 17.0f, 0.015f, false);

	}

	/**
	 * Must run once per frame for the bursts to progress; each pool advances on its own.
	 */
	public void update() {
		waterglassparticles.Signal();
		waterparticles.Signal();
		touchparticles.Signal();
		explosionparticles.Signal();
		explosionparticles2.Signal();
		explosionparticles3.Signal();
		iceexplosionparticles.Signal();
		iceexplosionparticles2.Signal();
		iceexplosionparticles3.Signal();
		puffparticles.Signal();
		bubbleparticles.Signal();
	}

	/**
	 * Despite the name, this resets all eleven pools, including splashes, touch, puffs and
	 * bubbles.
	 */
	public void clearExplosions() {
		waterglassparticles.ResetParticles();
		waterparticles.ResetParticles();
		touchparticles.ResetParticles();
		explosionparticles.ResetParticles();
		explosionparticles2.ResetParticles();
		explosionparticles3.ResetParticles();
		iceexplosionparticles.ResetParticles();
		iceexplosionparticles2.ResetParticles();
		iceexplosionparticles3.ResetParticles();
		puffparticles.ResetParticles();
		bubbleparticles.ResetParticles();
	}

	/**
	 * Draw order sets the overlap: water, touch, puffs and bubbles first, then ice shatter, then
	 * explosions on top.
	 */
	public void render(SpriteBatch spriteBatch) {
		waterglassparticles
				.renderParticles(
						spriteBatch,
						AtlasAssets.GameAtlasRegion.SPARKLEWATER5.getRegionDONTSAVEIT());
		waterparticles
				.renderParticles(
						spriteBatch,
						AtlasAssets.GameAtlasRegion.SPARKLEWATER5.getRegionDONTSAVEIT());
		touchparticles
				.renderParticles(
						spriteBatch,
						AtlasAssets.GameAtlasRegion.SPARKLE.getRegionDONTSAVEIT());
		puffparticles
		.renderParticles(
				spriteBatch,
				AtlasAssets.GameAtlasRegion.HIUTALE.getRegionDONTSAVEIT());
		bubbleparticles
		.renderParticles(
				spriteBatch,
				AtlasAssets.GameAtlasRegion.BUBBLE.getRegionDONTSAVEIT());
		
		
		
		renderIceExplosions( spriteBatch );
		renderExplosions( spriteBatch );
	}
	
	/**
	 * Flakes are drawn between the two shard layers, so medium shards appear above them.
	 */
	private void renderIceExplosions( SpriteBatch spriteBatch )
	{
		iceexplosionparticles
		.renderParticles(
				spriteBatch,
				AtlasAssets.GameAtlasRegion.JAASIRPALE.getRegionDONTSAVEIT());
		
		iceexplosionparticles3
		.renderParticles(
				spriteBatch,
				AtlasAssets.GameAtlasRegion.HIUTALE.getRegionDONTSAVEIT());
		
		iceexplosionparticles2
		.renderParticles(
				spriteBatch,
				AtlasAssets.GameAtlasRegion.JAASIRPALE.getRegionDONTSAVEIT());
	}

	/**
	 * The counter is incremented before the tests, so the first call after a start sees 1. The
	 * core shows fire for calls 1–14 and smoke from call 15; the two outer layers show fire for
	 * calls 1–19 and smoke from call 20. Because it counts render calls, the switch time depends
	 * on frame rate.
	 */
	private void renderExplosions( SpriteBatch spriteBatch )
	{
		mSinceExplodeStarted++;		
		if (mSinceExplodeStarted >= 15) {
			explosionparticles
					.renderParticles(
							spriteBatch,
							AtlasAssets.GameAtlasRegion.CANNONSMOKE
									.getRegionDONTSAVEIT());
		} else {
			explosionparticles
			.renderParticles(
					spriteBatch,
					AtlasAssets.GameAtlasRegion.CANNONFIRE
							.getRegionDONTSAVEIT());
			
		}
		if (mSinceExplodeStarted >= 20) {
			explosionparticles2
					.renderParticles(
							spriteBatch,
							AtlasAssets.GameAtlasRegion.CANNONSMOKE
									.getRegionDONTSAVEIT());
		} else {
			explosionparticles2
			.renderParticles(
					spriteBatch,
					AtlasAssets.GameAtlasRegion.CANNONFIRE
							.getRegionDONTSAVEIT());
			
		}
		if (mSinceExplodeStarted >= 20) {
			explosionparticles3
					.renderParticles(
							spriteBatch,
							AtlasAssets.GameAtlasRegion.CANNONSMOKE
									.getRegionDONTSAVEIT());
		} else {
			explosionparticles3
			.renderParticles(
					spriteBatch,
					AtlasAssets.GameAtlasRegion.CANNONFIRE
							.getRegionDONTSAVEIT());
			
		}
	}

	/**
	 * Same pool and look as startPuff, but with 5 instead of 25 and 0.05 instead of 0.08.
	 */
	public void startSmallPuff(Vector2 position) {	
		final boolean retracting = true;
		float minSize = 65.5f;
		float maxSize = minSize;
		float speed = 0.0f;

		puffparticles.startNewParticles(retracting, position.x,
				position.y, minSize, maxSize, speed, 2, 0.0f, 0.0f, 0.5f,
				5.0f, 0.0f, 0.0f, 0.0f, 5.0f, 0.05f, true,0.9f,.99f);
	}
	
	public void startPuff(Vector2 position) {
		
		final boolean retracting = true;
		float minSize = 65.5f;
		float maxSize = minSize;
		float speed = 0.0f;

		puffparticles.startNewParticles(retracting, position.x,
				position.y, minSize, maxSize, speed, 2, 0.0f, 0.0f, 0.5f,
				25.0f, 0.0f, 0.0f, 0.0f, 5.0f, 0.08f, true,0.9f,.99f);
	}
	
	/**
	 * jump enlarges the bubbles by half, from 15 to 22.5; index is not used.
	 */
	public void startBubblesPuff(float x, float y, int index, boolean jump)
	{
		float size = 15.0f;
		if( jump )
		{
			size *= 1.5f;
		}
		bubbleparticles.startNewParticles(true, x, y, size, size, 35.0f, 3,
				0.0f, -0.4f, 0.2f, 0.5f, 0.0f, 6.5f, 0.0f, 0.0f, 0.013f, true, 0.55f, 0.9f,true);
	}

}
