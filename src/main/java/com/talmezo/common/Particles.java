/*
 * Keeps a pool of ParticleEffectKani effects. Each startNewParticles call takes the recycled
 * effect whose particle pool best fits the requested amount, or creates a new one. It copies this
 * object's bounds flags and speed variance onto the effect, then starts a burst. Signal steps
 * every active effect and moves finished ones to iUnusedEffects, renderParticles draws the active
 * ones, and ResetParticles stops them all. Effects only move between the two lists and are never
 * dropped.
 */
package com.talmezo.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class Particles
{
	/**
	 * Copied onto each effect when it starts, so a change here affects only later bursts.
	 */
	public boolean mAllowOutOfScreenParticlesTop = false;
	public boolean mAllowOutOfScreenParticlesBottom = false;
	public boolean mAllowOutOfScreenParticlesLeft = false;
	public boolean mAllowOutOfScreenParticlesRight = false;
	public float mSpeedVariancePercentage = 0;
	/**
	 * Effects kept for reuse; iCurrentEffects holds the ones being stepped and drawn.
	 */
	public ArrayList<ParticleEffectKani> iUnusedEffects = new ArrayList<ParticleEffectKani>();
    public ArrayList<ParticleEffectKani> iCurrentEffects = new ArrayList<ParticleEffectKani>();
    
	/**
	 * With high-quality particles off, the amount is halved by integer division, so 7 becomes 3.
	 * This overload leaves air resistance off.
	 */
	public void startNewParticles(boolean hqParticlesEnabled,
								  float aExplosionPointX, float aExplosionPointY,
								  float particleSizeX, float particleSizeY,
								  float aSpread,
								  int aAmount,
								  float aGravity_X, float aGravity_Y,
								  float aSpreadVariance,
								  float aSpeed,
								  float aXSpeed, float aYSpeed,
								  float angleSpeed,
								  float angleVariance,
								  float alphaIncrease,
								  boolean expanding,
								  float alphaStart,
								  float sizeSpeedChangeInTimePercentage)
	{
		aAmount = hqParticlesEnabled?aAmount:(aAmount/2);
		startNewParticles(aExplosionPointX, aExplosionPointY, 
				particleSizeX, particleSizeY,
				Values.transform(aSpread), 
				aAmount, 
				aGravity_X, aGravity_Y, 
				aSpreadVariance, 
				aSpeed,
				aXSpeed, aYSpeed, angleSpeed, angleVariance, alphaIncrease, expanding, alphaStart,
				sizeSpeedChangeInTimePercentage);
	}
	
	/**
	 * Same halving, but passes the air-resistance choice on to the overload that sets it on the
	 * effect.
	 */
	public void startNewParticles(boolean hqParticlesEnabled,
								  float aExplosionPointX, float aExplosionPointY,
								  float particleSizeX, float particleSizeY,
								  float aSpread,
								  int aAmount,
								  float aGravity_X, float aGravity_Y,
								  float aSpreadVariance,
								  float aSpeed,
								  float aXSpeed, float aYSpeed,
								  float angleSpeed,
								  float angleVariance,
								  float alphaIncrease,
								  boolean expanding,
								  float alphaStart,
								  float sizeSpeedChangeInTimePercentage,
								  boolean gravityIsAirResistance)
	{
		aAmount = hqParticlesEnabled?aAmount:(aAmount/2);
		startNewParticles(aExplosionPointX, aExplosionPointY, 
				particleSizeX, particleSizeY,
				aSpread, 
				aAmount, 
				aGravity_X, aGravity_Y, 
				aSpreadVariance, 
				aSpeed,
				aXSpeed, aYSpeed, angleSpeed, angleVariance, alphaIncrease, expanding, alphaStart,
				sizeSpeedChangeInTimePercentage,
				gravityIsAirResistance);
	}
	
	/**
	 * Fixes alphaStart and sizeSpeedChangeInTimePercentage at 1, so particles start opaque and
	 * keep a constant size step.
	 */
	public void startNewParticles(boolean hqParticlesEnabled,
								  float aExplosionPointX, float aExplosionPointY,
								  float particleSizeX, float particleSizeY,
								  float aSpread,
								  int aAmount,
								  float aGravity_X, float aGravity_Y,
								  float aSpreadVariance,
								  float aSpeed,
								  float aXSpeed, float aYSpeed,
								  float angleSpeed,
								  float angleVariance,
								  float alphaIncrease,
								  boolean expanding)
	{
		aAmount = hqParticlesEnabled?aAmount:(aAmount/2);
		startNewParticles(aExplosionPointX, aExplosionPointY, 
				particleSizeX, particleSizeY,
				aSpread, 
				aAmount, 
				aGravity_X, aGravity_Y, 
				aSpreadVariance, 
				aSpeed,
				aXSpeed, aYSpeed, angleSpeed, angleVariance, alphaIncrease, expanding, 1,1);
	}
	
	/**
	 * Also passes an alphaIncrease of 0, so the effect never fades and ends only when all its
	 * particles are invalid; particles shrink.
	 */
	public void startNewParticles(boolean hqParticlesEnabled,
			  float aExplosionPointX, float aExplosionPointY,
			  float particleSizeX, float particleSizeY,
			  float aSpread,
			  int aAmount,
			  float aGravity_X, float aGravity_Y,
			  float aSpreadVariance,
			  float aSpeed,
			  float aXSpeed, float aYSpeed,
			  float angleSpeed,
			  float angleVariance)
	{
		aAmount = hqParticlesEnabled?aAmount:(aAmount/2);
		startNewParticles(aExplosionPointX, aExplosionPointY, 
				particleSizeX, particleSizeY,
				aSpread, 
				aAmount, 
				aGravity_X, aGravity_Y, 
				aSpreadVariance, 
				aSpeed,
				aXSpeed, aYSpeed, angleSpeed, angleVariance, 0, false, 1,1);
	}
	
	/**
	 * Same as the previous overload, with the point given as a Vector2.
	 */
	public void startNewParticles(boolean hqParticlesEnabled,
			  Vector2 aExplosionPoint,
			  float particleSizeX, float particleSizeY,
			  float aSpread,
			  int aAmount,
			  float aGravity_X, float aGravity_Y,
			  float aSpreadVariance,
			  float aSpeed,
			  float aXSpeed, float aYSpeed,
			  float angleSpeed,
			  float angleVariance)
	{
		aAmount = hqParticlesEnabled?aAmount:(aAmount/2);
		startNewParticles(aExplosionPoint.x, aExplosionPoint.y, 
					particleSizeX, particleSizeY,
					aSpread, 
					aAmount, 
					aGravity_X, aGravity_Y, 
					aSpreadVariance, 
					aSpeed,
					aXSpeed, aYSpeed, angleSpeed, angleVariance, 0, false, 1,1);
	}
	
	private static ParticleEffectKani effStartTmp;
	/**
	 * The flags are copied before StartNewExplosion because it reads mSpeedVariancePercentage when
	 * it sets each velocity, and Signal later reads the bounds flags. The effect is already in
	 * iCurrentEffects at this point.
	 */
	public void startNewParticles(float aExplosionPointX, float aExplosionPointY,
	   float particleSizeX, float particleSizeY,
	   float aSpread,
	   int aAmount,
	   float aGravity_X, float aGravity_Y,
	   float aSpreadVariance,
	   float aSpeed,
	   float aXSpeed, float aYSpeed,
	   float angleSpeed,
	   float angleVariance,
	   float alphaIncreace,
	   boolean aExpanding,
	   float alphaStart,
	   float sizeSpeedChangeInTimePercentage)
	{
		// mGravityIsAirResistance is cleared here, so a reused effect does not keep the value from
		// its last use.
		effStartTmp = getOrCreateParticleEffectKani(aAmount);
		effStartTmp.mGravityIsAirResistance = false;
		effStartTmp.mAllowOutOfScreenParticlesTop = this.mAllowOutOfScreenParticlesTop;
		effStartTmp.mAllowOutOfScreenParticlesBottom = this.mAllowOutOfScreenParticlesBottom;
		effStartTmp.mAllowOutOfScreenParticlesLeft = this.mAllowOutOfScreenParticlesLeft;
		effStartTmp.mAllowOutOfScreenParticlesRight = this.mAllowOutOfScreenParticlesRight;
		effStartTmp.mSpeedVariancePercentage = this.mSpeedVariancePercentage;
		effStartTmp.StartNewExplosion(aExplosionPointX, aExplosionPointY, 
									  particleSizeX, particleSizeY, 
									  aSpread, 
									  aAmount, 
									  aGravity_X, aGravity_Y, 
									  aSpreadVariance, 
									  aSpeed, 
									  aXSpeed, aYSpeed, aExpanding, angleSpeed, angleVariance, alphaIncreace, alphaStart,
									  sizeSpeedChangeInTimePercentage);
	}
	
	/**
	 * Takes the air-resistance flag, which makes the effect's Signal decay vertical gravity and
	 * keep vertical velocity from going negative.
	 */
	public void startNewParticles(float aExplosionPointX, float aExplosionPointY,
			   float particleSizeX, float particleSizeY,
			   float aSpread,
			   int aAmount,
			   float aGravity_X, float aGravity_Y,
			   float aSpreadVariance,
			   float aSpeed,
			   float aXSpeed, float aYSpeed,
			   float angleSpeed,
			   float angleVariance,
			   float alphaIncreace,
			   boolean aExpanding,
			   float alphaStart,
			   float sizeSpeedChangeInTimePercentage,
			   boolean gravityIsAirResistance)
	{
		effStartTmp = getOrCreateParticleEffectKani(aAmount);
		effStartTmp.mAllowOutOfScreenParticlesTop = this.mAllowOutOfScreenParticlesTop;
		effStartTmp.mAllowOutOfScreenParticlesBottom = this.mAllowOutOfScreenParticlesBottom;
		effStartTmp.mAllowOutOfScreenParticlesLeft = this.mAllowOutOfScreenParticlesLeft;
		effStartTmp.mAllowOutOfScreenParticlesRight = this.mAllowOutOfScreenParticlesRight;
		effStartTmp.mSpeedVariancePercentage = this.mSpeedVariancePercentage;
		effStartTmp.mGravityIsAirResistance = gravityIsAirResistance;
		effStartTmp.StartNewExplosion(aExplosionPointX, aExplosionPointY, 
									  particleSizeX, particleSizeY, 
									  aSpread, 
									  aAmount, 
									  aGravity_X, aGravity_Y, 
									  aSpreadVariance, 
									  aSpeed, 
									  aXSpeed, aYSpeed, aExpanding, angleSpeed, angleVariance, alphaIncreace, alphaStart,
									  sizeSpeedChangeInTimePercentage);
	}
	
	// TMP
	private static int effSizeTmp, indexToUseTmp, particleAmountNewCandidateTmp, currentBestMatchAmountTmp, iTmp, sizeTmp;
	/**
	 * Scratch fields shared by all instances; iTmp and sizeTmp also serve as loop counters in
	 * several methods.
	 */
	private static ParticleEffectKani effNewCandidateTmp, currentBestMatchEffTmp, effectTmp;
	// ENDOF TMP
	
	public void Signal()
	{
		// Each active effect is stepped once. An effect that reports not in use after its step
		// moves to iUnusedEffects in the same call, so it is not drawn afterwards.
		effSizeTmp = iCurrentEffects.size();
		
		// Reversed loop because we're going to remove items from list in it.
		for (int nr = effSizeTmp-1; nr >= 0; nr--)
		{
			effectTmp = iCurrentEffects.get(nr);			
			effectTmp.Signal();
			if (effectTmp.isEffectStillInUse() == false)
			{
				iUnusedEffects.add(effectTmp);
				iCurrentEffects.remove(nr);
			}
		}
	}
	
	/**
	 * True while any effect remains in iCurrentEffects.
	 */
	public boolean DrawingInProgress()
	{
		return (iCurrentEffects.size() > 0);
	}
	
	/**
	 * Chooses, among unused effects, the smallest pool with at least aAmount particles and stops
	 * early on an exact match. If no pool is large enough, the first unused effect is taken and
	 * grown later. For pools [5, 20, 12] and an amount of 10, 20 replaces 5 because 5 is too
	 * small, then 12 replaces 20.
	 */
	ParticleEffectKani getOrCreateParticleEffectKani(int aAmount)
	{
		indexToUseTmp = -1;
		currentBestMatchEffTmp = null;
		
		// With no unused effect, a new one is built; indexToUseTmp stays -1, so nothing is removed
		// below.
		if (iUnusedEffects.size() == 0)
		{
			currentBestMatchEffTmp = new ParticleEffectKani();
		}
		else
		{
			indexToUseTmp = 0;
			currentBestMatchEffTmp = iUnusedEffects.get(0);
		
			sizeTmp = iUnusedEffects.size();
			
			for (iTmp = 0; iTmp < sizeTmp; iTmp++)
			{
				effNewCandidateTmp = iUnusedEffects.get(iTmp);
				particleAmountNewCandidateTmp = effNewCandidateTmp.getAmount();
				
				if (particleAmountNewCandidateTmp >= aAmount)
				{
					// currentBestMatchAmountTmp is assigned inside the first test, before the
					// second test reads it. The second test lets any large-enough candidate
					// replace a starting pick that is too small.
					if (particleAmountNewCandidateTmp < (currentBestMatchAmountTmp = currentBestMatchEffTmp.getAmount()) || currentBestMatchAmountTmp < aAmount)
					{
						indexToUseTmp = iTmp;
						currentBestMatchEffTmp = effNewCandidateTmp;
					}
					
					if (iTmp == indexToUseTmp && particleAmountNewCandidateTmp == aAmount)
					{
						break;
					}
				}
			}
		}
		
		
		if (indexToUseTmp >= 0)
		{
			iUnusedEffects.remove(indexToUseTmp);
		}
		
		// The chosen effect is registered as active before the caller starts it.
		iCurrentEffects.add(currentBestMatchEffTmp);
		return currentBestMatchEffTmp;
	}
	
	/**
	 * Invalidates every active particle and moves all active effects to the unused list, so
	 * nothing is stepped or drawn until the next start.
	 */
	public void ResetParticles()
	{
		sizeTmp = iCurrentEffects.size();
		for (iTmp = 0; iTmp < sizeTmp; iTmp++)
		{
			effectTmp = iCurrentEffects.get(iTmp);
			effectTmp.ResetParticles();
			iUnusedEffects.add(effectTmp);
		}
		iCurrentEffects.clear();
	}
	
	public void renderParticles(SpriteBatch spriteBatch, TextureRegion region) {
		// A null region is logged and nothing is drawn.
		if (region == null) {
			Values.log("Trying to render particles, but particle's TextureRegion is null! Skipping.");
		} else {
			sizeTmp = iCurrentEffects.size();
			for (iTmp = 0; iTmp < sizeTmp; iTmp++) {
				iCurrentEffects.get(iTmp).draw(spriteBatch, region);
			}
		}
	}

}
