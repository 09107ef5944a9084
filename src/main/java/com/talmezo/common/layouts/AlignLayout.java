/*
 * Computes a target object's size and then its position relative to a layout source, and writes
 * them back to the target. The source for each axis is a given GameObject, else the target's
 * parent layer area, else the full screen, as the Layout getters decide. HorizontalAlign and
 * VerticalAlign pick an anchor and hold margins, and SizeAlign picks how each dimension is sized.
 * Layout.relayout first relayouts the sources, then calls actualRelayout, which must resize before
 * repositioning because most anchors subtract the new width or height.
 */
package com.talmezo.common.layouts;

import com.badlogic.gdx.Gdx;
import com.talmezo.common.GameObject;
import com.talmezo.common.Values;

public class AlignLayout extends Layout {

	/**
	 * Read on every relayout, so assigning another descriptor takes effect next time; all four
	 * must be non-null, since resize and reposition read their AlignEnum directly.
	 */
	public HorizontalAlign horizontal;
	public VerticalAlign vertical;
	/**
	 * Qualified because this nested SizeAlign hides the inherited Layout.SizeAlign, which has no
	 * SpecifiedScreen option.
	 */
	public AlignLayout.SizeAlign horizontalSize;
	public AlignLayout.SizeAlign verticalSize;
	
	
	/**
	 * Holds a horizontal anchor plus two margins whose unit depends on the anchor: pixels for
	 * Left, Right, ToLeftOf and ToRightOf, a fraction of the source width for the source-margin
	 * anchors, and a fraction of the target's own width for Center.
	 */
	public static class HorizontalAlign{
		/**
		 * Shared instances with zero margins; their margin fields are public and mutable, so
		 * changing one changes every layout that uses it.
		 */
		public static final HorizontalAlign LEFT = new HorizontalAlign(HorizontalAlignEnum.Left);
		public static final HorizontalAlign LEFT_SOURCE_MARGIN = new HorizontalAlign(HorizontalAlignEnum.LeftSourceMargin);
		public static final HorizontalAlign RIGHT = new HorizontalAlign(HorizontalAlignEnum.Right);
		public static final HorizontalAlign CENTER = new HorizontalAlign(HorizontalAlignEnum.Center);
		public static final HorizontalAlign TO_LEFT_OF = new HorizontalAlign(HorizontalAlignEnum.ToLeftOf);
		public static final HorizontalAlign TO_RIGHT_OF = new HorizontalAlign(HorizontalAlignEnum.ToRightOf);
		public static final HorizontalAlign MANUAL = new HorizontalAlign(HorizontalAlignEnum.Manual);
		final public HorizontalAlignEnum AlignEnum;
		public enum HorizontalAlignEnum 
		{
			Left,
			Right,
			Center,
			ToLeftOf,
			ToRightOf,
			Manual,
			LeftSourceMargin,
			RightSourceMargin;
		}
		
		public float marginLeft;
		public float marginRight;
		
		
		/**
		 * Right from center, as a fraction of own width
		 */
		public static HorizontalAlign Center(float aToDownFromCenterPctOfItself)
		{
			// Only marginLeft is read for Center: with own width 100 and 0.25, reposition shifts
			// the centered x right by 25.
			HorizontalAlign ha = new HorizontalAlign(HorizontalAlignEnum.Center);
			ha.marginLeft = aToDownFromCenterPctOfItself;
			return ha;
		}
		
		public static HorizontalAlign Left(float aLeftMarginPct, float aRightMarginPct)
		{
			// Margins become pixels here: with Values.width 800, Left(0.05, 0) stores marginLeft
			// 40.
			return new HorizontalAlign(HorizontalAlignEnum.Left).setMarginPctOfScreen(aLeftMarginPct, aRightMarginPct);
		}
		
		public static HorizontalAlign LeftSourceMargin(float aLeftMarginPctOfSource)
		{
			// Stores a fraction, not pixels: reposition multiplies it by the source width, so 0.1
			// on a 500-wide source puts x at source x + 50.
			return new HorizontalAlign(HorizontalAlignEnum.LeftSourceMargin).setMargin(aLeftMarginPctOfSource, 0);
		}

		public static HorizontalAlign RightSourceMargin(float aRightMarginPctOfSource)
		{
			// Places the right edge at this fraction of the source width: 0.9, source width 500
			// and own width 100 give x = source x + 350, right edge at + 450.
			return new HorizontalAlign(HorizontalAlignEnum.RightSourceMargin).setMargin(0, aRightMarginPctOfSource);
		}

