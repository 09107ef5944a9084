/*
 * Moves a penguin around an ice floe, bouncing it off the floe's polygon edges and obstacles, and
 * keeps its sprite and shadow in step with it. Each update either turns the penguin one slice of a
 * pending random turn or moves it forward in sub-steps. Each sub-step fills the shared
 * CollisionHelper through calculateDistances, reflects the direction on a hit, then reverts the
 * position and shrinks or regrows the radius from the run of hits or free steps. init must run
 * before update, because it creates the direction, position and sprites. Static scratch objects
 * such as mTmpMovingArea are shared by every penguin.
 */
package com.talmezo.sliceice.model.creatures;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.Geometry;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.Values;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.IceFloe;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.ShopItem;
import com.talmezo.sliceice.model.world.Campaign;
import com.talmezo.sliceice.screens.InGame;

import java.util.ArrayList;

public class PenguinBase extends DrownableCreature {
	
	/**
	 * Jumping is set by jump, and TryingToLand falls back to NotSliding on the first step without
	 * a collision.
	 */
	public enum SlidingMode {
		Jumping, Descending, TryingToLand, NotSliding
	}
	
	/**
	 * Tag kept with the nearest line; when it is InlandRock, a sliding penguin bump-jumps over it
	 * instead of bouncing.
	 */
	public enum PointType {
		Edge,
		InlandRock
	}
	
	public SlidingMode sliding = SlidingMode.NotSliding;
	
	/**
	 * Drawing height: updateSprite raises the sprite by Values.transform(height*10) and scales it
	 * by 1+height/6, and taps are ignored above 0.1.
	 */
	public float height = 0;
	
	public static final int BABY = 0, MEDIUM = 1, BIG = 2;

	public static final float MAX_HEIGHT = 2f;
	public static final float BUMP_HEIGHT = MAX_HEIGHT / 2f;
	
	/**
	 * Remaining movement at or below this is treated as used up, which ends the sub-step loop in
	 * doMove.
	 */
	public static final float ZERO = 0.001f;
	
	static SoundManager.GameSound[] PENGUIN_SOUNDS = {
		SoundManager.GameSound.PENGUIN2,
		SoundManager.GameSound.PENGUIN3,
		SoundManager.GameSound.PENGUIN4,
		SoundManager.GameSound.PENGUINANGRY
	};
	
	static Vector2 unitVecTmp = new Vector2();

	protected AtlasAssets.GameAtlasRegion mAtlasRegionInitial;

	/**
	 * Largest sub-step before zoom; mMaxStep scales it and also serves as the collision clearance
	 * distance.
	 */
	final float MAX_STEP_NOZOOM = 3;	   	
	float mMaxStep;
	
	protected float mInitialScale = 1.0f;
	
	/**
	 * Positions before the latest sub-step and before the one prior; a collision restores
	 * mCenterPosPrevTmp.
	 */
	Vector2 mCenterPosPrevTmp = new Vector2();
	Vector2 mCenterPosPrevTmp2 = new Vector2();
	/**
	 * Counts sub-steps; lastHit stores this count at the latest collision.
	 */
	int moveCount = 0;
	int lastHit = -10;
	/**
	 * Positive values count consecutive colliding sub-steps, and values of zero or below count
	 * down consecutive free ones.
	 */
	int hitsInRow = 0;
	Vector2 mCenterPos;
	Vector2 mDirection;
	float mSpeed;

	protected float mRadius;
	protected float mSpriteRadius;

	protected boolean mIsInSpecialMode;

	/**
	 * Reused for every sub-step and cleared by calculateDistances before each search.
	 */
	CollisionHelper mNearestPoints = new CollisionHelper(); 
	
	/**
	 * Staggers penguins across ten slots: successive constructions get 1, 2, …, 9, 0, and the
	 * static counter is shared.
	 */
	public int frameToCheckSlider;
	public static int sliderCounter = 0;
    float mShadowXScale = 1.0f;
    protected float mImageAngle;
    float mShadowPos = 0.2f;

	protected float mShadowAngle = 270f;
    
	public float mTargetHeight = MAX_HEIGHT;

	/**
	 * Radius before zoom, the basis for the default radius that shrinking and regrowing return to.
	 */
	protected final float mRadiusOriginalWithoutZoom_DONT_CHANGE;
	
