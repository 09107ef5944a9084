/*
 * Keeps the barrier polylines placed on an ice floe, cuts them to the floe's shape, puts sprites
 * along them, and answers collision, cut and slider queries against them. addItemInit collects
 * level points, and finalizeLevel groups them by type into one polyline per type. mBarriers and
 * mBarriersRectangles are parallel lists whose indices must stay aligned. addItemsToLayer replaces
 * any barrier that strays off the floe with on-floe pieces, and rebuilds every sprite when
 * something changed or when forced. handleObstaclesCollision, canCut and
 * initSliders_isPenguinSliding read the barriers during play and share scratch fields.
 */
package com.talmezo.sliceice.model.items;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.Geometry;
import com.talmezo.common.Layer;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.Values;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.creatures.PenguinBase;
import com.talmezo.sliceice.model.world.Campaign;

import java.util.ArrayList;
import java.util.HashMap;

public class Items
{
	
	/**
	 * Raw level points, already scaled by Values.ZOOM_FACTOR, kept until finalizeLevel groups them
	 * by type.
	 */
	private ArrayList<PolyPoint>               mItemsAtInit = new ArrayList<PolyPoint>();
	/**
	 * Each entry is a polyline whose kind is read from its first point. Entry i pairs with entry i
	 * of mBarriersRectangles.
	 */
	private ArrayList<ArrayList<PolyPoint>>    mBarriers = new ArrayList<ArrayList<PolyPoint>>();
	/** Collision rectangles created with mBarriers. */
	private ArrayList<ArrayList<Rectangle>>    mBarriersRectangles = new ArrayList<ArrayList<Rectangle>>();
	
	/**
	 * Sprites for non-slider barriers; resetBarriersAndSliders removes them from their layer
	 * before each rebuild.
	 */
	private ArrayList<GameObjectSprite>		  mObstacles = new ArrayList<GameObjectSprite>();
	public ArrayList<GameObjectSprite>		  mSliders = new ArrayList<GameObjectSprite>();

	/**
	 * Scratch vectors reused by the sampling methods; their contents mean nothing outside a single
	 * call.
	 */
	private Vector2 mRockLineVectorTmp = new Vector2();
	private Vector2 mRockLineUnitVectorTmp = new Vector2();
	private Vector2 mPrevRockTmp = new Vector2();
	private Vector2 mSingleRockTmp = new Vector2();
	
	/**
	 * Clears the init points and every sprite, but leaves mBarriers and mBarriersRectangles for
	 * finalizeLevel to clear.
	 */
	public void reset() {
		mItemsAtInit.clear();
		resetBarriersAndSliders();
	}

	public void resetBarriersAndSliders() {
		int i;
		for (i = 0; i < mObstacles.size(); i++) {
			mObstacles.get(i).removeFromLayer();
		}
		mObstacles.clear();
		for (i = 0; i < mSliders.size(); i++) {
			mSliders.get(i).removeFromLayer();
		}
		mSliders.clear();
	}
	


	public void updateObstacles(Layer rockLayer, boolean forceAdd) {
		addItemsToLayer(rockLayer, forceAdd);
	}

