/*
 * Holds every live creature in two lists: penguin types in mPenguins and seals in mOthers. It
 * handles slicing hits, nearest-creature lookup, drowning hand-off, powerups and bomb effects.
 * Lists are walked from the end wherever entries may be removed, so removal does not skip
 * elements. A reference count of active bombs switches every creature's bomb behaviour on for the
 * first bomb and off when the last one explodes. The follow-fish powerup keeps a random subset in
 * mPenguinsAfterFish, which is redirected in slices of ten on each continueFish call.
 */
package com.talmezo.sliceice.model.creatures;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Geometry;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.Values;
import com.talmezo.common.screens.Screen;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.IceFloe;
import com.talmezo.sliceice.model.IceFloeDrowning;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.ShopItem;

import java.util.ArrayList;

public class Creatures {
	public static final int POINT_BARRIER_TO = 199;
	public static final int POINT_BARRIER_FROM = 100;
	public static final int POINT_SLIDE_TO = 399;
	public static final int POINT_SLIDE_FROM = 300;
	public static final int POINT_NON_SLICABLE_BARRIER_TO = 299;
	public static final int POINT_NON_SLICABLE_BARRIER_FROM = 200;
	public static final int ITEMS_START_FROM = 20;
	public static final int TYPE_XPLODE = 4;
	public static final int TYPE_SEAL = 3;
	int mBombCounter = 0;

	public ArrayList<PenguinBase> mPenguins;
	public ArrayList<PenguinBase> mOthers;
	public ArrayList<PenguinBase> mPenguinsAfterFish;
	
	public Creatures() {
		mPenguins = new ArrayList<PenguinBase>();
		mOthers = new ArrayList<PenguinBase>();
		resetPenguins();
	}

	public void addPenguin(float x, float y, int type, int level) {
		float angle = MathUtils.random(0f, 360f);
		float speed = 0;

		// Level widens the random speed range: at level 40 a baby penguin gets a speed between 5
		// and 6. A type outside 0 to 5 adds nothing.
		float levelHelper = ((float) level) / 40.0f;

		if (type == 0) {
			float start = 5f;
			speed = MathUtils.random(start, start + levelHelper);
			mPenguins.add(new PenguinBaby(x, y, angle, speed, type));
		} else if (type == 1) {
			float start = 4f;
			speed = MathUtils.random(start, start + levelHelper);
			mPenguins.add(new PenguinMedium(x, y, angle, speed, type));
		} else if (type == 2) {
			float start = 3f;
			speed = MathUtils.random(start, start + levelHelper);
			mPenguins.add(new PenguinBig(x, y, angle, speed, type));
		} else if (type == TYPE_SEAL) {
			float start = 2f;
			speed = MathUtils.random(start, start + levelHelper);
			mOthers.add(new LeopardSeal(x, y, angle, speed, type));
		} else if (type == TYPE_XPLODE) {
			float start = 2.5f;
			speed = MathUtils.random(start, start + levelHelper);
			mPenguins.add(new PenguinExplode(x, y, angle, speed, type));
		} else if(type == 5) {
			float start = 2.5f;
			speed = MathUtils.random(start, start + levelHelper);
			mPenguins.add(new PenguinJumper(x, y, angle, speed, type));			
		}
	
	}

	public void resetPenguins() {
		mPenguins.clear();
		mOthers.clear();
		mBombCounter = 0;
	}

	/**
	 * Each pair of consecutive touch points is one segment; fewer than two points gives no
	 * segments and false. The loop does not stop at the first hit, so every creature crossing any
	 * segment is removed.
	 */
	public boolean checkIfPenguinHitsLine(ArrayList<Vector2> touchesInside,
			IceFloeDrowning justSomeDrowningFloeOrNull) {
		int size = touchesInside.size();
		boolean penguinHitsLine = false;
		for (int i = 0; i < size - 1; i++) {
			int nextIndex = i + 1;
			Vector2 line1p1 = touchesInside.get(i);
			Vector2 line1p2 = touchesInside.get(nextIndex);
			if (checkSingleLine(line1p1, line1p2, justSomeDrowningFloeOrNull)) {
				penguinHitsLine = true;
			}
		}
		return penguinHitsLine;
	}