		public static HorizontalAlign Right(float aLeftMarginPct, float aRightMarginPct)
		{
			return new HorizontalAlign(HorizontalAlignEnum.Right).setMarginPctOfScreen(aLeftMarginPct, aRightMarginPct);
		}
		
		public static HorizontalAlign ToLeftOf(float aLeftMarginPct, float aRightMarginPct)
		{
			// Only marginRight is read, as the gap between this object's right edge and the
			// source's left edge; ToRightOf likewise reads only marginLeft, as the gap after the
			// source's right edge.
			return new HorizontalAlign(HorizontalAlignEnum.ToLeftOf).setMarginPctOfScreen(aLeftMarginPct, aRightMarginPct);
		}
		
		public static HorizontalAlign ToRightOf(float aLeftMarginPct, float aRightMarginPct)
		{
			return new HorizontalAlign(HorizontalAlignEnum.ToRightOf).setMarginPctOfScreen(aLeftMarginPct, aRightMarginPct);
		}
		
		// lets make common things be this easy.
		public static HorizontalAlign Left(float aLeftMarginPct)
		{
			return new HorizontalAlign(HorizontalAlignEnum.Left).setMarginPctOfScreen(aLeftMarginPct,0);
		}
		
		public static HorizontalAlign Right(float aRightMarginPct)
		{
			return new HorizontalAlign(HorizontalAlignEnum.Right).setMarginPctOfScreen(0, aRightMarginPct);
		}
		
		private HorizontalAlign(HorizontalAlignEnum aHorAlign) {
			AlignEnum = aHorAlign;
			marginLeft = 0;
			marginRight = 0;
		}
		private HorizontalAlign setMarginPctOfScreen(float aLeft, float aRight)
		{
			// Values.width is read once at construction, so the margin does not follow later
			// changes to the screen size.
			marginLeft = Values.width * aLeft;
			marginRight = Values.width * aRight;
			return this;
		}
		
		private HorizontalAlign setMargin(float aLeftPixels, float aRightPixels)
		{
			// Stores values unchanged; callers pass pixels or fractions, and reposition decides
			// how to use them.
			marginLeft = aLeftPixels;
			marginRight = aRightPixels;
			return this;
		}
	}
	
	/**
	 * Vertical counterpart of HorizontalAlign; y grows upward, as Bottom adds to the source y and
	 * Top subtracts from the source's top edge. The constants are shared mutable instances with
	 * zero margins.
	 */
	public static class VerticalAlign{
		public static final VerticalAlign TOP = new VerticalAlign(VerticalAlignEnum.Top);
		public static final VerticalAlign BOTTOM = new VerticalAlign(VerticalAlignEnum.Bottom);
		public static final VerticalAlign CENTER = new VerticalAlign(VerticalAlignEnum.Center);
		public static final VerticalAlign TO_TOP_OF = new VerticalAlign(VerticalAlignEnum.ToTopOf);
		public static final VerticalAlign TO_BOTTOM_OF = new VerticalAlign(VerticalAlignEnum.ToBottomOf);
		public static final VerticalAlign MANUAL = new VerticalAlign(VerticalAlignEnum.Manual);
		
		public static final VerticalAlign TOP_SOURCE_MARGIN = new VerticalAlign(VerticalAlignEnum.TopSourceMargin);
		public static final VerticalAlign TOP_THIS_MARGIN = new VerticalAlign(VerticalAlignEnum.TopThisMargin);
		public static final VerticalAlign BOTTOM_SOURCE_MARGIN = new VerticalAlign(VerticalAlignEnum.BottomSourceMargin);
		public static final VerticalAlign BOTTOM_THIS_MARGIN = new VerticalAlign(VerticalAlignEnum.BottomThisMargin);
		public enum VerticalAlignEnum 
		{
			Top,
			Bottom,
			Center,
			ToTopOf,
			ToBottomOf,
			Manual,
			TopSourceMargin,
			TopThisMargin,
			BottomSourceMargin,
			BottomThisMargin;
		}
		
		/**
		 * Down from center
		 */
		public static VerticalAlign Center(float aToDownFromCenterPctOfItself)
		{
			VerticalAlign va = new VerticalAlign(VerticalAlignEnum.Center);
			// Stores a fraction of own height that reposition subtracts: height 60 and 0.5 move
			// the centered y down by 30.
			va.marginTop = aToDownFromCenterPctOfItself;
			return va;
		}
		
		final public VerticalAlignEnum AlignEnum;
		public float marginTop;
		public float marginBottom;
		
