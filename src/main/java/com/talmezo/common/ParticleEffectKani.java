/*
 * Runs one burst of sprite particles. StartNewExplosion fills a reusable pool of ParticleItem
 * records around a point. Each Signal call moves every valid particle one step and lowers the
 * shared alpha, and draw renders the valid particles with that alpha. A particle drops out when it
 * shrinks to zero size or leaves the MAX_WIDTH by MAX_HEIGHT area on a side whose allow flag is
 * false. The effect stays in use until alpha reaches zero or no particle is valid. The pool only
 * grows, so items left over from a larger earlier burst are kept but marked invalid.
 */
package com.talmezo.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class ParticleEffectKani
{
	
	/**
	 * Boxed so that null can mean unset. If they are still null when an instance is constructed,
	 * they are filled from Values.width and Values.height, and every instance then shares them as
	 * the bounds for the checks in Signal.
	 */
	public static Float MAX_WIDTH, MAX_HEIGHT;
	public enum EParticleType{PARTICLE_NORMAL, PARTICLE_WHIRL};

//*******************************
//*** public variables
//*******************************
	
	public boolean mAllowOutOfScreenParticlesBottom=false,
				   mAllowOutOfScreenParticlesTop=false,
				   mAllowOutOfScreenParticlesLeft=false,
				   mAllowOutOfScreenParticlesRight=false,
				   mGravityIsAirResistance=false;
	
	/**
	 * Fraction of the base velocity added at random to each particle at start. For example, 0.2
	 * with xSpeed 10 gives a starting X velocity between 8 and 12; a value at or below ZERO turns
	 * variance off.
	 */
	public float   mSpeedVariancePercentage = 0.0f;
	
	/**
	 * iSpeedTransformed is the size change per step and is multiplied by
	 * iSpeedChangeInTimePercentage on every step, so 0.9 makes each step's change 10 percent
	 * smaller than the one before.
	 */
	public float iGravity_X, iGravity_Y, iSpeed, iSpeedChangeInTimePercentage, iSpeedTransformed;
	
	private float iSpeedFactor;
	
	private boolean iExpanding = false; //whether particles become smaller or bigger.
	
	private boolean iIsInUse = false;
	
	private float iAlphaIncrease;
	
	private float iAlpha;
	
	public ArrayList<ParticleItem> iParticleItems = new ArrayList<ParticleEffectKani.ParticleItem>();
	
	
	/**
	 * Base of iSpeedFactor: speed 0.9 gives 30*0.1 = 3, so each step covers a third of the
	 * remaining gap to the endpoint.
	 */
	private float transformedValue = 30.0f;

	/**
	 * Per-particle state: the rectangle is the drawn area, centered on the current position, which
	 * eases toward an endpoint that itself moves by the particle's velocity.
	 */
	public class ParticleItem
	{
		Rectangle iParticleRect = new Rectangle();
		float iRealCurrentX, iRealCurrentY; // Current position of particle		
		Vector2 iEndpoint = new Vector2(); // Destination for particle
		float iAngleSpeed;
		float iAngle;
		boolean iIsValid;
		float iVelocity_X, iVelocity_Y;
	}
	
	
	public ParticleEffectKani()
	{
		MAX_WIDTH = (MAX_WIDTH==null)?Values.width:MAX_WIDTH;
		MAX_HEIGHT=(MAX_HEIGHT==null)?Values.height:MAX_HEIGHT;
	}
	
	
	private static final float ZERO = 0.0001f;
	
	// TMP
	private static int iTmp, y_suuntaTmp, validItemsTmp, sizeTmp, pituusTmp;
	/**
	 * Scratch fields that are static and shared by every instance; each method overwrites them
	 * before use, and iTmp is also the loop index in several methods.
	 */
	private static float x_deltaTmp, y_deltaTmp, y_delta_realTmp;
	private static ParticleItem itemTmp, objTmp;
	private static boolean isAnyItemValidTmp = false;
	// ENDOF TMP
	
	void Signal()
	{
		// Alpha is lowered before any movement, and a step that brings it to zero ends the effect
		// without moving particles.
		if (iIsInUse && iParticleItems != null)
		{
			iAlpha -= iAlphaIncrease;
			if (iAlpha <= 0) {
				iAlpha = 0;
				iIsInUse=false;
				return;
			}
			
			iSpeedTransformed *= iSpeedChangeInTimePercentage;
			
			// Set only for particles that are valid when they are reached, before the size and
			// bounds checks run. Because of this, the effect stays in use for one more Signal
			// after its last particle drops out.
			isAnyItemValidTmp = false;
			
			// With air resistance, vertical gravity decays by 2 percent per step, and further down
			// the vertical velocity is clamped so it never goes negative.
			if (mGravityIsAirResistance && Math.abs(iGravity_Y) > 0) {
				iGravity_Y *= 0.98f;
			}
			
			for (int i=0; i < iParticleItems.size(); i++)
			{
				itemTmp = iParticleItems.get(i);
				
				if (itemTmp != null && itemTmp.iIsValid)
				{
					isAnyItemValidTmp = true;
					itemTmp.iAngle += itemTmp.iAngleSpeed;
					
					// Apply gravity as deltaV
					itemTmp.iVelocity_X += (float)iGravity_X;
					itemTmp.iVelocity_Y += (float)iGravity_Y;
					
					if (mGravityIsAirResistance) {
						if (itemTmp.iVelocity_Y < 0) itemTmp.iVelocity_Y = 0;
					}
					
					// Apply the change in velocity
					itemTmp.iEndpoint.x += itemTmp.iVelocity_X;
					itemTmp.iEndpoint.y += itemTmp.iVelocity_Y;
					
					// The position moves by 1/iSpeedFactor of the remaining gap each step. With a
					// factor of 3, a particle 30 units from a still endpoint moves 10, then about
					// 6.7 of the remaining 20.
					x_deltaTmp = (float)(itemTmp.iEndpoint.x - itemTmp.iRealCurrentX);
					y_deltaTmp = (float)(itemTmp.iEndpoint.y - itemTmp.iRealCurrentY);
					x_deltaTmp /= iSpeedFactor;
					y_deltaTmp /= iSpeedFactor;
					itemTmp.iRealCurrentX += (x_deltaTmp);
					itemTmp.iRealCurrentY += (y_deltaTmp);
					
					itemTmp.iParticleRect.x = itemTmp.iRealCurrentX - itemTmp.iParticleRect.width/2.0f;
					itemTmp.iParticleRect.y = itemTmp.iRealCurrentY - itemTmp.iParticleRect.height/2.0f;
					
					// handle increase/decrease
					if (iExpanding == true)
					{
						// all particles go larger to all directions from fixed center
						itemTmp.iParticleRect.width  += iSpeedTransformed;
						itemTmp.iParticleRect.height += iSpeedTransformed;
					}
					else
					{
						itemTmp.iParticleRect.width  -= iSpeedTransformed;
						itemTmp.iParticleRect.height -= iSpeedTransformed;
					}
					
					if ((itemTmp.iParticleRect.width <= 0) || (itemTmp.iParticleRect.height <= 0))
					{
						itemTmp.iIsValid = false;
					}
					
						
					
					// Each side is checked only while its allow flag is false; the allowed area
					// runs from 0 to MAX_WIDTH and from 0 to MAX_HEIGHT.
					if ((mAllowOutOfScreenParticlesBottom == false && itemTmp.iRealCurrentY < 0) || 
					    (mAllowOutOfScreenParticlesTop == false && itemTmp.iRealCurrentY > MAX_HEIGHT) ||
					    (mAllowOutOfScreenParticlesRight == false && itemTmp.iRealCurrentX > MAX_WIDTH) ||
					    (mAllowOutOfScreenParticlesLeft == false && itemTmp.iRealCurrentX < 0))
					{
						itemTmp.iIsValid = false;
					}
					
					
				}
				
				
			}
			
			iIsInUse = isAnyItemValidTmp;
			
		}
	}
	
	/**
	 * Pixel values (size, spread, gravity and base speeds) go through Values.transform. aSpeed is
	 * used raw in the easing factor and transformed only as the size step.
	 */
	void StartNewExplosion(float aExplosionPointX, 
						   float aExplosionPointY,
   						   float particleSizeX,
   						   float particleSizeY,
   						   float aSpread,
   						   int aAmount,
   						   float aGravity_X,
   						   float aGravity_Y,
   						   float aSpreadVariance,
   						   float aSpeed,
   						   float aXSpeed, float aYSpeed,
   						   boolean aExpanding,
   						   float angleSpeed,
   						   float angleVariance,
   						   float alphaIncreace,
   						   float alphaStart,
   						   float sizeSpeedChangeInTimePercentage)
	{
		float sizeX, sizeY;
		sizeX = Values.transform(particleSizeX);
		sizeY = Values.transform(particleSizeY);
		
		float spread, gravityX, gravityY, xSpeed, ySpeed;
		spread   = Values.transform(aSpread);
		gravityX = Values.transform(aGravity_X);
		gravityY = Values.transform(aGravity_Y);
		xSpeed   = Values.transform(aXSpeed);
		ySpeed   = Values.transform(aYSpeed);
		
		createParticlesIfNeeded(aAmount);
		
		iGravity_X = gravityX;
		iGravity_Y = gravityY;
		iSpeed = aSpeed;
		
		iExpanding = aExpanding;
		iSpeedFactor = (float)(transformedValue*(1-iSpeed));
		iSpeedTransformed = Values.transform(iSpeed);
		iSpeedChangeInTimePercentage = sizeSpeedChangeInTimePercentage;
		
		iAlpha = alphaStart;
		iAlphaIncrease = alphaIncreace;
		if (iAlphaIncrease < 0) iAlphaIncrease = 0;
		
		for (iTmp = 0; iTmp < aAmount; iTmp++)
		{
			objTmp = iParticleItems.get(iTmp);
			// Picks a radius r between (int)(aSpreadVariance*spread) and (int)spread and an X
			// offset in -r..r, then derives Y as the truncated sqrt(r²-x²). The endpoint therefore
			// lies on a circle: r 10 and x 6 give y 8.
			x_deltaTmp = RandomInt((int)(aSpreadVariance*spread), (int)spread);
			pituusTmp = (int)x_deltaTmp;
			x_deltaTmp = RandomInt(0, pituusTmp*2); // Tehty siksi että jos reps hyvin valitaan niin ei patikannu enään kaikki xt nolliksi.. yritä xd
			x_deltaTmp -= pituusTmp;
			
			y_delta_realTmp = (float)Math.sqrt(pituusTmp*pituusTmp-x_deltaTmp*x_deltaTmp);
			y_deltaTmp = (int)y_delta_realTmp;

			// RandomInt returns 0 to 10 inclusive, so Y is negated for 5 of the 11 values.
			y_suuntaTmp = RandomInt(0, 10);
			if (y_suuntaTmp < 5)
			{
				y_deltaTmp = -y_deltaTmp;
			}
			
			objTmp.iEndpoint.x = (float)(x_deltaTmp+aExplosionPointX); 
			objTmp.iEndpoint.y = (float)(y_deltaTmp+aExplosionPointY);
			
			objTmp.iRealCurrentX = aExplosionPointX;
			objTmp.iRealCurrentY = aExplosionPointY;
			
			objTmp.iParticleRect.x = aExplosionPointX - sizeX/2.0f;
			objTmp.iParticleRect.y = aExplosionPointY - sizeY/2.0f;
			objTmp.iParticleRect.width = sizeX;
			objTmp.iParticleRect.height = sizeY;
			
			objTmp.iVelocity_X = xSpeed;
			if (mSpeedVariancePercentage>ZERO)
			{
				objTmp.iVelocity_X += MathUtils.random(-mSpeedVariancePercentage*xSpeed,mSpeedVariancePercentage*xSpeed);
			}
			objTmp.iVelocity_Y = ySpeed;
			if (mSpeedVariancePercentage>ZERO)
			{
				objTmp.iVelocity_Y += MathUtils.random(-mSpeedVariancePercentage*ySpeed,mSpeedVariancePercentage*ySpeed);
			}

			objTmp.iIsValid = true;
			
			// Rotation is off only when the speed is near zero and the variance is negative.
			// Otherwise each particle gets the speed plus a random offset within ±angleVariance,
			// and a random start angle from 0 to 360.
			if (Math.abs(angleSpeed) < 0.001f && angleVariance < 0) {
				objTmp.iAngleSpeed = 0;
				objTmp.iAngle = 0;
			} else {
				objTmp.iAngleSpeed = angleSpeed+MathUtils.random(-angleVariance,angleVariance);
				objTmp.iAngle = MathUtils.random(0f,360f);
			}
		}
		
		int size = iParticleItems.size();
		// Items past aAmount, left over from a larger burst, are marked invalid so that Signal and
		// draw skip them.
		for (iTmp = aAmount; iTmp < size; iTmp++)
		{
			iParticleItems.get(iTmp).iIsValid = false;
		}
		
		iIsInUse = true;
	}
	
	private int RandomInt(int min, int max)
	{
		return MathUtils.random(min,max);
	}
	
	boolean isEffectStillInUse()
	{
		return iIsInUse;
	}
	
	/**
	 * Only appends; a list that is already long enough is left unchanged.
	 */
	void createParticlesIfNeeded(int aAmount)
	{
		if (iParticleItems == null)
		{
			iParticleItems = new ArrayList<ParticleItem>();
		}
		
		int exCount = iParticleItems.size();
		
		int newParticlesNeeded = aAmount - exCount;
		if (newParticlesNeeded > 0)
		{
			for (int i = 0; i<newParticlesNeeded; i++)
			{
				ParticleItem obj = new ParticleItem();
				iParticleItems.add(obj);
			}
		}
	}
	
	int getValidParticlesCount()
	{
		if (iParticleItems != null)
		{
			validItemsTmp = 0;
			sizeTmp = iParticleItems.size();
			
			for (iTmp = 0; iTmp<sizeTmp; iTmp++)
			{
				itemTmp = iParticleItems.get(iTmp);
				if (itemTmp != null && itemTmp.iIsValid == true)
				{
					validItemsTmp++;
				}
			}
			
			return validItemsTmp;
		}
		return 0;
	}
		
	int getAmount()
	{
		if (iParticleItems == null) return 0;
		return iParticleItems.size();
	
	}
		
	/**
	 * Only invalidates the items; iIsInUse stays set until the next Signal finds no valid
	 * particle.
	 */
	void ResetParticles()
	{
		if (iParticleItems != null)
		{
			for (iTmp = 0; iTmp<iParticleItems.size(); iTmp++)
			{
				ParticleItem obj = iParticleItems.get(iTmp);
				obj.iIsValid = false;
			}
		}
	}
	
	
	public void draw(SpriteBatch spriteBatch, TextureRegion region) {
		if (iParticleItems != null)
		{
			// One alpha serves the whole effect through the batch tint, and the tint is reset to
			// opaque white at the end so later draws are not faded.
			spriteBatch.setColor(1,1,1,iAlpha);
			for (int i = 0; i<iParticleItems.size(); i++)
			{
				itemTmp = iParticleItems.get(i);
				
				if (itemTmp.iIsValid) // is visible
				{
					// Near-zero angles use the plain draw; other angles rotate around the
					// rectangle's center at scale 1.
					if (Math.abs(itemTmp.iAngle) < 0.001f) {
						spriteBatch.draw(
								region,
								itemTmp.iParticleRect.x,
								itemTmp.iParticleRect.y,
								itemTmp.iParticleRect.width,
								itemTmp.iParticleRect.height);
					} else {
						spriteBatch.draw(
								region,
								itemTmp.iParticleRect.x,
								itemTmp.iParticleRect.y,
								itemTmp.iParticleRect.width/2.0f,
								itemTmp.iParticleRect.height/2.0f,
								itemTmp.iParticleRect.width,
								itemTmp.iParticleRect.height,
								1,1,
								itemTmp.iAngle);
					}
				}
			}
			spriteBatch.setColor(1,1,1,1);
		}
	}

}