	/**
	 * First cuts barriers that leave the floe. Then, if a cut happened or forceAdd is set, it
	 * discards all sprites and rebuilds them segment by segment; otherwise the layer is left
	 * untouched.
	 */
	public void addItemsToLayer(Layer layer, boolean forceAdd) {
		boolean anyBarrierBroken = false;
		int i;
		// The loop runs backwards because handleCutBarrierIfNeeded removes index i and appends
		// pieces at the end, so no index is visited twice and new pieces are not rechecked.
		for (i = mBarriers.size()-1; i >= 0; i--) {
			if (handleCutBarrierIfNeeded(i)) {
				anyBarrierBroken = true;
			}
		}

		if (anyBarrierBroken || forceAdd) {
			resetBarriersAndSliders();
			for (i = mBarriers.size() - 1; i >= 0; i--) {
				boolean barrierBroken = false;
				ArrayList<PolyPoint> ppList = mBarriers.get(i); 
				PolyPoint pp = ppList.get(0);
				int size = ppList.size();
				// Barriers typed Unknown get no sprites, but handleObstaclesCollision still
				// collides with them.
				if (ItemsEnum.getTypeOfPoint(pp) == ItemsEnum.BarrierWeak ||
					ItemsEnum.getTypeOfPoint(pp) == ItemsEnum.BarrierNonSlicable ||
					ItemsEnum.getTypeOfPoint(pp) == ItemsEnum.Slider) {
					for (int j = 0; j < ppList.size()-1; j++) {
						PolyPoint pp1 = ppList.get(j);
						int j2 = j + 1;
						if (size == 1) {
							j2 = j;
						}
						PolyPoint pp2 = ppList.get(j2);
						barrierBroken = addRockBarrier(pp1, pp2, layer);
					}
				}
	
				if (barrierBroken) {
					Values.log("SHOULDNT COME HERE! BARRIERBROKEN AFTER CHECKING.");
				}

			}
			Values.log("AMOUNT OF OBSTACLES: " + mObstacles.size());
		}
	}

	private void printBarriers() {
		for (int i = 0; i < mBarriers.size(); i++ ) {
			ArrayList<PolyPoint> ppList = mBarriers.get(i); 
			for (int j = 0; j < ppList.size(); j++ ) {
				PolyPoint pp = ppList.get(j);
				Values.log(i+". BARRIER, " + j + ": " + pp.toString());
			}
		}
	}