		public static VerticalAlign Top(float aTopMarginPct, float aBottomMarginPct)
		{
			return new VerticalAlign(VerticalAlignEnum.Top).setMarginPctOfScreen(aTopMarginPct, aBottomMarginPct);
		}
		
		public static VerticalAlign Bottom(float aTopMarginPct, float aBottomMarginPct)
		{
			return new VerticalAlign(VerticalAlignEnum.Bottom).setMarginPctOfScreen(aTopMarginPct, aBottomMarginPct);
		}
		
		public static VerticalAlign ToTopOf(float aTopMarginPct, float aBottomMarginPct)
		{
			// Only marginBottom is read here, as the gap above the source's top edge; ToBottomOf
			// reads only marginTop, as the gap below the source's bottom.
			return new VerticalAlign(VerticalAlignEnum.ToTopOf).setMarginPctOfScreen(aTopMarginPct, aBottomMarginPct);
		}
		
		public static VerticalAlign ToBottomOf(float aTopMarginPct, float aBottomMarginPct)
		{
			return new VerticalAlign(VerticalAlignEnum.ToBottomOf).setMarginPctOfScreen(aTopMarginPct, aBottomMarginPct);
		}
		
		// lets make common things be this easy.
		public static VerticalAlign Top(float aTopMarginPct)
		{
			return new VerticalAlign(VerticalAlignEnum.Top).setMarginPctOfScreen(aTopMarginPct,0);
		}
		
		public static VerticalAlign TopPx(float aTopMarginPx)
		{
			// Pixel variant of Top: TopPx(12) keeps the top edge 12 pixels below the source's top
			// whatever the screen height.
			return new VerticalAlign(VerticalAlignEnum.Top).setMargin(aTopMarginPx,0);
		}
		
		public static VerticalAlign Bottom(float aBottomMarginPct)
		{
			return new VerticalAlign(VerticalAlignEnum.Bottom).setMarginPctOfScreen(0, aBottomMarginPct);
		}
		
		public static VerticalAlign TopSourceMargin(float aTopMarginPct)
		{
			// Fraction of the source height: 0.1 on a 300-high source puts the top edge 30 below
			// the source's top.
			return new VerticalAlign(VerticalAlignEnum.TopSourceMargin).setMargin(aTopMarginPct,0);
		}

		public static VerticalAlign TopThisMargin(float aTopMarginPct)
		{
			// Fraction of own height: a 40-high object with 0.5 sits with its top edge 20 below
			// the source's top.
			return new VerticalAlign(VerticalAlignEnum.TopThisMargin).setMargin(aTopMarginPct,0);
		}
		
		public static VerticalAlign BottomSourceMargin(float aBottomMarginPct)
		{
			return new VerticalAlign(VerticalAlignEnum.BottomSourceMargin).setMargin(0, aBottomMarginPct);
		}
		
		public static VerticalAlign BottomThisMargin(float aBottomMarginPct)
		{
			return new VerticalAlign(VerticalAlignEnum.BottomThisMargin).setMargin(0, aBottomMarginPct);
		}
		
		private VerticalAlign(VerticalAlignEnum aVerAlign) {
			AlignEnum = aVerAlign;
			marginTop = 0;
			marginBottom = 0;
		}
		private VerticalAlign setMarginPctOfScreen(float aTop, float aBottom)
		{
			// Values.height is read once here, so these margins stay fixed after construction.
			marginTop = Values.height * aTop;
			marginBottom = Values.height * aBottom;
			return this;
		}
		private VerticalAlign setMargin(float aTopPixels, float aBottomPixels)
		{
			marginTop = aTopPixels;
			marginBottom = aBottomPixels;
			return this;
		}
	}
	
	public static class SizeAlign{
		public static final SizeAlign MANUAL = new SizeAlign(SizeAlignEnum.Manual);
		public static final SizeAlign FILL = new SizeAlign(SizeAlignEnum.Fill);
		/**
		 * KEEPRATIO scales by 1; MANUAL and FILL leave percentage at 0, which resize never reads
		 * for them.
		 */
		public static final SizeAlign KEEPRATIO = new SizeAlign(SizeAlignEnum.KeepRatio, 1f);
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
			 * specified percentage of pixels compared to screen
			 */
			SpecifiedScreen,
			/**
			 * specified percentage compared to layout source, whether HEIGHT or WIDTH
			 */
			Specified;
		}
		final public SizeAlignEnum AlignEnum;
		
