/*
 * A bomb sprite that burns a fuse for a fixed number of updates, steps through seven animation
 * frames, then explodes at a stored point and radius. startBomb readies the instance and registers
 * it with the creature collection's bomb count. While the fuse burns, penguinRedirecter is queued
 * three times to push creatures away. On the update after the explosion, the sprite is removed and
 * the count is decremented.
 */
package com.talmezo.sliceice.model.creatures;

import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.Values;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.ExplosionHandler;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.screens.InGame;

public class Bomb extends GameObjectSprite {
	public BombState mState;
	int mAnimIndex;
	float mExplodeRadius;
	Vector2 mExplodePoint;
	int mExplodeStartedCounter;
	ExplosionHandler mExplosionHandler;
	
	AtlasAssets.GameAtlasRegion[] mBombArray = {
			AtlasAssets.GameAtlasRegion.POM001, AtlasAssets.GameAtlasRegion.POM002, 
			AtlasAssets.GameAtlasRegion.POM003, AtlasAssets.GameAtlasRegion.POM004, 
			AtlasAssets.GameAtlasRegion.POM005, AtlasAssets.GameAtlasRegion.POM006, 
			AtlasAssets.GameAtlasRegion.POM007 };	
	enum BombState { FuseBurning, Exploded, Done };

	
	public Bomb() {
		super(AtlasAssets.GameAtlasRegion.POM001,100);
	}

	public Bomb startBomb(Vector2 centerPos, float radius, ExplosionHandler explosionHandler) {
		setRegion(AtlasAssets.GameAtlasRegion.POM001);
		// The sprite is a fifth of the blast radius, centered on centerPos: radius 100 gives a 40
		// by 40 sprite whose corner is 20 left of and below the center.
		float spriteradius = radius/5; 
		mSprite.setPosition(centerPos.x-spriteradius, centerPos.y-spriteradius);
		mSprite.setSize(spriteradius*2, spriteradius*2);
		// Copied, so later changes to the caller's vector do not move the blast.
		this.mExplodePoint = new Vector2(centerPos);
		this.mState = BombState.FuseBurning;
		this.mExplodeStartedCounter = 0;
		this.mExplodeRadius = radius;
		this.mExplosionHandler = explosionHandler;
		Model.CurrentModel.addActionToEndOfTurn(penguinRedirecter);
		Model.CurrentModel.mCreatures.newBombAdded();
		mAnimIndex = 0;
		return this;
	}

	
	@Override
	public void update() {
		super.update();
		if(mState == BombState.FuseBurning) {
			mExplodeStartedCounter++;
			if(mExplodeStartedCounter % 7 == 0) {
				// Frames advance every 7 updates and hold on the last one: counts 7, 14, ..., 42
				// show frames 1 to 6.
				mAnimIndex = Math.min(mAnimIndex + 1, mBombArray.length-1);
				setRegion(mBombArray[mAnimIndex]);								
			}
			if(mExplodeStartedCounter == 35)
				Model.CurrentModel.addActionToEndOfTurn(penguinRedirecter);
			if(mExplodeStartedCounter == 25)
				Model.CurrentModel.addActionToEndOfTurn(penguinRedirecter);
			// Fires on the 46th fuse update; Done follows on the next update.
			if(mExplodeStartedCounter > 45) {
				mState = BombState.Exploded;
				Model.CurrentModel.addActionToEndOfTurn(mExplosionHandler);
				InGame.Particles.startExplosion(mExplodePoint, mExplodeRadius);
				SoundManager.GameSound.EXPLOSION.play();
			}
		}
		else if(mState == BombState.Exploded) {
			mState = BombState.Done;
			removeFromLayer();
			Model.CurrentModel.mCreatures.bombExploded();
		} else {
			Values.log("ERROR: Bomb state == done, why did it come here?");
		}
	}
	
	/**
	 * Reads the point and radius when it runs, so it uses the values set by the latest startBomb.
	 */
	Event penguinRedirecter = new Event() {
		@Override
		public void action() {			
			Model.CurrentModel.mCreatures.redirectAllPenguinsOutOfHere(mExplodePoint, mExplodeRadius);
		}};
}