	/**
	 * Returns true and replaces barrier i when any segment has a sample off the floe. Each of its
	 * segments, including fully on-floe ones, then becomes its own two-point barrier or on-floe
	 * pieces, appended to both lists.
	 */
	private boolean handleCutBarrierIfNeeded(int i) {
		boolean result = true;
		ArrayList<PolyPoint> ppList = mBarriers.get(i);
		boolean barrierBroken = false;
		for (int j = 0; j < ppList.size()-1; j++) {
			PolyPoint pp1 = ppList.get(j);
			PolyPoint pp2 = ppList.get(j+1); 
			if (CheckIfBarrierIsOutOfIceFloe(pp1, pp2)) {
				barrierBroken = true;
				break;
			}
		}

		if (!barrierBroken) {
			result = false;
		}
		else {
			mBarriers.remove(i);
			mBarriersRectangles.remove(i);
			for (int j = 0; j < ppList.size()-1; j++) {
				PolyPoint pp1 = ppList.get(j);
				PolyPoint pp2 = ppList.get(j+1);
				CreateNewBarrierFromPiecesIfNeeded(pp1, pp2, true);
			}
		}
		return result;
	}

	
	/**
	 * Returns true if a barrier from p1 to p2 departs from the surface of an iceFloe. Returns false if the full
	 * barrier is on the surface.
	 */
	private boolean CheckIfBarrierIsOutOfIceFloe(PolyPoint p1, PolyPoint p2) {
		Geometry.GetVector(p1.v, p2.v, mRockLineVectorTmp);
		final float lineLength = Geometry.GetLengthOfVector(mRockLineVectorTmp);
		Geometry.GetIdentityVector(mRockLineVectorTmp, mRockLineUnitVectorTmp);
		float distDone = 0;
		RockHelper helper = new RockHelper();
		boolean result = false;
		// Samples are taken at alternating steps of 15 and 10 from p1, and the walk stops before a
		// step would pass p2. For a segment of length 50, samples sit at 15, 25 and 40. Endpoints
		// are never tested, and a segment of length 15 or less yields no sample, so it counts as
		// on the floe.
		while (distDone < lineLength - helper.distAdd) {
			distDone += helper.distAdd;
			mSingleRockTmp.x = p1.v.x + (mRockLineUnitVectorTmp.x * distDone);
			mSingleRockTmp.y = p1.v.y + (mRockLineUnitVectorTmp.y * distDone);
			if (!Geometry.IsInsidePolygon(Model.CurrentModel.mIcefloe.getIceFloePoints(), mSingleRockTmp)) {
				result = true;
				break;
			}
			
			updateDistAndBigRockNext(helper);
		}

		return result;
	}

	
	/**
	 * Walks the same samples as CheckIfBarrierIsOutOfIceFloe and turns each unbroken run of
	 * on-floe samples into a two-point barrier. A run closes at the last inside sample before an
	 * outside one, and a run beginning at the first sample starts at p1 itself. With no outside
	 * sample, forceCreate copies the segment whole; without forceCreate nothing is added. Returns
	 * whether any sample was off the floe.
	 */
	private boolean CreateNewBarrierFromPiecesIfNeeded(PolyPoint p1, PolyPoint p2, boolean forceCreate) {
		Geometry.GetVector(p1.v, p2.v, mRockLineVectorTmp);
		final float lineLength = Geometry.GetLengthOfVector(mRockLineVectorTmp);
		Geometry.GetIdentityVector(mRockLineVectorTmp, mRockLineUnitVectorTmp);
		float distDone = 0;
		RockHelper helper = new RockHelper();
		PolyPoint startPoint = null;
		int rockCount = 0;
		boolean barrierBroken = false;
		while (distDone < lineLength - helper.distAdd) {
			rockCount++;
			distDone += helper.distAdd;
			mSingleRockTmp.x = p1.v.x + (mRockLineUnitVectorTmp.x * distDone);
			mSingleRockTmp.y = p1.v.y + (mRockLineUnitVectorTmp.y * distDone);
			// The step alternates only after an inside sample, so consecutive outside samples are
			// spaced by the same step.
			if (!Geometry.IsInsidePolygon(Model.CurrentModel.mIcefloe.getIceFloePoints(), mSingleRockTmp)) {
				barrierBroken = true;
				if (startPoint != null) {
					ArrayList<PolyPoint> newBarrier = new ArrayList<PolyPoint>();
					newBarrier.add(startPoint);
					newBarrier.add(new PolyPoint(mPrevRockTmp.x, mPrevRockTmp.y, p1.type));
					addBarrierAndRectangle(newBarrier);
					startPoint = null;
				}		
			}
			else {
				mPrevRockTmp.set(mSingleRockTmp);
				if (startPoint == null) {
					if (rockCount == 1) {
						startPoint = new PolyPoint(p1.v.x, p1.v.y, p1.type);
					}
					else {
						startPoint = new PolyPoint(mSingleRockTmp.x, mSingleRockTmp.y, p1.type);
					}
				}
				updateDistAndBigRockNext(helper);
			}
		}
		// Did barrier need to be broken:
		if (barrierBroken) {
			// The last open run ends at p2 when p2 lies on the floe, otherwise at the last inside
			// sample.
			if (startPoint != null) {
				ArrayList<PolyPoint> newBarrier = new ArrayList<PolyPoint>();
				newBarrier.add(startPoint);
				if (Geometry.IsInsidePolygon(Model.CurrentModel.mIcefloe.getIceFloePoints(), p2.v)) {
					newBarrier.add(new PolyPoint(p2.v.x, p2.v.y, p2.type));
				}	
				else {
					newBarrier.add(new PolyPoint(mPrevRockTmp.x, mPrevRockTmp.y, p1.type));
				}
				addBarrierAndRectangle(newBarrier);
			}
		}
		// Create a full new copy only.
		else if (forceCreate) {
			ArrayList<PolyPoint> newBarrier = new ArrayList<PolyPoint>();
			newBarrier.add(new PolyPoint(p1.v.x, p1.v.y, p1.type));
			newBarrier.add(new PolyPoint(p2.v.x, p2.v.y, p2.type));
			addBarrierAndRectangle(newBarrier);
		}
		
		return barrierBroken;
	}