	int mType;									

    final float SHADOW = .9f;

	
	/**
	 * Attached to the sprite in init. It picks a turn of 45–315° with a random sign and splits it
	 * into slices of at most 10° plus one extra slice. For example, 95° gives ceil(9.5)+1 = 11
	 * slices of about 8.64°, and update spends one slice per call in place of moving.
	 */
	protected Event mChangeDirection = new Event(){
		public void action() {
			if (isFrozen() || sliding != SlidingMode.NotSliding || height > 0.1f)
			{
				return;
			}
			// A tap in the middle of a turn replaces the rest of it, and the flag picks the
			// angrier sound.
			boolean alreadyChanging = mChangeDirectionTimes > 0;
			float angle = MathUtils.random(45f, 315f); 
			if (MathUtils.randomBoolean()) angle = -angle;
			mChangeDirectionTimes = MathUtils.ceil(Math.abs(angle) / 10f) + 1;
			mChangeDirectionDirection = angle / mChangeDirectionTimes;
            InGame.Particles.startSmallPuff(mCenterPos);
			Model.CurrentModel.mPenguinsSingCount++;
			playChangeDirSound(alreadyChanging);
		}
	};
	
	protected void playChangeDirSound(boolean alreadyChanging) {
		if (alreadyChanging)
			SoundManager.GameSound.PENGUINANGRIER.play();
		else
			PENGUIN_SOUNDS[MathUtils.random(0, PENGUIN_SOUNDS.length - 1)].play();		
	}

    SizeState mSizeState = SizeState.Normal;

	public boolean isInSpecialMode() { return mIsInSpecialMode; }

	protected float getDefaultRadiusWithZoom()
	{
		return mRadiusOriginalWithoutZoom_DONT_CHANGE * Values.ZOOM_FACTOR;
	}

    /**
     * The sprite is drawn 20% larger than the collision radius.
     */
    float getSpriteRadius(float radius) {
        return radius * 1.2f;
    }

	final float mSpeedOriginal_DONT_CHANGE;

	SpeedState mSpeedState = SpeedState.Normal;

	private static Vector2 tmpVec = new Vector2();

	public static Vector2 fishPointTmp = new Vector2();

	static Rectangle mTmpMovingArea = new Rectangle();

    /**
     * Speed is scaled by zoom and cut to 80% in the kids campaign; for example, speed 2 at zoom
     * 1.5 gives 3 × 0.8 = 2.4. This value is the baseline that stopSlowdown restores.
     */
    public PenguinBase(float originalRadius, float speed) {
		frameToCheckSlider = sliderCounter = (sliderCounter + 1) % 10;
		float speedFactor = 1.0f;
		if (Model.getCurrentCampaign() == Campaign.KidsCampaign) speedFactor = .8f;
		mSpeedOriginal_DONT_CHANGE = Values.ZOOM_FACTOR * speed * speedFactor;
		mSpeed = mSpeedOriginal_DONT_CHANGE;
		mRadiusOriginalWithoutZoom_DONT_CHANGE = originalRadius;
		mRadius = mRadiusOriginalWithoutZoom_DONT_CHANGE * Values.ZOOM_FACTOR;
		mMaxStep = Values.ZOOM_FACTOR * MAX_STEP_NOZOOM;
		mIsInSpecialMode = false;
	}

	enum SizeState {
		Normal, Smaller, Reseting
	}

	enum SpeedState {
		Normal, Slower, Slowest, BothSlows
	}

	/**
	 * Holds the result of the nearest-edge search; set copies the vector references, not their
	 * contents.
	 */
	public class CollisionHelper{
		public float distToNearestPoint;
		public float distToNearestLine;

		public int nearestLineIndex1;
		public int nearestLineIndex2;
		public int nearestPointIndex;

		public Vector2 nearestPoint;
		public Vector2 nearestLine1;
		public Vector2 nearestLine2;

		public PointType pointType;

		/**
		 * 10000 marks "nothing found", so any real distance replaces it, and for ordinary radii no
		 * hit is reported when nothing is near.
		 */
		public void clear(){
			distToNearestPoint = 10000;
			distToNearestLine = 10000;
			nearestLineIndex1 = -1;
			nearestLineIndex2 = -1;
			nearestPointIndex = -1;
			nearestPoint = null;
			nearestLine1 = null;
			nearestLine2 = null;
			pointType = PointType.Edge;
		}