	/**
	 * A hit creature goes to the drowning floe when one is given; otherwise it is only dropped
	 * from its list. Seals use the leeway test instead of the plain one.
	 */
	private boolean checkSingleLine(Vector2 line1p1, Vector2 line1p2,
			IceFloeDrowning justSomeDrowningFloeOrNull) {
		boolean hits = false;
		int s = mPenguins.size();
		for (int i = s - 1; i >= 0; i--) {
			if (mPenguins.get(i).checkIfPenguinHitsSingleLine(line1p1, line1p2)) {
				hits = true;
				if (justSomeDrowningFloeOrNull != null)
					justSomeDrowningFloeOrNull.addDrowningCritter(mPenguins.get(i));
				mPenguins.remove(i);
			}
		}
		s = mOthers.size();
		for (int i = s - 1; i >= 0; i--) {
			if (mOthers.get(i).checkIfPenguinHitsSingleLineLeewayIfOutside(
					line1p1, line1p2)) {
				hits = true;
				if (justSomeDrowningFloeOrNull != null)
					justSomeDrowningFloeOrNull.addDrowningCritter(mOthers.get(i));
				mOthers.remove(i);
			}
		}
		return hits;
	}

	/**
	 * Distance is measured to the sprite's edge and clamped at zero: a centre 50 away with radius
	 * 20 gives 30. The start value of 10000 caps the search even if maxDist is larger. Strict
	 * comparisons keep the first creature found on a tie, and penguins are scanned before seals.
	 * Returns null when nothing is within maxDist.
	 */
	public PenguinBase getNearestPenguin(Vector2 loc, float maxDist) {
		float nearest = 10000;
		PenguinBase nearPeng = null, tmpPeng;
		float tmpDist;
		int s = mPenguins.size();
		for (int i = s - 1; i >= 0; i--) {
			tmpPeng = mPenguins.get(i);
			tmpDist = Geometry.GetLengthOfVector(tmpPeng.getPosition(), loc);
			tmpDist = Math.max(0, tmpDist - tmpPeng.getSpriteRadius());
			if (tmpDist < maxDist) {
				if (tmpDist < nearest) {
					nearPeng = tmpPeng;
					nearest = tmpDist;
				}
			}
		}
		s = mOthers.size();
		for (int i = s - 1; i >= 0; i--) {
			tmpPeng = mOthers.get(i);
			tmpDist = Geometry.GetLengthOfVector(tmpPeng.getPosition(), loc);
			tmpDist = Math.max(0, tmpDist - tmpPeng.getSpriteRadius());
			if (tmpDist < maxDist) {
				if (tmpDist < nearest) {
					nearPeng = tmpPeng;
					nearest = tmpDist;
				}
			}
		}
		return nearPeng;
	}

	/**
	 * For each creature, the shadow is added before the body.
	 */
	public void addToScreen(Screen screen) {
		for (int i = 0; i < mPenguins.size(); i++) {
			screen.addChild(mPenguins.get(i).mPenguinShadow);
			screen.addChild(mPenguins.get(i).mPenguinToDraw);
		}
		for (int i = 0; i < mOthers.size(); i++) {
			screen.addChild(mOthers.get(i).mPenguinShadow);
			screen.addChild(mOthers.get(i).mPenguinToDraw);
		}
	}

	/**
	 * Only mPenguins is tested; seals inside the polygon do not count.
	 */
	public boolean isPenguinInside(ArrayList<PolyPoint> mIcefloeTmpOne) {
		for (int i = 0; i < mPenguins.size(); i++)
			if (mPenguins.get(i).isInsidePolygon(mIcefloeTmpOne))
				return true;
		return false;
	}

	public void update(IceFloe icefloe) {
		updateCreatures(icefloe, mPenguins);
		updateCreatures(icefloe, mOthers);
	}

	private void updateCreatures(IceFloe icefloe, ArrayList<PenguinBase> penguins) {
		int s = penguins.size();
		for (int i = s - 1; i >= 0; i--)
			penguins.get(i).update(icefloe);
	}


	/**
	 * Applies the factor to every creature for Smaller and Slowdown; other powerup types do
	 * nothing here.
	 */
	private static void startPowerup(ShopItem powerup, ArrayList<PenguinBase> penguins) {
		int s = penguins.size();
		if (powerup.mPowerupType == ShopItem.Powerup.Smaller) {
			for (int i = s - 1; i >= 0; i--)
				penguins.get(i).startSmallize(powerup.mFactor);
		} else if (powerup.mPowerupType == ShopItem.Powerup.Slowdown) {
			for (int i = s - 1; i >= 0; i--)
				penguins.get(i).startSlowdown(powerup.mFactor);
		}
	}
	