	/**
	 * Appends a polyline and its collision rectangles together, keeping both lists aligned. The
	 * list passed in is thinned in place and stored as is, not copied.
	 */
	private void addBarrierAndRectangle(ArrayList<PolyPoint> newBarrier) {
		if (newBarrier.size() == 0) {
			Values.log("addBarrierAndRectangle but barrier empty, skipping.");
			return;
		}
		// Remove points lying too close to the previous point:
		for (int i = 0; i < newBarrier.size()-1; i++) {
			PolyPoint pp1 = newBarrier.get(i);
			PolyPoint pp2 = newBarrier.get(i+1);
			if (Geometry.DistanceBetweenPoints(pp1.v, pp2.v) < Values.transform(5f)) {
				newBarrier.remove(i+1);
				// Stepping back compares the next point with the same kept predecessor. With a
				// threshold of 5, points at x 0, 3 and 8 keep 0 and 8.
				i--;
			}
		}
		// A polyline reduced to one point has no segment, so it is dropped without rectangles.
		if (newBarrier.size() == 1) {
			return;
		}
		
		mBarriers.add(newBarrier);
		ArrayList<Rectangle> rectangles = new ArrayList<Rectangle>();
		Geometry.generateCollisionRectangles(newBarrier, rectangles, false);
		mBarriersRectangles.add(rectangles);
	}

	/**
	 * Places sprites along one segment using the same alternating steps. Each sprite is a square
	 * whose side is the current step, centred on its sample. Unlike the cut checks, the loop
	 * always places at least one sprite, even on a very short segment. Slider sprites get a
	 * BubbleParticleAnimator and go to mSliders; all others go to mObstacles.
	 */
	private boolean addRockBarrier(PolyPoint p1, PolyPoint p2, Layer layer) {
		Geometry.GetVector(p1.v, p2.v, mRockLineVectorTmp);
		final float lineLength = Geometry.GetLengthOfVector(mRockLineVectorTmp);
		Geometry.GetIdentityVector(mRockLineVectorTmp, mRockLineUnitVectorTmp);
		float distDone = 0;
		RockHelper helper = new RockHelper();
		// Weak barriers use RockSlicable and sliders use Geysir with steps 25 and 18. Otherwise
		// the second campaign uses RockNew and everything else RockOriginal.
		RockRegions regions = RockRegions.RockOriginal;
		if (ItemsEnum.getTypeOfPoint(p1) == ItemsEnum.BarrierWeak) {
			regions = RockRegions.RockSlicable;
		}
		else if (ItemsEnum.getTypeOfPoint(p1) == ItemsEnum.Slider) {
			helper.BIG_DIST_ADD = DIST_ADD_GEYSIR;
			helper.SMALL_DIST_ADD = DIST_ADD_GEYSIR_SMALL;
			helper.distAdd = DIST_ADD_GEYSIR;
			regions = RockRegions.Geysir;
		}
		else if (Model.getCurrentCampaign() == Campaign.SecondCampaign) {
			regions = RockRegions.RockNew;
		}
		AtlasAssets.GameAtlasRegion currentRock = regions.bigRock;
		boolean addedSomething = false;
		boolean barrierBroken = false;
		// At least one rock is always added, even for very short barriers.
		while (distDone < lineLength - helper.distAdd || !addedSomething) {
			addedSomething = true;
			distDone += helper.distAdd;
			mSingleRockTmp.x = p1.v.x + (mRockLineUnitVectorTmp.x * distDone);
			mSingleRockTmp.y = p1.v.y + (mRockLineUnitVectorTmp.y * distDone);
			GameObjectSprite newRock = new GameObjectSprite(currentRock);
			// Offsetting by half the step centres the sprite: a sample at (100, 40) with step 15
			// puts its corner at (92.5, 32.5).
			newRock.mSprite.setPosition(mSingleRockTmp.x - helper.distAdd/2f, mSingleRockTmp.y - helper.distAdd/2f);
			newRock.mSprite.setSize(helper.distAdd, helper.distAdd);
			newRock.setOriginToCenter();
			if (ItemsEnum.getTypeOfPoint(p1) == ItemsEnum.Slider) {
				newRock.mSprite.setRotation(MathUtils.random(5f, 45f));
				newRock.setAnimator(new BubbleParticleAnimator(), true);
				mSliders.add(newRock);
			}
			else {
				newRock.mSprite.setRotation(MathUtils.random(0f, 30f));
				mObstacles.add(newRock);
			}
			layer.addChild(newRock);
			if (helper.bigRockNext) {
				currentRock = regions.bigRock;
			}
			else {
				currentRock = regions.smallRock;
			}
			updateDistAndBigRockNext(helper);
		}
		return barrierBroken;
	}

	
	/**
	 * Per-call sampling state: distAdd is the next step, and bigRockNext is true while distAdd
	 * holds the big step. Each sampling method creates a fresh helper, so every walk starts with
	 * the big step.
	 */
	public class RockHelper {
		boolean bigRockNext = true;
		