		public void set(CollisionHelper ch){
			distToNearestPoint = ch.distToNearestPoint;
			distToNearestLine = ch.distToNearestLine;
			nearestLineIndex1 = ch.nearestLineIndex1;
			nearestLineIndex2 = ch.nearestLineIndex2;
			nearestPointIndex = ch.nearestPointIndex;
			nearestPoint = ch.nearestPoint;
			nearestLine1 = ch.nearestLine1;
			nearestLine2 = ch.nearestLine2;
			pointType = ch.pointType;
		}
	}

	public void startResetRadius()
	{
		mSizeState = SizeState.Reseting;
	}


	/**
	 * mAtlasRegionInitial must already be set because the sprite is built from it, and
	 * createShadow must come before resetSpriteRadius, which sizes the shadow.
	 */
	public void init(float x, float y, float angle, int type) {
		mType = type;
		mDirection = new Vector2();
		Geometry.GetVector(angle, mDirection);
		mCenterPos = new Vector2(Values.ZOOM_FACTOR * x, Values.ZOOM_FACTOR * y);

		mPenguinToDraw = new GameObjectSprite(mAtlasRegionInitial, 10);

		createShadow();

		resetSpriteRadius();
		updateSprite(mPenguinToDraw.mSprite);

		mPenguinToDraw.mSprite.setScale(mInitialScale);
		mPenguinToDraw.setEvent(mChangeDirection);
	}

	/**
	 * While a turn is pending, the penguin does not move at all in that update.
	 */
	public void update(IceFloe icefloe) {

		if (mChangeDirectionTimes > 0)
		{
			mChangeDirectionTimes--;
			float prevAngle = Geometry.GetAngle(mDirection);
			prevAngle += mChangeDirectionDirection;
			Geometry.GetVector(prevAngle, mDirection);
		}
		else
		{
			doMove(icefloe);
		}
		updateSprite(mPenguinToDraw.mSprite);
        if (mExclamationMark != null) updateExclamationPos();
	}


	/**
	 * Counts as a hit within the radius, but when the center is outside the floe polygon it only
	 * counts within half the radius; with radius 10, distance 7 outside is no hit and distance 4
	 * is a hit.
	 */
	public boolean checkIfPenguinHitsSingleLineLeewayIfOutside(Vector2 line1p1, Vector2 line1p2) {
		boolean hits = true;
		float dist = Geometry.PointDistanceFromLineSegment(mCenterPos, line1p1, line1p2);

		if (dist < mRadius) {
			if (!isInsidePolygon(Model.CurrentModel.mIcefloe.getIceFloePoints()) && !(dist < mRadius/2f)) {
				hits = false;
			}
		} else {
			hits = false;
		}
		return hits;
	}

	public boolean checkIfPenguinHitsSingleLine(Vector2 line1p1, Vector2 line1p2){
		float dist;
		dist = Geometry.PointDistanceFromLineSegment(mCenterPos, line1p1, line1p2);
		return dist < mRadius;
	}

    public boolean isInsidePolygon(ArrayList<PolyPoint> polygon) {
        return Geometry.IsInsidePolygon(polygon, mCenterPos);
    }
    /**
     * Splits mSpeed into sub-steps of mMaxStep, unless the rest is at most 1.3·mMaxStep, which is
     * then taken whole. With mMaxStep 3 and speed 7, the steps are 3, 3 and 1; with speed 3.5
     * there is a single step of 3.5. Each sub-step is checked for collisions, so a fast penguin
     * cannot pass through an edge.
     */
    protected void doMove(IceFloe icefloe)  {

		float speedLeft = mSpeed;


		while(speedLeft > ZERO)
		{
			moveCount++;

			float curSpeed = speedLeft;

			if(curSpeed > mMaxStep * 1.3f)
				curSpeed = mMaxStep;

			speedLeft -= curSpeed;

			// History shifts before moving, so a revert returns to the position held before this
			// sub-step.
			mCenterPosPrevTmp2.set(mCenterPosPrevTmp);
			mCenterPosPrevTmp.set(mCenterPos);

			mCenterPos.x += mDirection.x * curSpeed;
			mCenterPos.y += mDirection.y * curSpeed;
			mCenterPos.set(mCenterPos);

			calculateDistances(this, icefloe, mNearestPoints, mRadius, mCenterPos, mMaxStep);

			doCollisionHandling(mNearestPoints);

		}
	}