	/**
	 * The effect is only undone when neither tier of that powerup is still enabled, so ending one
	 * tier while the other runs keeps creatures small or slow.
	 */
	private static void stopPowerup(ShopItem powerup, ArrayList<PenguinBase> penguins) {
		int s = penguins.size();
		if (powerup.mPowerupType == ShopItem.Powerup.Smaller) {
			if (!Model.CurrentModel.isEnabled(ShopItem.Smaller)
					&& !Model.CurrentModel.isEnabled(ShopItem.Smaller2)) {
				for (int i = s - 1; i >= 0; i--)
					penguins.get(i).startResetRadius();
			}
		} else if (powerup.mPowerupType == ShopItem.Powerup.Slowdown) {
			if (!Model.CurrentModel.isEnabled(ShopItem.Slowdown)
					&& !Model.CurrentModel.isEnabled(ShopItem.Slowdown2)) {
				for (int i = s - 1; i >= 0; i--)
					penguins.get(i).stopSlowdown();
			}
		}
	}
	
	public void startPowerup(ShopItem powerup) {
		if (powerup.mPowerupType == ShopItem.Powerup.FollowFish) {
			initFish(powerup);
			// The first batch is redirected at once, without waiting for the next continueFish
			// call.
			continueFish(powerup);
		} else {
			startPowerup(powerup, mPenguins);
			startPowerup(powerup, mOthers);
			if (powerup.mPowerupType == ShopItem.Powerup.FreezeSeals) {

				int s = mOthers.size();
				if (s > 0) {
					// Calculate how many seals to freeze
					int toFreeze = MathUtils.round(powerup.mFactor);

					// Freeze seals that are not frozen yet, starting from the end of the list
					int i;
					// Trace: with three seals, index 0 already frozen and a factor of 4, this pass
					// freezes indices 2 and 1, leaving 2. The second pass then calls freezeIfSeal
					// on indices 2 and 1 again.
					for (i = s-1; i >= 0 && toFreeze > 0; i--) {
						PenguinBase pb = mOthers.get(i);
						if(!pb.isFrozen()) {
							pb.freezeIfSeal(powerup);
							toFreeze--;
						}
					}
					if (toFreeze > 0) {
						// Freezes left over: freeze again from the end of the list
						for(i=s-1;i>=0&&toFreeze>0;toFreeze--,i--) {
							mOthers.get(i).freezeIfSeal(powerup);
						}	
					}
				}
			}
		}
	}
	
	public void continueFish(ShopItem powerup) {
		if(mPenguinsAfterFish == null) {
			Values.log("ERROR! continuing fish powerup, but penguins after fish-collection not inited");
			return;
		}
		// Only creatures whose index ends in the same digit as the remaining count are redirected:
		// a remaining count of 23 redirects indices 3, 13 and 23. This spreads redirects over
		// successive calls.
		long tmp = Model.CurrentModel.getRemaining(powerup) % 10;
		int s = mPenguinsAfterFish.size();
		for (int i = s - 1; i >= 0; i--) {
			if(i % 10 == tmp)
				mPenguinsAfterFish.get(i).redirectTo(Model.CurrentModel.mFishPosition, Values.height * 0.02f);
		}
	}
	
	private void initFish(ShopItem powerup) {
		// The factor is rounded to the number of creatures that follow the fish.
		int amount = MathUtils.round(powerup.mFactor);	
		if(mPenguinsAfterFish == null)
			mPenguinsAfterFish = new ArrayList<PenguinBase>();
		else
			mPenguinsAfterFish.clear();
		fillPenguinsInFish(amount);
	}
	
	/**
	 * Seals are added before penguins. Random entries are then removed until the list fits, so an
	 * amount at or above the creature count keeps everyone, and zero or less empties the list.
	 * MathUtils.random(int, int) includes both bounds, so any index can be removed.
	 */
	private void fillPenguinsInFish(int amount) {
		mPenguinsAfterFish.addAll(mOthers);
		mPenguinsAfterFish.addAll(mPenguins);
		while(mPenguinsAfterFish.size() > amount) {
			mPenguinsAfterFish.remove(MathUtils.random(0, mPenguinsAfterFish.size()-1));
		}
	}

