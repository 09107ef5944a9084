/*
 * Adds an image source to BaseObject, either an atlas region or a texture, plus an optional Event
 * and geometry helpers built on the subclass's getBoundingRectangle. An object takes part in
 * touches only when it has an event and is visible and enabled. onTouchEvent fires the event and
 * returns the object on a hit, while isObjectWithEventUnderTouch runs the same test without
 * firing. The position helpers write into one static vector shared by all instances, so the next
 * such call on any GameObject overwrites a returned vector.
 */
package com.talmezo.common;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.interfaces.IGameAtlasRegion;
import com.talmezo.common.interfaces.IGameTexture;

public abstract class GameObject extends BaseObject {

	public IGameAtlasRegion mRegion;
	public IGameTexture mTexture;

	private Event mEvent;
	/**
	 * Static and shared, so the vectors returned by getCenterPos and the other corner helpers are
	 * overwritten by the next call.
	 */
	private static Vector2 mTmpVec = new Vector2();
	private static Rectangle mTmpRect;

	public abstract Rectangle getBoundingRectangle();

	public abstract void dispose();

	public abstract void resetRegion();

	// -----------------------------------------------------------------------------------------------------------------------

	// CTORs
	public GameObject(IGameAtlasRegion region) {
		mRegion = region;
	} 
	
	public GameObject(IGameAtlasRegion region, int zorder) {
		this(region);
		// Runs during construction while mParent is still null, so only the value is stored.
		setZorder(zorder);
	}
	public GameObject(IGameTexture tex, int zorder) {
		mTexture = tex;
		setZorder(zorder);
		
	}
		
	/**
	 * Returns this so the call can be chained after a constructor.
	 */
	public GameObject setEvent(Event event) {
		mEvent = event;
		return this;
	}

	public void doEvent() {
		if (mEvent != null)
			mEvent.action();
	}

	// Fires the event and returns this object if the touch hits it, otherwise null
	@Override
	public GameObject onTouchEvent(Vector2 touch) {
		GameObject result = this;
		// Objects with no event, or hidden or disabled ones, return null without testing bounds.
		if (mEvent != null && mVisible && mEnabled) {
			final Rectangle rect = this.getBoundingRectangle();
			if (rect.contains(touch.x, touch.y)) {
				mEvent.action();
			} else {
				// touch point is outside this object
				result = null;
			}
		} else {
			result = null;
		}

		return result;
	}

	// Return self if overlapping the touch point
	@Override
	public GameObject isObjectWithEventUnderTouch(Vector2 touch) {
		GameObject result = this;
		if (mEvent != null && mVisible && mEnabled) {
			final Rectangle rect = this.getBoundingRectangle();
			if (!rect.contains(touch.x, touch.y)) {
				result = null;
			}
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * The region is preferred over the texture; with neither, it prints a message and returns the
	 * height unchanged.
	 */
	public float getWidthKeepScale(float height) {
		if (mRegion != null) {
			return mRegion.getWidthKeepScale(height);
		}
		else if (mTexture != null) {
			return mTexture.getWidthKeepScale(height);
		}

		System.out.println("INVALID ELEMENT FOR getWidthKeepScale!");
		return height;
	}

	public float getHeightKeepScale(float width) {

		if (mRegion != null) {
			return mRegion.getHeightKeepScale(width);
		}
		else if (mTexture != null) {
			return mTexture.getHeightKeepScale(width);
		}

		System.out.println("INVALID ELEMENT FOR getHeightKeepScale!");
		return width;
	}

	/**
	 * For a bounding rectangle (10,20,40,60) this gives (30,50).
	 */
	public Vector2 getCenterPos() {
		mTmpRect = getBoundingRectangle();

		mTmpVec.x = mTmpRect.x + mTmpRect.width / 2;
		mTmpVec.y = mTmpRect.y + mTmpRect.height / 2;

		return mTmpVec;
	}

	public Vector2 getTopRightPos() {
		mTmpRect = getBoundingRectangle();

		mTmpVec.x = mTmpRect.x + mTmpRect.width;
		mTmpVec.y = mTmpRect.y + mTmpRect.height;

		return mTmpVec;
	}

	public Vector2 getTopLeftPos() {
		mTmpRect = getBoundingRectangle();

		mTmpVec.x = mTmpRect.x;
		mTmpVec.y = mTmpRect.y + mTmpRect.height;

		return mTmpVec;
	}

	public float distanceFrom(Vector2 vec) {

		Rectangle rect = getBoundingRectangle();

		// Inside gives 0, a point level with the rectangle gives the horizontal gap, and any other
		// point gives only the vertical gap; for (0,0,10,10), point (15,5) gives 5 and point
		// (15,20) gives 10.
		if (rect.contains(vec.x, vec.y)) {
			return 0;
		} else if (vec.y > rect.y && vec.y < getTopLeftPos().y) {
			if (vec.x < rect.x) {
				return rect.x - vec.x;
			} else {
				return vec.x - getTopRightPos().x;
			}
		} else {
			if (vec.y < rect.y) {
				return rect.y - vec.y;
			} else {
				return vec.y - getTopRightPos().y;
			}

		}

	}

}