	/**
	 * On a free sub-step, the penguin lands and the free run is counted. The first free step after
	 * hits only resets the count to 0, then it goes to -1, -2, and so on, so regrowth starts on
	 * the fifth consecutive free step. Reseting regrows 1% per step up to the default, Normal
	 * snaps straight back, and Smaller keeps its radius.
	 */
	private void doCollisionHandling(CollisionHelper nearestPoints)
	{
		if(checkIfHits_AndChangeDir(nearestPoints))
		{
			handleAfterCollisionStuff(nearestPoints);
		}
		else
		{
			if(sliding == SlidingMode.TryingToLand)
			{
				sliding = SlidingMode.NotSliding;
				height = 0;
			}

			if(hitsInRow > 0){
				hitsInRow = 0;
		    }
			else {
				hitsInRow--;

				if(hitsInRow < -3) {

					if(mSizeState == SizeState.Reseting) //pingviini itse palannut pikkuhiljaa
					{
						float newRadius = mRadius * 1.01f;
						if(newRadius >= getDefaultRadiusWithZoom())
						{
							mSizeState = SizeState.Normal;
							newRadius = getDefaultRadiusWithZoom();
						}
						setRadius(newRadius, true);
					}
					else if(mSizeState != SizeState.Smaller)
					{
						setRadius(getDefaultRadiusWithZoom(), false);
					}
				}
			}
		}
	}

	/**
	 * Undoes the step that collided and records the hit. The first hit after a free run plays the
	 * bounce sound. From the second consecutive hit the radius shrinks: Smaller or Reseting shrink
	 * 1% per hit down to 45% of the default, and other states step down by streak length, so 60
	 * hits give 85%. On the 8th, 16th and later multiples of 8, the direction is randomised to
	 * free a stuck penguin.
	 */
	private void handleAfterCollisionStuff(CollisionHelper nearestPoints)
	{
		mCenterPosPrevTmp.epsilonEquals( mCenterPosPrevTmp2, ZERO);

		mCenterPos.set(mCenterPosPrevTmp);
		lastHit = moveCount;

		if (hitsInRow < 0) {
			hitsInRow = 0;
			SoundManager.GameSound.BOUNCE_FROM_EDGE.play();
		}

		hitsInRow++;

		if(hitsInRow > 1)
		{
			if(mSizeState == SizeState.Reseting || mSizeState == SizeState.Smaller)
			{
				// shrink gradually, down to 45 % of the default radius
				float newRadius = mRadius * 0.99f;
				if(newRadius < getDefaultRadiusWithZoom() * 0.45f)
					newRadius = getDefaultRadiusWithZoom() * 0.45f;
				setRadius(newRadius, false);
			}
			else if(hitsInRow > 140) setRadius(getDefaultRadiusWithZoom() * 0.70f, false);
			else if(hitsInRow > 110) setRadius(getDefaultRadiusWithZoom() * 0.75f, false);
			else if (hitsInRow > 80) setRadius(getDefaultRadiusWithZoom() * 0.80f, false);
			else if (hitsInRow > 50) setRadius(getDefaultRadiusWithZoom() * 0.85f, false);
			else if (hitsInRow > 20) setRadius(getDefaultRadiusWithZoom() * 0.90f, false);
			else setRadius(getDefaultRadiusWithZoom() * 0.95f, false);
		}

		if(hitsInRow > 5 && hitsInRow%8 == 0)
		{
			Geometry.GetVector(MathUtils.random(0f, 360f), mDirection);
		}
	}

	/**
	 * Only starts the jump: it clamps the target to 0..MAX_HEIGHT and sets Jumping. Bubbles appear
	 * only for real jumps, a bump plays a quiet sound, and the jump sound plays only when leaving
	 * the ground or landing.
	 */
	public void jump(boolean bumpJump, float targetHeight) {

        if(!bumpJump){
			InGame.Particles.startBubblesPuff(mCenterPos.x, mCenterPos.y, 0, true);
			InGame.Particles.startBubblesPuff(mCenterPos.x, mCenterPos.y, 3, true);
		}

		targetHeight = MathUtils.clamp(targetHeight, 0, MAX_HEIGHT);

		mTargetHeight = targetHeight;

		if (bumpJump) {
			SoundManager.GameSound.BUMPJUMP.play(0.3f);
		} else if (sliding == SlidingMode.NotSliding || sliding == SlidingMode.TryingToLand) {
			SoundManager.GameSound.JUMP.play();
		}
		sliding = SlidingMode.Jumping;
	}