		float distAdd = DIST_ADD;
		
		float SMALL_DIST_ADD = 10;
		float BIG_DIST_ADD   = 15;
	}
	
	
	/**
	 * Flips between the two steps: starting from 15, successive calls give 10, 15, 10, and so on.
	 */
	private void updateDistAndBigRockNext(RockHelper rockHelper) {
		if (rockHelper.bigRockNext) {
			rockHelper.distAdd = rockHelper.SMALL_DIST_ADD;
			rockHelper.bigRockNext = false;
		}
		else {
			rockHelper.distAdd = rockHelper.BIG_DIST_ADD;
			rockHelper.bigRockNext = true;
		}
	}

	
	/**
	 * Only DIST_ADD feeds RockHelper. Its small and big fields start from their own literals 10
	 * and 15, so changing these constants alone leaves that alternation unchanged.
	 */
	final static float DIST_ADD             = 15;
	
	final static float DIST_ADD_SMALL       = 10;
	
	/**
	 * Slider steps, copied into the helper by addRockBarrier.
	 */
	final static float DIST_ADD_GEYSIR      = 25;
	final static float DIST_ADD_GEYSIR_SMALL= 18;

	
	
	/**
	 * Maps a point's int type to a barrier kind by range. BarrierNonSlicable and Slider block
	 * cuts, and handleObstaclesCollision skips Slider.
	 */
	public enum ItemsEnum {
		BarrierWeak(100, 199), BarrierNonSlicable(200, 299), Slider(300, 399), Unknown(0, 0);
		static ItemsEnum[] ALL_ITEMS = values();
		int from, to;
		ItemsEnum(int from, int to) {
			this.from = from;
			this.to = to;
		}
		
		static ItemsEnum getTypeOfPoint(PolyPoint pp) {
			// The scan runs backwards, so Unknown, with range 0 to 0, is tested first; a type
			// matching no range also yields Unknown.
			for (int i = ALL_ITEMS.length-1; i >= 0; i--) {
				if (pp.isOfType(ALL_ITEMS[i].from, ALL_ITEMS[i].to))
					return ALL_ITEMS[i];
			}
			return Unknown;
		}
	}
	
	public enum RockRegions {
		RockOriginal(AtlasAssets.GameAtlasRegion.ROCK_BIG_OLD, AtlasAssets.GameAtlasRegion.ROCK1OLD),
		RockNew(AtlasAssets.GameAtlasRegion.KIVI1, AtlasAssets.GameAtlasRegion.KIVI2),
		RockSnowy(AtlasAssets.GameAtlasRegion.ROCKNEW, AtlasAssets.GameAtlasRegion.ROCKNEW2),
		Geysir(AtlasAssets.GameAtlasRegion.GEYSERE, AtlasAssets.GameAtlasRegion.GEYSERE),
		RockSlicable(AtlasAssets.GameAtlasRegion.ICELUMP, AtlasAssets.GameAtlasRegion.ICELUMP2);
		
		public final AtlasAssets.GameAtlasRegion bigRock;
		public final AtlasAssets.GameAtlasRegion smallRock;
		