		/**
		 * specified percentage compared to full screen WIDTH or HEIGHT
		 * @param aPercentage
		 */
		public static SizeAlign SpecifiedScreenPct(float aPercentage)
		{
			// Unlike margins, the percentage is applied in resize against the current Values.width
			// or Values.height: 0.5 with width 800 gives 400.
			SizeAlign s = new SizeAlign(SizeAlignEnum.SpecifiedScreen);
			s.percentage = aPercentage;
			return s;
		}
		
		/**
		 * specified percentage compared to layout source, whether HEIGHT or WIDTH
		 * @param aPercentage
		 */
		public static SizeAlign SpecifiedPct(float aPercentage)
		{
			// Multiplied in resize by the source's width or height, depending on which axis this
			// descriptor is used for.
			SizeAlign s = new SizeAlign(SizeAlignEnum.Specified);
			s.percentage = aPercentage;
			return s;
		}
		
		public static SizeAlign KeepRatio(float aPercentage)
		{
			// Scales the size derived from the other axis: with percentage 0.5 the result is half
			// of what the target's keep-scale method returns.
			SizeAlign s = new SizeAlign(SizeAlignEnum.KeepRatio);
			s.percentage = aPercentage;
			return s;
		}

		private SizeAlign(SizeAlignEnum aSizeAlign) {
			AlignEnum = aSizeAlign;
		}
		private SizeAlign(SizeAlignEnum aSizeAlign, float aPercentage) {
			AlignEnum = aSizeAlign;
			percentage = aPercentage;
		}

	}
	
	public AlignLayout(HorizontalAlign aHorAlign, VerticalAlign aVerAlign, SizeAlign aHorSize, SizeAlign aVerSize)
	{
		// Null sources make the Layout getters fall back to the target's parent layer area, or to
		// the screen when there is no parent.
		this(null,null,aHorAlign, aVerAlign, aHorSize, aVerSize);
	}
	
	public AlignLayout(GameObject aLayoutSource, HorizontalAlign aHorAlign, VerticalAlign aVerAlign, SizeAlign aHorSize, SizeAlign aVerSize)
	{
		this(aLayoutSource, aLayoutSource, aHorAlign, aVerAlign, aHorSize, aVerSize);
	}
		
	public AlignLayout(GameObject aLayoutSourceX, GameObject aLayoutSourceY, HorizontalAlign aHorAlign, VerticalAlign aVerAlign, SizeAlign aHorSize, SizeAlign aVerSize)
	{
		mLayoutSourceX = aLayoutSourceX;
		mLayoutSourceY = aLayoutSourceY;
		horizontal = aHorAlign;
		vertical = aVerAlign;
		horizontalSize = aHorSize;
		verticalSize = aVerSize;
	}
	
	/**
	 * Working values: resize writes the size, reposition reads it and writes the position; they
	 * persist between relayouts.
	 */
	float mWidth;
	float mHeight;
	float mX;
	float mY;
	
	@Override
	protected void actualRelayout() {		
		// Size comes first because Top, Right, Center and the To* anchors subtract mWidth or
		// mHeight. A sprite target then gets both position and size via setBounds; a text target
		// gets only the position, so its computed size only affects placement.
		resize();
		reposition();

		// Move the target
		if(mTargetAsSprite != null)
			mTargetAsSprite.mSprite.setBounds(mX, mY, mWidth, mHeight);
		else if(mTargetAsText != null)
			mTargetAsText.setPosition(mX, mY);
		else
			Gdx.app.log("KANI-COMMON","NO VALID TARGET FOR LAYOUT!");
	}

	private void resize() {
		// Starts from the target's current bounds, so a Manual axis keeps its existing size.
		mWidth = mTarget.getBoundingRectangle().width;
		mHeight = mTarget.getBoundingRectangle().height;
		
		// check all the sizes.
		
		if(horizontalSize.AlignEnum == SizeAlign.SizeAlignEnum.Fill)
			mWidth = getLayoutSourceWidth() - horizontal.marginLeft - horizontal.marginRight;
	
		// Fill spans the source minus both margins: source height 480 with margins 24 and 24 gives
		// 432.
		if(verticalSize.AlignEnum == SizeAlign.SizeAlignEnum.Fill)
			mHeight = getLayoutSourceHeight() - vertical.marginBottom - vertical.marginTop;
		
		if(horizontalSize.AlignEnum == SizeAlign.SizeAlignEnum.SpecifiedScreen)
			mWidth = horizontalSize.percentage * Values.width;
				
		if(verticalSize.AlignEnum == SizeAlign.SizeAlignEnum.SpecifiedScreen)
			mHeight = verticalSize.percentage * Values.height;
	
		if(horizontalSize.AlignEnum == SizeAlign.SizeAlignEnum.Specified)
			mWidth = horizontalSize.percentage * getLayoutSourceWidth();
				
		if(verticalSize.AlignEnum == SizeAlign.SizeAlignEnum.Specified)
			mHeight = verticalSize.percentage * getLayoutSourceHeight();
		
		// only one of these should be active
		if(horizontalSize.AlignEnum == SizeAlign.SizeAlignEnum.KeepRatio)
			mWidth = mTarget.getWidthKeepScale(mHeight) * horizontalSize.percentage; 

		// KeepRatio runs last so it derives from the other axis's final value; if both axes use
		// it, width comes from the current height first, then height from that new width.
		if(verticalSize.AlignEnum == SizeAlign.SizeAlignEnum.KeepRatio)
			mHeight = mTarget.getHeightKeepScale(mWidth) * verticalSize.percentage; 
	}

	private void reposition() {
		// SET THE POSITION
		float px = getLayoutSourceX();
		float py = getLayoutSourceY();
		float pwidth = getLayoutSourceWidth();
		float pheight = getLayoutSourceHeight();
		
		// Manual matches no branch here, so mY keeps its value from the previous relayout, 0
		// before the first; the same holds for mX below.
		if(vertical.AlignEnum == VerticalAlign.VerticalAlignEnum.Bottom)
			mY = py + vertical.marginBottom;
		else if(vertical.AlignEnum == VerticalAlign.VerticalAlignEnum.Top)
			mY = py + pheight - vertical.marginTop - mHeight;
		else if(vertical.AlignEnum == VerticalAlign.VerticalAlignEnum.Center)
		{
			// Centers, then moves down by a fraction of own height: source y 0, height 480, own
			// height 60 and margin 0.5 give 210 - 30 = 180.
			mY = py + pheight / 2.0f - mHeight / 2.0f;
			mY -= vertical.marginTop * mHeight; 
		}
		else if(vertical.AlignEnum == VerticalAlign.VerticalAlignEnum.ToBottomOf)
			mY = py - mHeight - vertical.marginTop;
		else if(vertical.AlignEnum == VerticalAlign.VerticalAlignEnum.ToTopOf)
			mY = py + pheight + vertical.marginBottom;
		else if(vertical.AlignEnum == VerticalAlign.VerticalAlignEnum.TopSourceMargin)
			mY = py + pheight - vertical.marginTop * pheight - mHeight;
		else if(vertical.AlignEnum == VerticalAlign.VerticalAlignEnum.TopThisMargin)
			mY = py + pheight - mHeight * vertical.marginTop - mHeight;
		else if(vertical.AlignEnum == VerticalAlign.VerticalAlignEnum.BottomSourceMargin)
			mY = py + vertical.marginBottom * pheight;
		else if(vertical.AlignEnum == VerticalAlign.VerticalAlignEnum.BottomThisMargin)
			mY = py + mHeight * vertical.marginBottom;
	   
		// Right keeps marginRight between the right edges: source x 0, width 800, margin 40 and
		// own width 100 give x 660.
		if(horizontal.AlignEnum == HorizontalAlign.HorizontalAlignEnum.Left)
			mX = px + horizontal.marginLeft;
		else if(horizontal.AlignEnum == HorizontalAlign.HorizontalAlignEnum.Right)
			mX = px + pwidth - horizontal.marginRight - mWidth;
		else if(horizontal.AlignEnum == HorizontalAlign.HorizontalAlignEnum.Center)
		{
			// Center moves right by marginLeft times own width: source width 800, own width 100
			// and margin 0.25 give 350 + 25 = 375.
			mX = px + pwidth / 2.0f - mWidth / 2.0f;
			mX += mWidth * horizontal.marginLeft;
		}
		else if(horizontal.AlignEnum == HorizontalAlign.HorizontalAlignEnum.ToLeftOf)
		{
			mX = px - mWidth - horizontal.marginRight;
		}
		else if(horizontal.AlignEnum == HorizontalAlign.HorizontalAlignEnum.ToRightOf)
			mX = px + pwidth + horizontal.marginLeft;
		else if(horizontal.AlignEnum == HorizontalAlign.HorizontalAlignEnum.LeftSourceMargin)
			mX = px + horizontal.marginLeft * pwidth;
		else if(horizontal.AlignEnum == HorizontalAlign.HorizontalAlignEnum.RightSourceMargin)
			mX = px + horizontal.marginRight * pwidth - mWidth;
	}
}