    /**
     * Corners count as hit up to mMaxStep beyond the radius. When a sliding penguin meets an
     * inland rock, it bump-jumps and reports no hit, so its position is not reverted. If both a
     * point and a line are hit, the point wins only when it is nearer than the line by more than
     * mMaxStep.
     */
    private boolean checkIfHits_AndChangeDir(CollisionHelper nearestPoints)
	{
		boolean hit = false;

		boolean pointWasHit = nearestPoints.distToNearestPoint - mMaxStep < mRadius;
		boolean lineWasHit = nearestPoints.distToNearestLine < mRadius;

		// a penguin that is not on the ice bumps over inland rocks instead of colliding
		if((pointWasHit ||lineWasHit ) && nearestPoints.pointType == PointType.InlandRock &&
				sliding != SlidingMode.NotSliding)
		{
			jump(true, BUMP_HEIGHT);
			return false;
		}

		if(pointWasHit && lineWasHit)
		{
			// both were hit, use the direction of the one that should be hit first
			if(nearestPoints.distToNearestPoint + mMaxStep < nearestPoints.distToNearestLine)
				collideWithPoint(mNearestPoints.nearestPoint);
			else
				collideWithLine(mNearestPoints.nearestLine1, mNearestPoints.nearestLine2);

		}
		else if(pointWasHit)
		{
			collideWithPoint(mNearestPoints.nearestPoint);
		}
		else if(lineWasHit)
		{
			collideWithLine(mNearestPoints.nearestLine1, mNearestPoints.nearestLine2);
		}

		if(lineWasHit || pointWasHit)
			hit = true;

		return hit;

	}

	/**
	 * Reflects off the edge's direction with up to ±2° of random drift.
	 */
	private void collideWithLine(Vector2 line1, Vector2 line2)
	{
		Geometry.GetIdentityVector(line1, line2, unitVecTmp);
		float angle = Geometry.GetReflectionAngle(unitVecTmp, mDirection);
		angle += MathUtils.random(-2f, 2f); // penguins can go a bit off from the line.
		Geometry.GetVector(angle, mDirection);
	}

	/**
	 * Reflects off the single point relative to the center, with the same ±2° drift.
	 */
	private void collideWithPoint(Vector2 point)
	{
		float angle = Geometry.GetReflectionAngle(mCenterPos, mDirection, point);
		angle += MathUtils.random(-2f, 2f);
		Geometry.GetVector(angle, mDirection);
	}

	/**
	 * Builds the search box around the center, padded by radius plus clearance; for center
	 * (100,50), radius 10 and clearance 3, the box is x 87, y 37, 26×26. Floe edges are searched
	 * first, then the items obstacle handler can update the same helper.
	 */
	private static void calculateDistances(PenguinBase penguin,
			IceFloe icefloe, CollisionHelper nearestPoints,
			float radius, Vector2 penguinCenterPoint, float clearanceDist) {
		ArrayList<PolyPoint> pointsTmp = icefloe.getIceFloePoints();
		ArrayList<Rectangle> collRectsTmp = icefloe.getIcefloeRectanglesHelper();

		mTmpMovingArea.set(penguinCenterPoint.x - radius - clearanceDist, penguinCenterPoint.y
				- radius - clearanceDist, radius*2 + 2*clearanceDist, radius*2 + 2*clearanceDist);

		nearestPoints.clear();

		calculateNearestPoints(nearestPoints, pointsTmp, collRectsTmp, radius, penguinCenterPoint, clearanceDist, true, PointType.Edge);
		Model.CurrentModel.mItems.handleObstaclesCollision(penguin, nearestPoints, radius, penguinCenterPoint, clearanceDist);
	}