		/**
		 * The first argument is stored as smallRock and the second as bigRock.
		 */
		RockRegions(AtlasAssets.GameAtlasRegion smallRock, AtlasAssets.GameAtlasRegion bigRock) {
			this.bigRock = bigRock;
			this.smallRock = smallRock;
		}
	}
	
	public class Barrier {
		public PolyPoint p1, p2;
	}

	
	/**
	 * While the penguin is not sliding, slider contact is tested only once per this many calls.
	 */
	private final static int UPDATES_BETWEEN_SLIDER_CHECK = 6;
	
	
	/**
	 * Rebuilds mBarriers from the init points: all points of one type form a single polyline in
	 * the order they were added. The order of the barriers follows HashMap iteration.
	 */
	public void finalizeLevel() {
		// Group all items at init by type
		itemsTmp.clear();
		mBarriers.clear();
		mBarriersRectangles.clear();
		for (int i = 0; i < mItemsAtInit.size(); i++) {
			PolyPoint item = mItemsAtInit.get(i);
			ArrayList<PolyPoint> obsList = itemsTmp.get(item.type);
			if (obsList == null) {
				obsList = new ArrayList<PolyPoint>();
				itemsTmp.put(item.type, obsList);
			}
			obsList.add(item);
		}
		// add barriers accordingly:
		for (ArrayList<PolyPoint> value : itemsTmp.values()) {

			addBarrierAndRectangle(value);
		}
	}

	HashMap<Integer, ArrayList<PolyPoint>> itemsTmp = new HashMap<Integer, ArrayList<PolyPoint>>();

	/**
	 * Points become barriers only when finalizeLevel runs.
	 */
	public void addItemInit(float x, float y, int aType, int iLevelLoaded) {
		x *= Values.ZOOM_FACTOR;
		y *= Values.ZOOM_FACTOR;

		mItemsAtInit.add(new PolyPoint(x, y, aType));
	}
	
	/**
	 * Scratch fields written by handleObstaclesCollision, canCut and initSliders_isPenguinSliding;
	 * they carry no meaning between calls.
	 */
	int iTmp;
	ArrayList<PolyPoint> pointsTmp;
	ArrayList<Rectangle> collRectsTmp;
	
	
	/**
	 * Passes each non-slider barrier's points and rectangles to PenguinBase.calculateNearestPoints
	 * as InlandRock, filling nearestPoints. The slider step runs first on every call and returns
	 * early while the penguin is airborne, so then nothing collides.
	 */
	public void handleObstaclesCollision(PenguinBase penguin, PenguinBase.CollisionHelper nearestPoints, float radius, Vector2 penguinCenterPoint,
			float clearanceDist) {
		if (initSliders_isPenguinSliding(penguin)) {
			// Sliding, so ignore collision with anything.
			return;
		}
		
		// Check items collision
		for (iTmp = mBarriers.size() - 1; iTmp >= 0; iTmp--) {
			pointsTmp = mBarriers.get(iTmp);
			// Ignore sliders at the ground level.
			if (ItemsEnum.getTypeOfPoint(pointsTmp.get(0)) != ItemsEnum.Slider) {
				collRectsTmp = mBarriersRectangles.get(iTmp);
				PenguinBase.calculateNearestPoints(
						nearestPoints,
						pointsTmp, collRectsTmp, radius, penguinCenterPoint,
						clearanceDist, false, PenguinBase.PointType.InlandRock);
			}
		}
	}
	

	Vector2 cutFailedIntersector = new Vector2();
	
