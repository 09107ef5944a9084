/*
 * Abstract base for scene objects held by a Layer: it keeps a draw order, an optional Layout,
 * visible and enabled flags, and a dirty flag that controls when the layout runs. setParent,
 * addLayoutImpl and setDirty set the flag, and update calls relayoutIfNeeded, which runs the
 * layout once and clears the flag. setZorder tells the parent layer through
 * childrensZorderChanged, and ZorderComparator orders objects by mZorder. Subclasses supply touch
 * testing, rendering and resume behaviour.
 */
package com.talmezo.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.layouts.Layout;

import java.util.Comparator;

//=====================================================================================================================================================================

public abstract class BaseObject {
	/**
	 * Set only through setParent; null means not attached, and removeFromLayer and setZorder then
	 * make no parent call.
	 */
	private Layer mParent;
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public Integer mZorder = 0;
	public Layout mLayout = null;
	/**
	 * True means the layout must run again at the next update or relayoutIfNeeded.
	 */
	public boolean mDirty = false;
	public boolean mVisible = true;
	public boolean mEnabled = true;
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public static class ZorderComparator implements Comparator<BaseObject> {
		@Override
		public int compare(BaseObject lhs, BaseObject rhs) {
			// Ascending order: zorder 1 against 3 gives a negative result, so 1 comes first.
			return lhs.mZorder.compareTo(rhs.mZorder);
		}
	}
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public abstract GameObject isObjectWithEventUnderTouch(Vector2 touch);
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public abstract GameObject onTouchEvent(Vector2 touch);
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public abstract void render(SpriteBatch mBatch);
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public abstract void resume();
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	protected void addLayoutImpl(Layout layout) {
		// Only marks the layout dirty; it is applied at the next update, not here.
		mLayout = layout;
		mDirty = true;
	}
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public void setDirty() {
		mDirty = true;
	}
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public Layer getParent() {
		return mParent;
	}
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public void removeFromLayer() {
		// Does nothing when the object is not in a layer.
		if (mParent != null)
			mParent.removeChild(this);
	}
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public void update() {
		relayoutIfNeeded();
	}
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public void relayoutIfNeeded() {
		// With no layout the dirty flag stays set; with one, the layout runs at most once for each
		// time the flag is set.
		if (mLayout != null && mDirty) {
			mLayout.relayout();
			mDirty = false;
		}
	}
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public void setZorder(int zorder) {
		mZorder = zorder;
		if (mParent != null) {
			// Only attached objects notify their layer; before setParent the value is just stored.
			mParent.childrensZorderChanged();
		}
	}
	//
	// -----------------------------------------------------------------------------------------------------------------------
	//
	public void setParent(Layer layer) {
		mParent = layer;
		// Joining a layer marks the object dirty, so an attached layout runs again at the next
		// update.
		mDirty = true;
	}
}
