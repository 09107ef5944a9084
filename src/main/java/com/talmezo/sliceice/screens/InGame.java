/*
 * Runs the playing screen of a level through one shared instance that holds the model, the ice
 * floe mesh, the rock layer, the water, the powerups and a score glass. getInGame resets that
 * instance for each level. Every frame update advances the model, rebuilds the ice mesh and score
 * meters when the floe changed, spawns particles, and then either moves to the level-completed
 * screen or resets the level after a loss. Touch down, drag and up build a gesture; on release it
 * is tried as an ice slice, and if that fails it becomes a tap on an object or a nearby penguin.
 * While a tutorial exists, it receives the touch events instead. Rendering draws water and fish,
 * then drowning floes, then the ice floe and rocks with a small camera sway, then the touch trail;
 * after the UI it draws bubbles, ice cubes, particles and the tutorial.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.DelayedEvent;
import com.talmezo.common.Event;
import com.talmezo.common.GameObject;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Geometry;
import com.talmezo.common.Layer;
import com.talmezo.common.MeshCreator;
import com.talmezo.common.UserGestureRecorder;
import com.talmezo.common.Values;
import com.talmezo.common.animation.AnimationStepper;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.screens.Screen;
import com.talmezo.generated.AtlasAssets.GameAtlasRegion;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.graphics.Fish;
import com.talmezo.sliceice.graphics.IceCube;
import com.talmezo.sliceice.graphics.IceExplosions;
import com.talmezo.sliceice.graphics.IceFloeMesh;
import com.talmezo.sliceice.graphics.IngameParticles;
import com.talmezo.sliceice.graphics.WaterHandler;
import com.talmezo.sliceice.graphics.Whale;
import com.talmezo.sliceice.model.LevelCompletedStats;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.creatures.PenguinBase;
import com.talmezo.sliceice.model.items.BubblesHandler;
import com.talmezo.sliceice.screenhelpers.InGamePowerups;
import com.talmezo.sliceice.screenhelpers.InGameTutorial;

import java.util.ArrayList;

public class InGame extends Screen {
	/**
	 * Water height in the glass is START_SIZE + (END_SIZE - START_SIZE) * score, capped at
	 * END_SIZE, as a fraction of the glass height. GLASS_SIZE is the glass's vertical size as a
	 * screen percentage.
	 */
	static final float END_SIZE = 1.3f;
	static final float GLASS_SIZE = 0.2f;
	static final float START_SIZE = 0.55f;
	/**
	 * Created lazily by getInGame and cleared by disposeIngameSingletonOnQuit.
	 */
	private static InGame IngameSingleton = null;
	public static boolean IngameSingletonExists() {
		return IngameSingleton != null;
	}
	public static void disposeIngameSingletonOnQuit() {
		// Nulling Particles makes the next getInGame or reloadTextures build a fresh
		// IngameParticles.
		Particles = null;
		if(IngameSingleton != null)
			IngameSingleton.dispose();
		IngameSingleton = null;

		MeshCreator.disposeMesh_REAL_DISPOSE_END_OF_GAME();
	}
	/**
	 * The particles and the instance are created only on first use, but initForNextLevel runs on
	 * every call, so each call resets all level state. Passing true also forces level 0 for the
	 * tutorial.
	 */
	public static InGame getInGame(boolean showAnimatedTutorial) {
		if(Particles == null)
			Particles = new IngameParticles();
		if(IngameSingleton == null)
			IngameSingleton = new InGame();
		IngameSingleton.initForNextLevel(showAnimatedTutorial);
		return IngameSingleton;
	}
	public static void resumeIngameIfExists() {
		if(IngameSingleton != null)
			IngameSingleton.resume();
	}
	public static InGame getInGame() {
		return getInGame(false);
	}
	boolean mShowAnimatedTutorial;
	@Override
	public AdState showAds() {return AdState.Hide;}
	/**
	 * Field initializers such as mModel, mWaterHandler and mMainLayer content holders run before
	 * this body, so the powerups can take mModel here. The score meters are built after the water.
	 */
	private InGame() {
		mTouchHandler.enableTouchTrail(GameAtlasRegion.ICECUT);
		mRockLayer = new Layer(0,0, Values.width,Values.height);
		mPowerups = new InGamePowerups(Assets.getCurrentPlayer(), mModel, this);
		mPowerups.initPowerups(this);
		initScoreMetersAndWater();
	}
	@Override
	public void goBack() {
		pauseEvent.action();
	}
	
	private void initForNextLevel(boolean showAnimatedTutorial) {
		mShowAnimatedTutorial = showAnimatedTutorial;
		if(mShowAnimatedTutorial) {
			mTutorial = new InGameTutorial(Assets.getCurrentPlayer(), mModel, this);
			Model.setLevel(0);
		}
		else {
			mTutorial = null;
		}
		
		mLevelCompletedSoundPlayed = false;
		mIceFloeMeshChanged = true;
		
		Particles.clearExplosions();
		
		// Removing the previous notification before reset means reset's re-add branch is skipped
		// for a new level. A reset after a loss keeps it instead.
		if(mPrevNot != null) {
			mPrevNot.removeFromLayer();
			mPrevNot = null;
		}
		reset();
		
		if(!showAnimatedTutorial) {
			// Every "%s" in the localized text is replaced by the three-star target. For example,
			// For3Stars 5 puts "5" into the shown text.
			int cur3stars = mModel.getCurrentInfo().For3Stars;
			
			String levelstartinfo = Values.getText("levelstartinfo");
			levelstartinfo = levelstartinfo.replace("%s", String.valueOf(cur3stars));
			
			mModel.showText(levelstartinfo);
		}
		
	}
	/**
	 * Clearing the main layer also removes the score glass, powerups and statue, so
	 * addScoreMetersAndWater must run after the level is loaded. The forced update then rebuilds
	 * the mesh and score for the new floe.
	 */
	private void reset() {
		// Dropping the statue lets updateScoreMeters create a new one only if the reloaded level
		// has enemies.
		if(mMursuPatsas != null) {
			mMursuPatsas.removeFromLayer();
			mMursuPatsas = null;
		}
		mTouchHandler.clear();
		IceCube.clearCubes();
		mMainLayer.clear();
		mRockLayer.clear();
		mModel.loadCurrentLevel(this, mRockLayer);
		
		mIceFloeMeshChanged = true;
		addScoreMetersAndWater();
		updateStuffIfIceFlowChanged(true);

		mModel.resetPowerups();
		// A notification with lifetime left survives the layer clear, so a message shown just
		// before a loss stays visible.
		if(mPrevNot != null && mPrevNot.mLifeTimeS > 0) {
			mMainLayer.addChild(mPrevNot);
		}
		
		mBubblesHandler.reset();
		mWaterHandler.reset();
		mIcemeshes.reset();
		timeToNotifyAboutSeals = 0;
	}

	GameObjectSprite mGlassForIceBack;
	GameObjectSprite mGlassForIceFront;
	GameObjectSprite mGlassWater;
	AlignLayout mGlassWaterLayout;
	/**
	 * Four ice pieces in the glass, shown one more at a time as the score passes 0.4, 0.6, 0.8 and
	 * 0.99.
	 */
	GameObjectSprite[] mGlassIce = new GameObjectSprite[4];
	@Override protected void initImpl() {}

	private void initScoreMetersAndWater() {
		mWaterHandler.init(this);
		
		// Four whales start at fixed coordinates and 25 fish at random points inside the screen.
		mWhales.add(new Whale(300,150));
		mWhales.add(new Whale(0,550));
		mWhales.add(new Whale(100,250));
		mWhales.add(new Whale(400,450));
		
		for(int i = 0; i < 25; ++i)
			mFishes.add(new Fish(
					MathUtils.random(0f,Values.width),
					MathUtils.random(0f,Values.height)
					));
		
		initScoreMeters();
		addScoreMetersAndWater();
	}

	private void initScoreMeters() {
		// The z-orders are 101 for the back glass, 102 for the water, 104 to 107 for the ice and
		// 110 for the front glass, so water and ice lie numerically between the two glass sprites.
		mGlassForIceBack = new GameObjectSprite(GameAtlasRegion.VESILASI1, 101);
		mGlassForIceBack.setLayout(new AlignLayout(
				AlignLayout.HorizontalAlign.LEFT,
				AlignLayout.VerticalAlign.BOTTOM,
				AlignLayout.SizeAlign.KEEPRATIO,
				AlignLayout.SizeAlign.SpecifiedPct(GLASS_SIZE)));
		
		mGlassForIceFront = new GameObjectSprite(GameAtlasRegion.VESILASI2, 110);
		mGlassForIceFront.setLayout(new AlignLayout(
				AlignLayout.HorizontalAlign.LEFT,
				AlignLayout.VerticalAlign.BOTTOM,
				AlignLayout.SizeAlign.KEEPRATIO,
				AlignLayout.SizeAlign.SpecifiedPct(GLASS_SIZE)
				));
		mGlassWater = new GameObjectSprite(GameAtlasRegion.VESILASIVESI, 102);
		
		// The water is laid out relative to the back glass at full width and START_SIZE height.
		// updateScoreMeters later changes verticalSize.percentage on this same layout object.
		mGlassWaterLayout = new AlignLayout(
				mGlassForIceBack,
				mGlassForIceBack,
				AlignLayout.HorizontalAlign.CENTER,
				AlignLayout.VerticalAlign.BOTTOM,
				AlignLayout.SizeAlign.FILL,
				AlignLayout.SizeAlign.SpecifiedPct(START_SIZE)
				);
		mGlassWater.setLayout(mGlassWaterLayout);
		mGlassWater.mSprite.setColor(0.45f,1f,0.25f,1f);
		mGlassIce[0] = new GameObjectSprite(GameAtlasRegion.JAAPALA1, 106);
		mGlassIce[1] = new GameObjectSprite(GameAtlasRegion.JAAPALA2, 107);
		mGlassIce[2] = new GameObjectSprite(GameAtlasRegion.JAAPALA3, 105);
		mGlassIce[3] = new GameObjectSprite(GameAtlasRegion.JAAPALA4, 104);
		float alpha = 0.55f;
		mGlassIce[0].mSprite.setColor(1,1,1, alpha);
		mGlassIce[1].mSprite.setColor(1,1,1, alpha);
		mGlassIce[2].mSprite.setColor(1,1,1, alpha);
		mGlassIce[3].mSprite.setColor(1,1,1, alpha);
		float sizeRatio = 1.35f;
		// Margins and sizes are fractions of the back glass, using denominators of 152
		// horizontally and 150 vertically, with widths scaled by 1.35. For example, piece 1 is
		// 1.35 * 38 / 152 ≈ 0.34 of the glass width, 65/152 ≈ 0.43 from its left edge.
		mGlassIce[1].setLayout(new AlignLayout(
				mGlassForIceBack,
				mGlassForIceBack,
				AlignLayout.HorizontalAlign.LeftSourceMargin(65f/152f),
				AlignLayout.VerticalAlign.BottomSourceMargin(45f/150f),
				AlignLayout.SizeAlign.SpecifiedPct(sizeRatio*38f/152f),
				AlignLayout.SizeAlign.KEEPRATIO
				));
		mGlassIce[0].setLayout(new AlignLayout(
				mGlassForIceBack,
				mGlassForIceBack,
				AlignLayout.HorizontalAlign.LeftSourceMargin(40f/152f),
				AlignLayout.VerticalAlign.BottomSourceMargin(0.375f),
				AlignLayout.SizeAlign.SpecifiedPct(sizeRatio*41f/152f),
				AlignLayout.SizeAlign.KEEPRATIO
				));
		mGlassIce[2].setLayout(new AlignLayout(
				mGlassForIceBack,
				mGlassForIceBack,
				AlignLayout.HorizontalAlign.LeftSourceMargin(60/152f),
				AlignLayout.VerticalAlign.BottomSourceMargin(0.49f),
				AlignLayout.SizeAlign.SpecifiedPct(sizeRatio*48f/152f),
				AlignLayout.SizeAlign.KEEPRATIO
				));
		mGlassIce[3].setLayout(new AlignLayout(
				mGlassForIceBack,
				mGlassForIceBack,
				AlignLayout.HorizontalAlign.LeftSourceMargin(38/152f),
				AlignLayout.VerticalAlign.BottomSourceMargin(0.53f),
				AlignLayout.SizeAlign.SpecifiedPct(sizeRatio*45f/152f),
				AlignLayout.SizeAlign.KEEPRATIO
				));
	}
	
	private void updateScoreMeters() {
		float curScore = mModel.getCurrentScore();
		
		float red;
		float green;
		float MAXC = 1f;
		float CC = 0.75f;
		if(curScore > 0.5f) {
			green = CC+(MAXC-CC)*(curScore-0.5f);
			red   = CC - (curScore-0.5f)*(CC/0.5f);
		}
		else {
			green = CC*curScore*2f;
			red = MAXC-(MAXC-CC)*(curScore)*2f;
		}
		green = MathUtils.clamp(green, 0, 1);
		red = MathUtils.clamp(red, 0, 1);
		float rgbShrink = red/MAXC;
		float MINBRIGHTNESS = 0.5f;
		float shade = 1f-MINBRIGHTNESS*rgbShrink;
		
		float deltaSizeMax = END_SIZE-START_SIZE;
		// The score maps linearly to water height. Score 0 gives 0.55, score 0.5 gives 0.55 + 0.75
		// * 0.5 = 0.925, and score 1 gives 1.3; higher scores are capped at END_SIZE.
		float percentage = START_SIZE + deltaSizeMax*curScore;
		
		mGlassWaterLayout.verticalSize.percentage = Math.min(END_SIZE, percentage);
		// the water surface region is used only when the glass is filled high enough
		if(percentage>0.73999995f)
			mGlassWater.setRegion(GameAtlasRegion.VESILASIVESI);
		else 
			mGlassWater.setRegion(GameAtlasRegion.VESILASIVESI_ALAOSA);
		// Changing the percentage alone does not move the sprite; relayout applies it.
		mGlassWaterLayout.relayout();

		// The branches run from the highest threshold down. For example, score 0.7 shows pieces 0
		// and 1, and score 0.5 shows only piece 1.
		if(curScore > 0.99f) {
			mGlassIce[3].mVisible = true;
			mGlassIce[2].mVisible = true;
			mGlassIce[1].mVisible = true;
			mGlassIce[0].mVisible = true;
		}
		else if(curScore > 0.8f) {
			mGlassIce[3].mVisible = false;
			mGlassIce[2].mVisible = true;
			mGlassIce[1].mVisible = true;
			mGlassIce[0].mVisible = true;
		}
		else if(curScore > 0.6f) {
			mGlassIce[3].mVisible = false;
			mGlassIce[2].mVisible = false;
			mGlassIce[1].mVisible = true;
			mGlassIce[0].mVisible = true;
		}
		else if(curScore > 0.4f) {
			mGlassIce[3].mVisible = false;
			mGlassIce[2].mVisible = false;
			mGlassIce[1].mVisible = true;
			mGlassIce[0].mVisible = false;
		}
		else {
			mGlassIce[3].mVisible = false;
			mGlassIce[2].mVisible = false;
			mGlassIce[1].mVisible = false;
			mGlassIce[0].mVisible = false;
		}

		
		// The statue exists while any enemy remains. When the last enemy is gone, it explodes at
		// its center right away and again 0.25 s later at a point offset 10 to 25 transformed
		// units in a random diagonal direction, and then it is removed.
		if(mModel.mCreatures.hasAnyEnemies()) {
			if(mMursuPatsas == null) {
				mMursuPatsas = new GameObjectSprite(GameAtlasRegion.SEALSTATUE, 120);
				mMursuPatsas.setLayout(new AlignLayout(
						null,
						mGlassForIceBack,
						AlignLayout.HorizontalAlign.LEFT,
						AlignLayout.VerticalAlign.BOTTOM,
						AlignLayout.SizeAlign.SpecifiedPct(0.32000002f),
						AlignLayout.SizeAlign.KEEPRATIO
						));
				addChild(mMursuPatsas);
			}
		}
		else if(mMursuPatsas != null) {
			final Vector2 mursuPos = new Vector2(mMursuPatsas.getCenterPos());
			final Vector2 mursuPos2 = new Vector2(mMursuPatsas.getCenterPos());
			float ratioMin = Values.transform(10f);
			float ratioMax = Values.transform(25f);
			int firstDirX;
			if(MathUtils.randomBoolean())
				firstDirX = -1;
			else
				firstDirX = +1;
			int dirY;
			if(MathUtils.randomBoolean())
				dirY = -1;
			else
				dirY = +1;
			mursuPos2.x += firstDirX*MathUtils.random(ratioMin,ratioMax);
			mursuPos2.y += dirY*MathUtils.random(ratioMin,ratioMax);
			
			
			Vector2 mursuPos3 = new Vector2(mMursuPatsas.getCenterPos());
			mursuPos3.x += firstDirX*-1*MathUtils.random(ratioMin,ratioMax);
			mursuPos3.y += dirY*-1*MathUtils.random(ratioMin,ratioMax);
			Particles.startExplosion(mursuPos, Values.transform(100f));
			
			// Queued on the model's end-of-turn list. The final local mursuPos2 is captured by the
			// anonymous event.
			mModel.addActionToEndOfTurnDelayed(new DelayedEvent() {
				@Override
				public float delayTimeInSeconds() {
					return 0.25f;
				}
				
				@Override
				public void action() {
					Particles.startExplosion(mursuPos2, Values.transform(100f));
				}
			});
			mMursuPatsas.removeFromLayer();
			mMursuPatsas = null;
		}
	}

	/**
	 * Called after each reset because clearing the main layer detaches all of these sprites.
	 */
	private void addScoreMetersAndWater() {
		mPowerups.addPowerups(mMainLayer);
		
		mMainLayer.addChild(mGlassForIceBack);
		mMainLayer.addChild(mGlassForIceFront);
		
		mMainLayer.addChild(mGlassIce[0]);
		mMainLayer.addChild(mGlassIce[1]);
		mMainLayer.addChild(mGlassIce[2]);
		mMainLayer.addChild(mGlassIce[3]);
		mMainLayer.addChild(mGlassWater);
		
		if(mMursuPatsas != null) {
			mMainLayer.addChild(mMursuPatsas);
			mMursuPatsas.relayoutIfNeeded();
		}
		
		mGlassForIceBack.relayoutIfNeeded();
		mGlassForIceFront.relayoutIfNeeded();
		mGlassWater.relayoutIfNeeded();
		
		// The shared static target point is set to the back glass's horizontal center at 95% of
		// its height. For example, a glass at x 0 with width 100 and height 200 gives (50, 190).
		IceCube.mTargetPoint.x = mGlassForIceBack.getBoundingRectangle().x + mGlassForIceBack.getBoundingRectangle().width/2f;
		IceCube.mTargetPoint.y = mGlassForIceBack.getBoundingRectangle().y + mGlassForIceBack.getBoundingRectangle().height*0.95f;
	}
	/**
	 * The floe mesh and score are recomputed only when flagged or forced. After a loss the score
	 * is not recalculated, so the meters keep their last value.
	 */
	private void updateStuffIfIceFlowChanged(boolean forcedChange) {
		if(mIceFloeMeshChanged || forcedChange) {
			mIcemeshes.updateIceFloe(mModel.mIcefloe.getIceFloePoints(), false);
			mIceFloeMeshChanged = false;
			
			if(mModel.mGameState != Model.GameState.YouLose) {
				mModel.calculateCurrentScore();
				updateScoreMeters();
			}
		}
	}
	@Override
	protected void initAfterTransitionImpl() {
		super.initAfterTransitionImpl();
		if(mPowerups != null)
			mPowerups.updateTexts();
	}
	@Override
	public void update() {
		mCamera.update();
		
		// The static current model is set before the model update, so code reading
		// Model.CurrentModel sees this screen's model during the frame.
		Model.CurrentModel = mModel;
		// A drowning floe added by the model also counts as a floe change for this frame's mesh
		// rebuild.
		if(mModel.getAndResetDrowningIceFlowAdded())
			mIceFloeMeshChanged = true;
		mModel.update(mIceFloeMeshChanged, this, mRockLayer);
		if(mModel.mPowerupsJustChanged) {
			mModel.mPowerupsJustChanged = false;
			mPowerups.refreshVisibility(); 
		}
		updateStuffIfIceFlowChanged(false);
		
		createIceExplosionParticlesIfNeeded();
		updateIceCubes();
		addWaterSplashes();
		
		// The sound plays once per level; the flag is cleared only in initForNextLevel.
		if(mModel.levelCompleted() && !mLevelCompletedSoundPlayed) {
			SoundManager.GameSound.LEVELCOMPLETED.play();
			mLevelCompletedSoundPlayed = true;
		}
		// The transition waits until the level is complete, the drowning floes have finished and
		// no ice cubes are left.
		if(mModel.levelCompleted() && mModel.drowningFloesFinished() && IceCube.mIceCubes.size() < 1) {
			LevelCompletedStats info = mModel.generateLevelCompletedInfo();
			int moneyEarned = Assets.getCurrentPlayer().levelCompletedUpdateStats(info);
			mModel.handleAchievementCounters();
			Assets.singleton.ScreenManager.transitionTopToBottom(new LevelCompleted(info, moneyEarned));
		}
		// After a loss the same level is reloaded once drowning finishes. reset does not reshow
		// the start text.
		if(mModel.mGameState == Model.GameState.YouLose && mModel.drowningFloesFinished()) {
			reset();
		}
		
		String notify = mModel.getAndClearCurrentNotify();
		
		// A new notification stacks below the previous one while that one is attached and its
		// rectangle's y is above 0; otherwise it sits at the top-center offset. Each lives 2
		// seconds.
		if(notify != null) {
			
			GameObjectText not = GameObjectText.createMultiLine(notify, GameFont.BLACK, 0f, 0f, this, false, 0.6f);
			
			not.setZorder(1000);
			
			if(mPrevNot != null && mPrevNot.getParent() != null && mPrevNot.getBoundingRectangle().y > 0) {
				not.setLayout(new AlignLayout(
						null,
						mPrevNot,
						AlignLayout.HorizontalAlign.CENTER,
						AlignLayout.VerticalAlign.ToBottomOf(0.05f, 0),
						AlignLayout.SizeAlign.MANUAL,
						AlignLayout.SizeAlign.MANUAL
						));
			}
			else {
				not.setLayout(new AlignLayout(
						AlignLayout.HorizontalAlign.CENTER,
						AlignLayout.VerticalAlign.Top(0.45f),
						AlignLayout.SizeAlign.MANUAL,
						AlignLayout.SizeAlign.MANUAL
						));
			}
			
			not.mLifeTimeS = 2f;
			mPrevNot = not;
		}
		else {
			//check if note has to be shown (if seals have to be cut too...)
			if((mPrevNot == null || mPrevNot.getParent() == null)) {
				if(mModel.isLevelAreaCut() &&	mModel.mCreatures.hasAnyEnemies()) {
					timeToNotifyAboutSeals += Gdx.graphics.getDeltaTime();
					
					if(timeToNotifyAboutSeals>2f) {
						timeToNotifyAboutSeals = -3;
						mModel.showText(Values.getText("infoseals"));
					}
				}
			}
		}
		
		mTouchHandler.updateTouchTrail();
		
		if(mTutorial != null)
			mTutorial.update();
	}
	
	/**
	 * The four steppers start at different phases (0.1, 0, 0.3, 0.7), so the pieces move out of
	 * step. Each frame a piece's y changes by 0.3 * (percentage - 0.5), which is -0.15 at 0 and
	 * +0.15 at 1.
	 */
	private void updateIceCubes() {
		IceCube.updateAll();
		mGlassCubeStepper.update();
		mGlassCubeStepper2.update();
		mGlassCubeStepper3.update();
		mGlassCubeStepper4.update();
		float delta = 0.3f*(mGlassCubeStepper.percentage+(-0.5f));
		float delta2 = 0.3f*(mGlassCubeStepper2.percentage+(-0.5f));
		float delta3 = 0.3f*(mGlassCubeStepper3.percentage+(-0.5f));
		float delta4 = 0.3f*(mGlassCubeStepper4.percentage+(-0.5f));
		
		mGlassIce[0].mSprite.setY(mGlassIce[0].mSprite.getY()+delta);
		mGlassIce[1].mSprite.setY(mGlassIce[1].mSprite.getY()+delta2);
		mGlassIce[2].mSprite.setY(mGlassIce[2].mSprite.getY()+delta3);
		mGlassIce[3].mSprite.setY(mGlassIce[3].mSprite.getY()+delta4);
	}
	/**
	 * Counted in frames. Every 70th frame makes a small splash, otherwise every 23rd a really
	 * small one. Frame 70 is small, 23 and 46 are really small, and 1610, a multiple of both,
	 * takes the small branch.
	 */
	private void addWaterSplashes() {
		++waterCounter;
		if((waterCounter % 70) == 0) {
			final Vector2 splashPos = InGamePowerups.getRandomIceFloePoint(mModel);
			
			Particles.startWaterSplashSmall(
					splashPos.x,
					splashPos.y);
		}
		else if((waterCounter % 23)==0) {
			final Vector2 splashPos = InGamePowerups.getRandomIceFloePoint(mModel);
			
			Particles.startWaterSplashReallySmall(
					splashPos.x,
					splashPos.y);
		}
	}
	private void createIceExplosionParticlesIfNeeded() {
		// At most one queued ice explosion becomes particles per frame.
		Vector2 expPos = IceExplosions.getNextExplosionPosition();
		if(expPos != null) {
			Particles.startIceExplosion(expPos);
		}
	}

	@Override
	public void dispose() {
		mIcemeshes.clear();
	}
	@Override
	public void resume() {
		super.resume();
	}
	@Override
	protected void reloadTextures() {
		super.reloadTextures();
		if(Particles == null)
			Particles = new IngameParticles();
		
		mRockLayer.resume();
		mWaterHandler.resume();
		mBubblesHandler.resume();
		IceCube.resume();
		updateStuffIfIceFlowChanged(true);
	}
	@Override
	public void pause() {
		SoundManager.stopAllMusicStatic();
		goBack();
	}
	
	@Override
	public void onTouchEvent(Vector2 position, int pointer) {
		if(mTutorial != null)
			mTutorial.onTouchEvent(position, pointer);
		else
			onTouchEventImpl(position, pointer);
	}

	GameObject mObj;
	
	public void onTouchEventImpl(Vector2 position, int pointer) {
		// The object under the finger at touch-down is kept so touch-up can check whether the
		// release hit the same object.
		mObj = mMainLayer.isObjectWithEventUnderTouch(position);
		mTouchHandler.initUserGesture(position, pointer);
		
		Particles.startParticlesOnTouch(position.x, position.y);
	}

	@Override
	public void onTouchUpEvent(Vector2 position, int pointer) {
		if(mTutorial != null)
			mTutorial.onTouchUpEvent(position, pointer);
		else
			onTouchUpEventImpl(position, pointer);
	}

	/**
	 * The final point closes the gesture, which is first tried as a slice. If nothing is cut, it
	 * becomes a tap with a leeway of 3% of the screen width, for example 14.4 for a width of 480.
	 * finishGesture runs whether or not a gesture was started.
	 */
	public void onTouchUpEventImpl(Vector2 position, int pointer) {
		if(mTouchHandler.getIsGestureInited()) {
			mTouchHandler.addPointToGesture(position, true, pointer);
			
			if(mModel.trySliceIce(UserGestureRecorder.mCurrentTouchesArray)) {
				mIceFloeMeshChanged = true;
			}
			else {
				
				float maxDistLeeway = Values.width*0.03f;
				// The touch-down object fires if the release is over it or within the leeway.
				// Without one, the nearest penguin within the leeway gets the event.
				if(mObj != null) {
					GameObject obj = mMainLayer.isObjectWithEventUnderTouch(position);
					if(mObj.equals(obj))
						obj.doEvent();
					else {
						float dist = mObj.distanceFrom(position);
						if(dist < maxDistLeeway) {

							mObj.doEvent();
							dist = mObj.distanceFrom(position);
						}
						Assets.log("no hit! length: " + dist);
						System.out.println("no hit! length: " + dist);
					}
				}
				else {
					PenguinBase nearest = mModel.mCreatures.getNearestPenguin(position, maxDistLeeway);
					if(nearest != null) {
						nearest.mPenguinToDraw.doEvent();
					}
				}
			}
		}
		mTouchHandler.finishGesture(pointer);


	}
	@Override
	public void onTouchDragEvent(Vector2 position, int pointer) {
		if(mTutorial != null)
			mTutorial.onTouchDragEvent(position, pointer);
		else
			onTouchDragEventImpl(position, pointer);
	}
	public void onTouchDragEventImpl(Vector2 position, int pointer) {
		// Only points accepted into the gesture make particles. The cut sound plays at most once
		// per 250 ms of wall-clock time.
		if(mTouchHandler.addPointToGesture(position, false, pointer)) {
			long time = System.currentTimeMillis();
			if((time-timeWhenLastPlayed) > 250) {
				timeWhenLastPlayed = time;
				SoundManager.GameSound.ICE_BEING_CUT.play();
			}
			Particles.startParticlesOnTouch(position.x, position.y);
		}
	}
	@Override public void handleMenuPress() { goBack(); }

	int waterCounter = 0;
	long timeWhenLastPlayed = 0L;
	private InGameTutorial mTutorial;
	
	
	private boolean mIceFloeMeshChanged;
	boolean mLevelCompletedSoundPlayed;
	
	private AnimationStepper mGlassCubeStepper2 = new AnimationStepper(1, 0, AnimationStepper.Direction.Growing);
	private AnimationStepper mGlassCubeStepper = new AnimationStepper(1, 0.1f, AnimationStepper.Direction.Growing);
	private AnimationStepper mGlassCubeStepper3 = new AnimationStepper(1, 0.3f, AnimationStepper.Direction.Growing);
	private AnimationStepper mGlassCubeStepper4 = new AnimationStepper(1, 0.7f, AnimationStepper.Direction.Growing);
	/**
	 * Sets the horizontal sway of the floe and rocks in renderIceFloe.
	 */
	AnimationStepper mIceFloeMoveAnimStepper = new AnimationStepper(5, 0, AnimationStepper.Direction.Growing);
	
	/**
	 * Static and shared by all code reaching InGame.Particles, so it outlives level changes.
	 */
	public static IngameParticles Particles = new IngameParticles();
	float timeToNotifyAboutSeals = 0f;
	
	ArrayList<Whale> mWhales = new ArrayList<Whale>();
	ArrayList<Fish> mFishes = new ArrayList<Fish>();
	WaterHandler mWaterHandler = new WaterHandler();

	/**
	 * The opaque background is drawn with blending off. Whales and fish are updated during render
	 * and drawn at half alpha through the batch color, which is reset to opaque at the end.
	 */
	private void renderWaterAndFish(SpriteBatch spriteBatch) {
		
		
		spriteBatch.disableBlending();
		mWaterHandler.renderBG(spriteBatch);
		spriteBatch.enableBlending();
		
		spriteBatch.setColor(1,1,1, 0.5f);
		for(int i = 0; i < mWhales.size(); ++i) {
			Whale whale = mWhales.get(i);
			whale.update();
			whale.wsprite.render(spriteBatch);
		}
		for(int i = 0; i < mFishes.size(); ++i) {
			Fish fish = mFishes.get(i);
			fish.update();
			fish.wsprite.render(spriteBatch);
		}
		mWaterHandler.renderSurface(spriteBatch);

		mWaterHandler.renderIceFloeWaves(spriteBatch);
		mWaterHandler.renderWaves(spriteBatch);
		mPowerups.updateFishToFollow();
		
		spriteBatch.setColor(1,1,1,1);
	}
	private void renderDrowningFloes(SpriteBatch spriteBatch, OrthographicCamera camera) {
		for(int i = 0; i < mModel.mDrowningFloes.size(); ++i) {
			mModel.mDrowningFloes.get(i).render(spriteBatch, camera);
		}
	}
	
	/**
	 * The camera shifts the floe and rocks by x from -1.5% to +1.5% of the width as the stepper
	 * goes from 0 to 1 (for width 800, -12 to 12), and by y within ±0.75% of the height from the
	 * edge animation. The shift is undone afterwards so later drawing uses the unshifted camera.
	 */
	private void renderIceFloe(SpriteBatch spriteBatch) {
		mIceFloeMoveAnimStepper.update();
		if(mIcemeshes.updateEdgeAnim()) {
			// A finished edge animation starts a new floe wave whose direction follows the polygon
			// winding.
			mWaterHandler.startNewIceFlowWave(mIcemeshes.tmpPolygonDir.polygonDir == Geometry.PolygonDirectionEnum.Clockwise);
		}
		
		float deltaX = Values.width*0.03f;
		float startX = -deltaX/2f;
		
		float x = startX + deltaX*mIceFloeMoveAnimStepper.percentage; 
		
		float deltaY = Values.height*0.015f;
		float startY = -deltaY/2f;
		
		float y = startY  + deltaY*mIcemeshes.getEdgeUpPerc();
		
		mCamera.translate(x, y,0);
		
		mCamera.update();
		mCamera.apply(Gdx.app.getGraphics().getGL10());
		
		Gdx.app.getGraphics().getGL10().glDisable(GL10.GL_BLEND);
		mIcemeshes.renderIceEdges(spriteBatch);
		mIcemeshes.renderIce(spriteBatch);
		
		
		//ROCKS ARE RENDERED HERE!
		spriteBatch.setProjectionMatrix(mCamera.combined);
		spriteBatch.begin();
		mRockLayer.render(spriteBatch);
		spriteBatch.end();
		
		
		mCamera.translate(-x, -y,0);
		mCamera.update();
		mCamera.apply(Gdx.app.getGraphics().getGL10());
		spriteBatch.setProjectionMatrix(mCamera.combined);
	}
	@Override
	public void renderPreUI(SpriteBatch spriteBatch) {
		renderWaterAndFish(spriteBatch);
		spriteBatch.end();

		Gdx.graphics.getGLCommon().glEnable(GL10.GL_TEXTURE_2D);
		Gdx.graphics.getGLCommon().glDisable(GL20.GL_DEPTH_TEST);
		
		renderDrowningFloes(spriteBatch, this.mCamera);
		
		renderIceFloe(spriteBatch);
		
		spriteBatch.begin();
		renderCutPoints(spriteBatch);
		mPowerups.renderFishToFollow(spriteBatch);
	}
	
	BubblesHandler mBubblesHandler = new BubblesHandler();

	Model mModel = new Model();

	private IceFloeMesh mIcemeshes = new IceFloeMesh(GameTexture.ICE, GameTexture.ICEBORDER2, false, -1, -2);
	

	private UserGestureRecorder mTouchHandler = new UserGestureRecorder();
	GameObjectSprite mMursuPatsas;
	Layer mRockLayer;
	InGamePowerups mPowerups;
	/**
	 * Achievement counters are recorded and the gesture is cleared before the pause subscreen
	 * opens, so a half-made cut is not continued afterwards.
	 */
	public final Event pauseEvent = new Event() { @Override public void action() {
		mModel.handleAchievementCounters();
		mTouchHandler.clear();
		Assets.singleton.ScreenManager.transitionToSubScreen(new PauseMenu(true));
	}};
	
	public final Event openBuyMoreEvent = new Event() { @Override public void action() {
		mModel.handleAchievementCounters();
		mTouchHandler.clear();
		Assets.singleton.ScreenManager.transitionToSubScreen(new Shop());
	}};
	
	private void renderCutPoints(SpriteBatch spriteBatch) {
		mTouchHandler.renderTouchTrail(spriteBatch);
	}

	@Override
	public void renderPostUI(SpriteBatch spriteBatch) {
		mBubblesHandler.renderBubbles(mModel.mItems);
		
		IceCube.renderAll(spriteBatch);
		
		// The particles advance during rendering, so their timing follows rendered frames rather
		// than update.
		Particles.update();
		Particles.render(spriteBatch);
		
		if(mTutorial != null)
			mTutorial.render(spriteBatch);
	}

	GameObjectSprite mIceInGlass;
	GameObjectText mPrevNot;
	int mXWatersAmount;
}