	/** Returns whether a cut from line1p1 to line1p2 crosses no uncuttable barrier. */
	public boolean canCut(Vector2 line1p1, Vector2 line1p2) {
		// A barrier blocks the cut when one of its checked segments intersects the cut line;
		// cutFailedIntersector receives the crossing point.
		for (iTmp = mBarriers.size() - 1; iTmp >= 0; iTmp--) {
			pointsTmp = mBarriers.get(iTmp);
			final int s = pointsTmp.size();

			for (int j = 0; j < s-1; j++) {
				PolyPoint ppTmp = pointsTmp.get(j);
				PolyPoint ppTmp2 = pointsTmp.get(j+1);
				// Only a segment's first point is typed, so a barrier whose first point is
				// cuttable is skipped entirely.
				if (canCutPoint(ppTmp)) {
					break;
				}
				if (Intersector.intersectSegments(line1p1, line1p2, ppTmp.v, ppTmp2.v, cutFailedIntersector)) {
					return false;
				}
			}
		}
		return true;

	}

	/**
	 * Every kind except BarrierNonSlicable and Slider counts as cuttable, Unknown included.
	 */
	public boolean canCutPoint(PolyPoint pp) {
		return (ItemsEnum.getTypeOfPoint(pp) != ItemsEnum.BarrierNonSlicable && ItemsEnum.getTypeOfPoint(pp) != ItemsEnum.Slider );
	}

	/**
	 * Reused square box around the penguin for a cheap overlap test before the exact distance.
	 */
	Rectangle penguinRect = new Rectangle();

	/**
	 * Slider logic for penguin, returns isInAir. 
	 * This method call must be done always, even if slidercontact is not needed. 
	 * */
	public boolean initSliders_isPenguinSliding(PenguinBase penguin) {
		// check if penguin is in slider-mode.
		penguin.frameToCheckSlider--;
		// Each call advances the jump by one step. Jumping rises 0.2 per call until mTargetHeight,
		// then Descending falls 0.1 per call and snaps to 0 below 0.02, handing over to
		// TryingToLand. A target of 1.0 takes about five calls up and ten down.
		if (penguin.sliding == PenguinBase.SlidingMode.Jumping) {
			penguin.height += 0.2f;
			if (penguin.height >= penguin.mTargetHeight) {
				penguin.sliding = PenguinBase.SlidingMode.Descending;
			}
		}
		else if (penguin.sliding == PenguinBase.SlidingMode.NotSliding) {
			// frameToCheckSlider drops on every call in any mode and can go negative during a
			// jump, so a penguin back in NotSliding is checked at once.
			if (penguin.frameToCheckSlider <= 0) {
				penguin.frameToCheckSlider = UPDATES_BETWEEN_SLIDER_CHECK;
				Vector2 cp = penguin.getPosition();
				float radius = penguin.getRadius()*0.9f;
				// Both the box and the distance test use 90% of the radius.
				penguinRect.set(cp.x-radius, cp.y-radius, radius*2, radius*2);
				
				for (int iTmp = mBarriers.size() - 1; iTmp >= 0; iTmp--) {
					pointsTmp = mBarriers.get(iTmp);
					if (ItemsEnum.getTypeOfPoint(pointsTmp.get(0)) == ItemsEnum.Slider) {
						collRectsTmp = mBarriersRectangles.get(iTmp);
						// Calculate distance --> use collision rectangle for faster distance checking
						final int s = pointsTmp.size();
						for (int i = 0; i < s-1; i++) {
							// Rectangle i is read as the one for segment i.
							Rectangle tmpRect = collRectsTmp.get(i);
							if (penguinRect.overlaps(tmpRect)) {
								// calc distance
								float dist = Geometry.PointDistanceFromLineSegment(cp, pointsTmp.get(i).v, pointsTmp.get(i+1).v);
								if (dist < radius) {
									// Several nearby segments can trigger jump more than once in
									// one check.
									penguin.jump(false, 2f);
								}
							}
						}
					}
				}
			}
		}
		else if (penguin.sliding == PenguinBase.SlidingMode.Descending) {
			penguin.height -= 0.1f;
			if (penguin.height < 0.02f) {
				penguin.height = 0.0f;
				penguin.sliding = PenguinBase.SlidingMode.TryingToLand;
			}
		}
		// The penguin counts as airborne while above 0.01, through both the rise and the descent.
		return (penguin.height > 0.01f);
	}

	
}