    /**
     * Edge i runs from point i to point i+1, wrapping to 0 at the end. Edges whose helper
     * rectangle misses mTmpMovingArea are skipped, so that static must be set first. Only a new
     * nearest line records pointType; a new nearest point does not.
     */
    public static void calculateNearestPoints(
            CollisionHelper nearestPoints,
            ArrayList<PolyPoint> pointsTmp, ArrayList<Rectangle> collRectsTmp,
            float radius, Vector2 penguinCenterPoint, float clearanceDist,
            boolean checkLast, PointType pointType) {
        // rectangles go from i to i+1

        int pointCount = pointsTmp.size();
        int sRectangles = collRectsTmp.size();
        for (int i = 0; i < pointCount && i < sRectangles; i++) {
            Rectangle rectFrom_i1_to_i2 = collRectsTmp.get(i);
			if (!rectFrom_i1_to_i2.overlaps(mTmpMovingArea)) continue;
			Vector2 p = pointsTmp.get(i).v;

			int nextIndex = i + 1;
			if (nextIndex >= pointCount) nextIndex = 0;
			Vector2 p2 = pointsTmp.get(nextIndex).v;

			float distPoint = Geometry.DistanceBetweenPoints(penguinCenterPoint, p);
            if (distPoint < nearestPoints.distToNearestPoint) {
                nearestPoints.distToNearestPoint = distPoint;

                nearestPoints.nearestPoint = p;
            }

            float distLine = Geometry.PointDistanceFromLineSegment(
                    penguinCenterPoint, p, p2);
            if (distLine < nearestPoints.distToNearestLine) {
                nearestPoints.distToNearestLine = distLine;

                nearestPoints.nearestLine1 = p;
                nearestPoints.nearestLine2 = p2;
                nearestPoints.pointType = pointType;
            }
        }
    }

	public void drown() {
	}

	/**
	 * Points the direction from the explosion point toward the penguin, normalised; it is ignored
	 * in special mode.
	 */
	public void redirectAwayFrom(Vector2 mExplodePoint, float radius) {
		if (mIsInSpecialMode) return;
		Geometry.GetVector(mExplodePoint, mCenterPos, tmpVec);
		Geometry.GetIdentityVector(tmpVec, mDirection);
	}


	/**
	 * Aims at the fish point shifted at random by up to maxVariance on each axis.
	 */
	public void redirectTo(Vector2 fishPoint, float maxVariance) {
		if (mIsInSpecialMode) return;
		fishPointTmp.x = MathUtils.random(-maxVariance, maxVariance) + fishPoint.x;
		fishPointTmp.y = MathUtils.random(-maxVariance, maxVariance) + fishPoint.y;
		Geometry.GetVector(mCenterPos, fishPointTmp, tmpVec);
		Geometry.GetIdentityVector(tmpVec, mDirection);
	}


	public void print() {
        Assets.log("type: " + mType + ", pos: " + mCenterPos);
	}

	private boolean mSlowDownEnabled = false;

    /**
     * Only ever lowers speed, so a milder slowdown during a stronger one is ignored. It tints by
     * the factor; for example, 0.5 gives colour (0.5, 0.5, 1), a blue tint.
     */
    public void startSlowdown(float factor) {
		mSlowDownEnabled = true;
		float newSpeed = mSpeedOriginal_DONT_CHANGE * factor;
		if(newSpeed < mSpeed) {
			mSpeed = newSpeed;
			float color = factor;
			mPenguinToDraw.mSprite.setColor(color, color, 1.0f, 1.0f);
		}
	}

	/**
	 * The ice burst plays only if a slowdown was started since the last stop.
	 */
	public void stopSlowdown() {
		mSpeed = mSpeedOriginal_DONT_CHANGE;
        mPenguinToDraw.mSprite.setColor(1, 1, 1, 1);
		if(mSlowDownEnabled) {
			mSlowDownEnabled = false;
			InGame.Particles.startIceExplosionOnlyIce(mCenterPos);
		}
	}

	public boolean isFrozen() {
		return false;
	}

    /**
     * The mark is created on first use, kept for reuse, and added to the penguin sprite's parent,
     * which must already exist. Removing it keeps the object.
     */
    public void startOrStopBomb(boolean startBomb) {
        if(startBomb){
            if(!mIsInSpecialMode) {
                if(mExclamationMark == null) {
                    mExclamationMark = new GameObjectSprite(AtlasAssets.GameAtlasRegion.HUUTOMERKKI);
                    mExclamationMark.setZorder(1000);
                }
                if(mExclamationMark.getParent()==null) {
                    mPenguinToDraw.getParent().addChild(mExclamationMark);
                }
                updateExclamationSize();
                updateExclamationPos();
            }
        }
        else{
            if(mExclamationMark != null) mExclamationMark.removeFromLayer();
        }
    }

