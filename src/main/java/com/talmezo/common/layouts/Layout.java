package com.talmezo.common.layouts;

import com.badlogic.gdx.Gdx;
import com.talmezo.common.GameObject;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Layer;
import com.talmezo.common.Values;

/**
 * Base for layouts that place one target, either a sprite or a text, from optional X and Y
 * sources.
 */
public abstract class Layout {

protected GameObject mLayoutSourceX;
	
	protected GameObject mLayoutSourceY;
	
	protected GameObject mTarget;
	
	/** We don't want loops in layout system.
	 * This variable is used to prevent loops by keeping track
	 * of changes in fast relayouting.
	 */
	boolean mLayouting = false;

	/**
	 * Setting a target replaces mTarget; setting the other kind afterwards does not clear this
	 * field, and actualRelayout in AlignLayout checks the sprite field first.
	 */
	public void setTargetSprite(GameObjectSprite aSprite)
	{
		mTargetAsSprite = aSprite;
		mTarget = mTargetAsSprite;
	}
	
	public void setTargetText(GameObjectText aText)
	{
		mTargetAsText = aText;
		mTarget = mTargetAsText;
	}

	// Support for two target types (text & sprite)
	protected GameObjectSprite mTargetAsSprite;
	protected GameObjectText mTargetAsText;

	/**
	 * Not the same class as AlignLayout.SizeAlign; AlignLayout's constructors take that nested
	 * type.
	 */
	public static class SizeAlign{
		public static final SizeAlign MANUAL = new SizeAlign(SizeAlignEnum.Manual);
		public static final SizeAlign FILL = new SizeAlign(SizeAlignEnum.Fill);
		public static final SizeAlign KEEPRATIO = new SizeAlign(SizeAlignEnum.KeepRatio);
		public float percentage;
		public enum SizeAlignEnum{
			/**
			 * dont change the size
			 */
			Manual,
			/**
			 * fill to boundaries.
			 */
			Fill,
			/**
			 * keeps aspect ratio
			 */
			KeepRatio,
			/**
			 * specified percentage compared to layout source, whether HEIGHT or WIDTH
			 */
			Specified;
		}
		final public SizeAlignEnum AlignEnum;
		public static SizeAlign SpecifiedPct(float aPercentage)
		{
			SizeAlign s = new SizeAlign(SizeAlignEnum.Specified);
			s.percentage = aPercentage;
			return s;
		}

		private SizeAlign(SizeAlignEnum aSizeAlign) {
			AlignEnum = aSizeAlign;
		}
	}

	Layout() {}
	
	protected abstract void actualRelayout();
	
	protected float getLayoutSourceWidth() {
		if(mLayoutSourceX != null)
			return mLayoutSourceX.getBoundingRectangle().width;
		// mTarget must be set before any layout runs, or this dereference fails.
		Layer l = mTarget.getParent();
		// With no parent layer the whole screen is used as the source.
		return l == null ? Values.width : l.area.width;
	}
	
	protected float getLayoutSourceHeight() {
		if(mLayoutSourceY != null)
			return mLayoutSourceY.getBoundingRectangle().height;
		Layer l = mTarget.getParent();
		return l == null ? Values.height : l.area.height;
	}
	
	protected float getLayoutSourceX() {
		if(mLayoutSourceX != null)
			return mLayoutSourceX.getBoundingRectangle().x;
		Layer l = mTarget.getParent();
		// Screen origin is used when there is no source and no parent.
		return l == null ? 0 : l.area.x;
	}
	
	protected float getLayoutSourceY() {
		if(mLayoutSourceY != null)
			return mLayoutSourceY.getBoundingRectangle().y;
		Layer l = mTarget.getParent();
		return l == null ? 0 : l.area.y;
	}
	
	/**
	 * Relayouts the layout sources first if they need it.
	 */
	protected void prepareForLayouting() {
		// Relayouts the sources first, so the bounds read from them are up to date.
		if(mLayoutSourceX != null)
			mLayoutSourceX.relayoutIfNeeded();
		if(mLayoutSourceY != null)
			mLayoutSourceY.relayoutIfNeeded();
	}
	
	/**
	 * Relayouts the target after its sources, stopping
	 * if a layout loop is detected.
	 */
	public void relayout()
	{
		if(!mLayouting)
			try{
				// Set before the sources relayout, so a source chain that comes back to this
				// layout is caught by the else branch instead of recursing forever.
				mLayouting = true;
				prepareForLayouting();
				actualRelayout();
			}
			finally{
				// Cleared in finally, so an exception does not leave the layout blocked for good.
				mLayouting = false;
			}
		else
			Gdx.app.log("SLICEICE","ERROR! ETERNAL LOOP IN LAYOUTING! STOPPING LOOP.");
	}
	
	public boolean isTargetDirty() {
		// Dirty only through a non-null source; layouts that fall back to the parent layer or the
		// screen never report dirty here.
		return (mLayoutSourceX != null && mLayoutSourceX.mDirty) || (mLayoutSourceY != null && mLayoutSourceY.mDirty);
	}
}