	public void stopPowerup(ShopItem powerup) {
		if (powerup.mPowerupType == ShopItem.Powerup.FollowFish) {
			if(mPenguinsAfterFish != null)
				mPenguinsAfterFish.clear();
		}
		// For FollowFish these calls do nothing, since the static helper only handles Smaller and
		// Slowdown.
		stopPowerup(powerup, mPenguins);
		stopPowerup(powerup, mOthers);
	}

	public boolean hasAnyEnemies() {
		return mOthers.size() > 0;
	}

	private static void redirectAllPenguinsOutOfHere(Vector2 mExplodePoint, ArrayList<PenguinBase> penguins, float radius) {
		int s = penguins.size();
		for (int i = s-1; i >= 0; i--)
			penguins.get(i).redirectAwayFrom(mExplodePoint, radius);
	}

	public void redirectAllPenguinsOutOfHere(Vector2 mExplodePoint, float radius) {
		redirectAllPenguinsOutOfHere(mExplodePoint, mPenguins, radius);
		redirectAllPenguinsOutOfHere(mExplodePoint, mOthers, radius);
	}

	/**
	 * Counts overlapping bombs. With two bombs, the effect starts at 0→1, does not change at 1→2
	 * or 2→1, and stops at 1→0. resetPenguins zeroes the count.
	 */
	public void newBombAdded() {
		if (mBombCounter == 0) {
			startBombEffect(mPenguins, true);			
			startBombEffect(mOthers, true);			
		}
		mBombCounter++;
	}

	public void bombExploded() {
		mBombCounter--;
		if (mBombCounter == 0) {
			startBombEffect(mPenguins, false);						
			startBombEffect(mOthers, false);			
		}
	}

	private void startBombEffect(ArrayList<PenguinBase> penguins, boolean startBomb) {
		int s = penguins.size();
		for (int i = s-1; i >= 0; i--)
			penguins.get(i).startOrStopBomb(startBomb);
	}


	public void printCreatures() {
		Assets.log("PENGUINS:");
		printCreatures(mPenguins);
		Assets.log("OTHERS:");
		printCreatures(mOthers);
	}

	private static void printCreatures(ArrayList<PenguinBase> penguins) {
		int s = penguins.size();
		for (int i = s-1; i >= 0; i--)
			penguins.get(i).print();
	}

	/**
	 * Creatures outside the main floe go to the most recently added drowning floe, if there is
	 * one. They are removed from the list either way. Returns whether any were removed.
	 */
	private static boolean findPenguinsNotOnIceFloe(ArrayList<PenguinBase> penguins, IceFloe mainfloe, ArrayList<IceFloeDrowning> drowningFloes) {
		PenguinBase pengu;
		
		boolean removed = false;
		int s = penguins.size();
		for (int i = s-1; i >= 0; i--) {
			pengu = penguins.get(i);			
			if (!pengu.isInsidePolygon(mainfloe.getIceFloePoints())) {
				// Hand the creature over to the latest drowning floe, if any
				if(drowningFloes != null && drowningFloes.size() > 0) {
					drowningFloes.get(drowningFloes.size()-1).addDrowningCritter(pengu);
				}
				penguins.remove(i);
				removed = true;
			}
		}
		return removed;
	}

	public void findPenguinsNotOnIceFloe(IceFloe mainfloe, ArrayList<IceFloeDrowning> drowningFloes) {
		// Seals are checked first so the cut-off sound plays only when a seal was removed while
		// the game is running; the penguin result is ignored.
		if(findPenguinsNotOnIceFloe(mOthers,mainfloe,drowningFloes)) {
			if(Model.CurrentModel.mGameState == Model.GameState.Running)
				SoundManager.GameSound.SEAL_CUT_OFF.play();
		}
		findPenguinsNotOnIceFloe(mPenguins,mainfloe,drowningFloes);
	}

	public int getAmountOfPenguins(int typePenguin) {
		// Every entry in mOthers counts as a seal; all other types are counted by mType within
		// mPenguins only.
		if(TYPE_SEAL == typePenguin)
			return mOthers.size();
		else {
			int penguins = 0;
			int s = mPenguins.size();
			for(int i = s-1;i >= 0;i--) {
				if(mPenguins.get(i).mType == typePenguin)
					penguins++;
			}
			return penguins;
		}
	}


}
