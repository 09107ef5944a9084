/*
 * Renders the water in three parts: a full-screen background texture, a steady population of 200
 * short-lived ripples scattered over the screen, and waves laid along each side of the ice floe on
 * request. Both kinds of wave sprite are recycled through their own static pool. A finished sprite
 * goes back to its pool and is later repositioned and restarted rather than rebuilt. init fills
 * the ripples, and the render methods draw and age the sprites. startNewIceFlowWave adds a round
 * of edge waves, and reset returns them and picks the background for the current campaign.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.Geometry;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.Values;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.world.Campaign;
import com.talmezo.sliceice.screens.InGame;

import java.util.ArrayList;

public class WaterHandler {

	/**
	 * Static pools shared by every WaterHandler: wavesCache holds finished ripples and
	 * newWavesCache finished edge waves, and sprites are taken from the front of each.
	 */
	private static ArrayList<GameObjectSprite> wavesCache = new ArrayList<GameObjectSprite>();
	private static ArrayList<GameObjectSprite> newWavesCache = new ArrayList<GameObjectSprite>();


	/**
	 * Scratch vector reused for each edge midpoint in startNewIceFlowWave.
	 */
	private static Vector2 centerOfVec = new Vector2();
	PolyPoint p1;
	PolyPoint p2;
	float length;
	ArrayList<PolyPoint> tmpPoints;
	InGame mInGame;
	
	/**
	 * Takes the first pooled edge wave and resets its region to the straight wave image, or
	 * creates a new one. The caller sets its size, position, rotation and animator.
	 */
	private static GameObjectSprite getNewWave() {
		GameObjectSprite tmpSprite;
		if (newWavesCache.size() > 0) {
			tmpSprite = newWavesCache.get(0);
			newWavesCache.remove(0);
			tmpSprite.setRegion(AtlasAssets.GameAtlasRegion.AALTOSTRAIGHT);
		} else
			tmpSprite = new GameObjectSprite(AtlasAssets.GameAtlasRegion.AALTOSTRAIGHT);

		return tmpSprite;
	}


	/**
	 * Produces a ripple at a random spot within the middle 96% of the width and 99% of the height,
	 * about 3% of the screen width wide. A new sprite gets a WaveAnimator built from a random
	 * factor mod, e.g. mod 1 gives a span of 0.8 and a size change of 1.69. A pooled sprite
	 * restarts its existing animator.
	 */
	private static GameObjectSprite getWave() {

		GameObjectSprite tmpSprite;
		if (wavesCache.size() > 0) {
			tmpSprite = wavesCache.get(0);
			wavesCache.remove(0);
		} else
			tmpSprite = new GameObjectSprite(AtlasAssets.GameAtlasRegion.AALTO2OPACITY);

		float x = MathUtils.random(0.02f, 0.98f) * Values.width;
		float y = MathUtils.random(0.005f, 0.995f) * Values.height;

		tmpSprite.mSprite.setPosition(x, y);

		float yPos = 1 - (y / Values.width);
		float width = Values.width * 0.03f * (yPos * 0.3f + 0.8f) * MathUtils.random(0.9f, 1.1f);

		tmpSprite.setWidthKeepRatio(width);

		if (tmpSprite.mAnimator == null) {
			float mod = MathUtils.random(0.5f,1.8f);
			float time = 0.20f + 0.60f*mod;
			float sizePercent = 1.3f*mod*1.3f;
			tmpSprite.setAnimator(new WaveAnimator(time,sizePercent), true);
		} else {
			tmpSprite.mAnimator.startAnim(tmpSprite);
		}

		// Image chosen by height: above 80% of the screen always the white ripple. From 50% to 80%
		// it is white one time in five and AALTO3 otherwise. Lower down it is 10% white, 25%
		// AALTO3 and 65% AALTO2.
		if (y > Values.height * 0.8f) {
			tmpSprite.setRegion(AtlasAssets.GameAtlasRegion.AALTO4OPACITYWHITE);
		} else if (y > Values.height * 0.5f) {
			if (MathUtils.random(0.f, 1.0f) < 0.2f) // 20%
				tmpSprite.setRegion(AtlasAssets.GameAtlasRegion.AALTO4OPACITYWHITE);
			else
				tmpSprite.setRegion(AtlasAssets.GameAtlasRegion.AALTO3OPACITY);

		} else {
			float rand = MathUtils.random(0.f, 1.0f);
			if (rand < 0.1f) // 10%
				tmpSprite.setRegion(AtlasAssets.GameAtlasRegion.AALTO4OPACITYWHITE);
			else if (rand < 0.35f)// 25%
				tmpSprite.setRegion(AtlasAssets.GameAtlasRegion.AALTO3OPACITY);
			else
				tmpSprite.setRegion(AtlasAssets.GameAtlasRegion.AALTO2OPACITY);
		}

		return tmpSprite;
	}
	
	/**
	 * Number of ripples kept alive; init and renderWaves top the list back up to this count.
	 */
	final static int WAVES_AMOUNT = 200;

	GameObjectSprite waterBG =
			new GameObjectSprite(GameTexture.WAVESBGORIGINAL,-100).setLayout(new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.BOTTOM, AlignLayout.SizeAlign.FILL,  AlignLayout.SizeAlign.FILL));
		

	float nextWaveInS = 0.5f;
	static final float NEXT_WAVE_TIME_S = 1.6f;

	ArrayList<GameObjectSprite> waves ;

	ArrayList<GameObjectSprite> newWaves;

	public WaterHandler() {
		waterBG.relayoutIfNeeded();
		waterBG.mSprite.setColor(1, 1, 1, 1);

		waves = new ArrayList<GameObjectSprite>();
		
		newWaves = new ArrayList<GameObjectSprite>();

	}

	public void init(InGame inGame) {
		while (waves.size() < WAVES_AMOUNT) {			
			GameObjectSprite wave = getWave();
			waves.add(wave);
		}
	}

	public void renderBG(SpriteBatch spriteBatch) {
		waterBG.relayoutIfNeeded();
		waterBG.render(spriteBatch);
	}

	
	public void renderSurface(SpriteBatch spriteBatch) {
	}
	
	/**
	 * Resumes the background and every ripple and edge-wave sprite, including the idle ones in the
	 * static pools.
	 */
	public void resume(){
		waterBG.resume();
		for (int i=waves.size()-1;i>=0;i--)
			waves.get(i).resume();
		
		for (int i=wavesCache.size()-1;i>=0;i--)
			wavesCache.get(i).resume();
		
		for (int i=newWaves.size()-1;i>=0;i--)
			newWaves.get(i).resume();
		
		for (int i=newWavesCache.size()-1;i>=0;i--)
			newWavesCache.get(i).resume();
	}

	/**
	 * Removal is by index, so counter must be wave's current position in waves.
	 */
	private void finishWave(GameObjectSprite wave,int counter) {
		wavesCache.add(wave);
		waves.remove(counter);
	}
	
	private void finishNewWave(GameObjectSprite wave,int counter) {
		newWavesCache.add(wave);
		newWaves.remove(counter);
	}

	/**
	 * Walks the list backwards so removing a finished ripple by index cannot skip entries still to
	 * be visited. Each ripple is updated before the finish check and drawn only while running. The
	 * list is then refilled to WAVES_AMOUNT, so the count is back at 200 after every call.
	 */
	public void renderWaves(SpriteBatch spriteBatch) {
		int size = waves.size();
		for (int i = size-1; i >=0; i--) {
			tmpWave = waves.get(i);
			tmpWave.update();
			
			if (tmpWave.mAnimator.isFinished()){
				finishWave(tmpWave,i);
			}
			else
				tmpWave.render(spriteBatch);
		}
	

		while (waves.size() < WAVES_AMOUNT) {			
			GameObjectSprite wave = getWave();
			waves.add(wave);
		}
	}
	
	/**
	 * Same backward update-and-recycle pass for edge waves, but without refilling, since edge
	 * waves appear only through startNewIceFlowWave.
	 */
	public void renderIceFloeWaves(SpriteBatch spriteBatch) {
		int size = newWaves.size();

		for (int i = size-1; i >=0; i--) {
			tmpWave = newWaves.get(i);
			tmpWave.update();
			
			if (tmpWave.mAnimator.isFinished()){
				finishNewWave(tmpWave,i);
			}
			else
				tmpWave.render(spriteBatch);
		}
	}
	
	/**
	 * Places one wave on each side of the current ice floe, pairing point i with point i+1 and the
	 * last point with the first, so a floe of n points gets n waves. An empty point list adds
	 * none.
	 */
	public void startNewIceFlowWave(boolean clockWise) {

		tmpPoints = Model.CurrentModel.mIcefloe.getIceFloePoints();
		int pointCount = tmpPoints.size();
		for (int i = 0; i< pointCount;i++){
			int previousPoint = i+1;
			if (previousPoint >= pointCount)
				previousPoint = 0;
			 p1 = tmpPoints.get(i);
			 p2 = tmpPoints.get(previousPoint);
			
			 Geometry.GetCenterOfVector(p1.v,p2.v,centerOfVec);
		
			 length = Geometry.GetLengthOfVector(p1.v, p2.v);
		
			 GameObjectSprite newWave = getNewWave();
			 newWaves.add( newWave);
		
			// The wave spans the full edge length and is 8 design units thick. It is centred on
			// the edge midpoint and rotated about its centre so it lies along the edge.
			newWave.mSprite.setSize(length,Values.transform(8));
			newWave.setOriginToCenter();
			
			newWave.setPositionCenter(centerOfVec.x, centerOfVec.y);

			float angle = Geometry.GetAngle(p2.v.x-p1.v.x,p2.v.y-p1.v.y);
			// Clockwise floes get an extra 180 degrees, turning the wave to face the opposite side
			// of the edge.
			if (clockWise) {
				angle+=180;
			}
			newWave.mSprite.setRotation(angle+180f);
		
			if (newWave.mAnimator == null) {
				newWave.setAnimator(new MoveAnimator(), true);
			} else {
				newWave.mAnimator.startAnim(newWave);

			}
		}
	}

	GameObjectSprite tmpWave ;
	/**
	 * Only edge waves return to their pool here; ambient ripples keep running. The background is
	 * WAVESBGORIGINAL for the first campaign, WAVES4 for the kids campaign and WAVES3 for any
	 * other.
	 */
	public void reset() {
		newWavesCache.addAll(newWaves);
		
		newWaves.clear();
		if (Model.getCurrentCampaign() == Campaign.FirstCampaign)
		 	waterBG.setTexture(GameTexture.WAVESBGORIGINAL);
		 else if (Model.getCurrentCampaign() == Campaign.KidsCampaign)
			waterBG.setTexture(GameTexture.WAVES4);
		 else  waterBG.setTexture(GameTexture.WAVES3);
	}
}