    private void updateExclamationSize() {
        float defaultSize = 22 * Values.ZOOM_FACTOR * 1.8f;
        mExclamationMark.mSprite.setSize(defaultSize,defaultSize);
    }

    private void updateExclamationPos() {
        // Sits to the right of the center, raised by 0.6 of its own height; update moves it each
        // frame once it exists.
        mExclamationMark.mSprite.setPosition(mCenterPos.x + mRadius * 0.1f, mCenterPos.y + mExclamationMark.mSprite.getHeight() * .6f);
    }

	public Vector2 getPosition() {
		return mCenterPos;
	}

	/**
	 * Shrinks at once only if the result is smaller than the current radius, but always enters
	 * Smaller. This stops the snap back in doCollisionHandling and makes collisions shrink the
	 * radius gradually.
	 */
	protected void startSmallize(float radiusPercentage) {
		float newRadius = getDefaultRadiusWithZoom() * radiusPercentage;
		if(newRadius < mRadius)
		{
			setRadius(newRadius, true);
		}
		mSizeState = SizeState.Smaller;
	}

	/**
	 * Changes the collision radius, and resizes the sprite only when asked, so the stepped
	 * shrinking during collisions leaves the drawn size unchanged.
	 */
	private void setRadius(float newRadius,	boolean updateSprite)
	{
		mRadius = newRadius;
		if(updateSprite)
			resetSpriteRadius();
	}

	public void freezeIfSeal(ShopItem powerup) {
	}


	public void unfreezeIfSeal() {
	}


	/**
	 * Half the unscaled sprite width, which equals mSpriteRadius after resetSpriteRadius.
	 */
	public float getSpriteRadius()
	{
		return mPenguinToDraw.mSprite.getWidth()/2f;
	}

	/**
	 * Height 2 gives a scale of 1+2/6 ≈ 1.33. The shadow is scaled but not raised, and it sits
	 * offset down and left by mShadowPos of the sprite radius.
	 */
	private void updateSprite(Sprite sprite) {
		float heightScale = 1+height/2/3f;
		sprite.setPosition(mCenterPos.x - mSpriteRadius, mCenterPos.y - mSpriteRadius + Values.transform(height*10));
		sprite.setScale(mInitialScale * heightScale);
		float angle = Geometry.GetAngle(mDirection);
		sprite.setRotation( mImageAngle + angle);
		mPenguinShadow.mSprite.setRotation( mShadowAngle + angle);
		mPenguinShadow.mSprite.setPosition(mCenterPos.x - mSpriteRadius-
				mSpriteRadius * mShadowPos*.5f, mCenterPos.y - mSpriteRadius - mSpriteRadius * mShadowPos );
		mPenguinShadow.mSprite.setScale(heightScale);
	}

	/**
	 * Origins are put at the centers so rotation and scaling happen about the penguin's middle.
	 * The shadow is 90% as large, and its height is also scaled by mShadowXScale.
	 */
	protected void resetSpriteRadius()
	{
		mSpriteRadius = getSpriteRadius(mRadius);

        float originRadius = mSpriteRadius;
		mPenguinToDraw.mSprite.setOrigin(originRadius, originRadius);
		mPenguinToDraw.mSprite.setSize(mSpriteRadius * 2, mSpriteRadius * 2);
		updateSprite(mPenguinToDraw.mSprite);
		mPenguinShadow.mSprite.setOrigin(originRadius*0.9f, originRadius *0.9f);
		mPenguinShadow.mSprite.setSize(mSpriteRadius * 2 * 0.9f, mSpriteRadius * 2 * 0.9f*mShadowXScale);
	}

	/**
	 * Z-order 9 keeps the shadow under the penguin's 10, drawn at 40% opacity.
	 */
	private void createShadow() {
		mPenguinShadow = new GameObjectSprite(AtlasAssets.GameAtlasRegion.PENGUINSHADOW, 9);
		mPenguinShadow.mSprite.setColor(1, 1, 1, .4f);
	}

	public float getRadius() {
		return mRadius;
	}
}
