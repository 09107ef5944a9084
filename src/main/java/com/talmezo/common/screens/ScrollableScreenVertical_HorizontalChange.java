/*
 * Gives a screen the same vertical drag scrolling, with fling and edge spring-back, plus a single
 * fixed layer drawn above the scrolled content. The constructor also builds a ScreenDragHelper
 * from the two given screens, set to open horizontally. update() turns each frame's touch state
 * into a delta on mYpos and moves mCamera. A press becomes a tap only if the list was slow at
 * touch-down and the release is quick and close; onTouchEvent_ActualPress then tries the fixed
 * layer before the main layer.
 */
package com.talmezo.common.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.BaseObject;
import com.talmezo.common.DrawFPS;
import com.talmezo.common.GameObject;
import com.talmezo.common.Layer;
import com.talmezo.common.Values;

// TODO: update renderpostui, renderpreui etc. all the others also!

/**
 * a scrollable screen, that also has items that stay in place. for example "back" button, and the "levels xx/x player can buy now".
 * the fixed items are added to mFixedItems with addFixedItem. that list is used for rendering, and in onTouchEvent_ActualPress also for checking if player has clicked them.
 */
abstract public class ScrollableScreenVertical_HorizontalChange extends SubScreen
{
	static final float LEEWAY_BEFORE_START_SCROLL = 0.008f;
	static final float LEEWAY_TO_STILL_ACCEPT_TAP = 0.018f;
	
	/* stays static, no matter how much you scroll */
	OrthographicCamera mCameraFixed;

	ScreenDragHelper mDragHelper;
	
	public ScrollableScreenVertical_HorizontalChange(boolean invertScrollingDirection, Screen screenLeft, Screen screenRight)
	{
		mDragHelper = new ScreenDragHelper(screenLeft, screenRight, ScreenDragHelper.DirectionOpensFrom.Horizontal);
		mInvertScrollingDirection = invertScrollingDirection;
		mYpos = 0f;
		mDeltaY = 0f;
		mMinYpos = 0f;
		mMaxYpos = 0f;
		mLastDeltaIndex = 0;
		// Final, so assigned here; caps every per-frame delta including the spring-back, e.g.
		// Values.height 1280 gives 85.
		mOverEdgeScrollSpeed = (int) (Values.height/15.0f);
		mScreenPosReseting = false;
		mLastAverageCounted = false;
		mFixedItems = null;
	}

	public void initScrollable(float minYpos, float maxYpos, float startYPos) 
	{
		mMinYpos = minYpos;
		mMaxYpos = maxYpos;
		mYpos = startYPos;
	}
	
	/**
	 * @param startPosItem item whose center gives the start position, if null the start position is 0
	 * @param bottomItem  the bottom item, sets the max scroll range; if given null the max range stays 0
	 */
	public void initScrollable(GameObject startPosItem,GameObject bottomItem) 
	{
		float defaultMargin = Values.height * 0.10f;
		
		mMinYpos = 0;
		mMaxYpos = 0;
		
		if (bottomItem != null)
		{
			bottomItem.relayoutIfNeeded();
			// The bottom item sits at negative y; its distance below zero plus 10% of the height
			// is the largest mYpos, e.g. y -900 at height 1000 gives 1000.
			mMaxYpos = Math.abs(bottomItem.getBoundingRectangle().y) + defaultMargin;
		}
		
		mYpos = 0;
		
		if (startPosItem != null)
		{
			startPosItem.relayoutIfNeeded();
			// Start is the negated vertical center of the item, then kept within 0 and mMaxYpos; a
			// center at -300 gives 300.
			mYpos = -(startPosItem.getBoundingRectangle().y + startPosItem.getBoundingRectangle().height/2.0f);
		}

		if (mYpos < 0)
			mYpos = 0;
		else if (mYpos > mMaxYpos)
			mYpos = mMaxYpos;
	}
	
	@Override
	protected void updateCam() 
	{
		// Subtracting mYpos lowers the camera as the list scrolls, bringing content below world
		// zero into view.
		mCamera.position.y = Gdx.graphics.getHeight()/2 - mYpos;
		mCamera.update();
	}
	
	@Override
	public void update()
	{
		updatePosAccordingToTouchDrag();
		
		this.updateCam();
	}
	
	/**
	 * The three most recent drag deltas, written round-robin and read only on the release frame.
	 */
	int[] mLastDeltas = new int[3];
	final int AMOUNT_OF_DELTAS = mLastDeltas.length;
	boolean mInvertScrollingDirection = false;
	
	private enum TouchState
	{
		TouchDownNotHandled,
		TouchDownHandled,
		TouchDraggingStarted
	}
	private boolean mAlreadyMoved = false;
	private TouchState mTouchState = TouchState.TouchDownNotHandled;
	Vector2 mTouchStartPoint = new Vector2();
	long mTouchStartTime;
	// this tells that all the leeway requirements have been met, now it can be used also for regular clicking
	boolean mIsValidTouchInsteadOfDrag=false;
	// Do a copy of touch, transform it according to the scroll position, and pass that to child items
	Vector2 mTouchRealPoint = new Vector2();
	
	protected float mYpos;
	private float mDeltaY;
	private float mMinYpos;
	private float mMaxYpos;
	int mLastDeltaIndex;
	final int mOverEdgeScrollSpeed;
	boolean mScreenPosReseting;
	boolean mLastAverageCounted;
	/**
	 * Per frame: finger down applies the raw delta; the first frame up blends it with the buffered
	 * ones; later frames decay it as a fling. Spring-back, the speed cap and edge snapping then
	 * adjust mDeltaY before it is added.
	 */
	private void updatePosAccordingToTouchDrag() 
	{
		mTouchState = TouchState.TouchDraggingStarted;
		boolean curIsFlinging = false;
		final boolean curIsTouched = Gdx.input.isTouched();
		
		if (curIsTouched)
		{
			int origDelta = Gdx.input.getDeltaY();
			if (!mInvertScrollingDirection) origDelta = -origDelta;
			
			
			if (!mAlreadyMoved)
			{
				int leeway = MathUtils.round(LEEWAY_BEFORE_START_SCROLL * Values.height);
				// Pointer y is flipped to bottom-origin; no scrolling happens until the finger
				// moves round(0.008 * height), 8 pixels at height 1000, and mDeltaY stays 0
				// meanwhile.
				int y = Gdx.graphics.getHeight() - Gdx.input.getY();
				
				if (Math.abs(y - mTouchStartPoint.y) < leeway)
				{
					mDeltaY = 0;
					return;
				}
				
				mAlreadyMoved = true;	
			}
			
			mLastDeltaIndex = ++mLastDeltaIndex % AMOUNT_OF_DELTAS;
			mLastDeltas[mLastDeltaIndex] = origDelta;
			
			mScreenPosReseting = false;
			mLastAverageCounted = false;
			mDeltaY = origDelta;
		}
		else if (mLastAverageCounted==false) // average from last ones!
		{
			mLastAverageCounted = true;
			
			float biggest = -1000;
			float lowest = 1000;
			
			for (int i=0;i<AMOUNT_OF_DELTAS; ++i)
			{
				int curDelta = mLastDeltas[i];
				
				if (curDelta > biggest)
					biggest = curDelta;
				if (curDelta < lowest)
					lowest = curDelta;
			}
			
			// Example: buffer {-4, -12, -9} with last delta -9 takes lowest -12, giving -10.5.
			if (mDeltaY > 0)
				mDeltaY = (mDeltaY + biggest)/2.0f;
			else if (mDeltaY < 0)
				mDeltaY = (mDeltaY + lowest)/2.0f;
			else
			{
				mDeltaY = (lowest + biggest)/2.0f;
			}
		}
		else
		{
			curIsFlinging = true;
		}
		
		boolean dragging = curIsTouched;
		
		final boolean wasInsideBounds = isYPosInsideBounds(mYpos);
		// After release outside the range, the delta closes the gap up to the cap; mYpos 1100 with
		// max 1000 and cap 66 moves -66, then -34.
		if (!dragging && !wasInsideBounds)
		{
			if (mYpos < mMinYpos)
			{
				mDeltaY = Math.round(Math.min(mOverEdgeScrollSpeed, (mMinYpos - mYpos)));
				mScreenPosReseting = true;
			}
			if (mYpos > mMaxYpos)
			{
				mDeltaY = -Math.round(Math.min(mOverEdgeScrollSpeed, (mYpos - mMaxYpos)));
				mScreenPosReseting = true;
			}
		}
		
		if (mScreenPosReseting)
		{
			if (isYPosInsideBounds(mYpos))
			{
				mScreenPosReseting = false;
				mDeltaY = 0;
			}
		}
		
		
		// keep delta in some bounds, max amount
		if (Math.abs(mDeltaY) > mOverEdgeScrollSpeed)
		{
			// Sign-preserving cap, applied while dragging too: -90 with cap 66 becomes -66.
			mDeltaY = Math.round(Math.signum(mDeltaY) * mOverEdgeScrollSpeed);
		}
		else if (curIsFlinging && !mScreenPosReseting)
		{
			// Decay is 2% per frame plus a linear term of frame time times height times 0.009, 0.3
			// at height 1000 and 1/30 s; a sign flip stops it at zero.
			float sign = Math.signum(mDeltaY);
			float tmp = Gdx.graphics.getDeltaTime() * sign * Values.height * 0.009f;
			
			mDeltaY *= 0.98f;
			mDeltaY -= tmp;
			
			float newsign = Math.signum(mDeltaY);
			if (Math.abs(newsign - sign) > 0.001f)
			{
				mDeltaY = 0;
			}
		}
		

		mYpos += mDeltaY;
		
		// Release motion that began inside is snapped to the crossed bound and stopped instead of
		// overshooting.
		if (wasInsideBounds 
				&& !dragging && !isYPosInsideBounds(mYpos))
		{
			// make sure it inside bounds!
			if (mYpos < mMinYpos)
				mYpos = (int) mMinYpos;
			if (mYpos > mMaxYpos)
				mYpos = (int) mMaxYpos;
			
			mScreenPosReseting = false;
			mDeltaY = 0;
		}
		
		// touch has ended
		if (mDeltaY == 0) // done dragging
			mTouchState = TouchState.TouchDownNotHandled;
	}
	
	boolean isYPosInsideBounds(float yPos)
	{
		return mYpos >= mMinYpos 
				&& mYpos <= mMaxYpos;
	}
	
	boolean isYPosOverBottom(float yPos)
	{
		return mYpos > mMaxYpos;
	}
	
	boolean isYPosOverTop(float yPos)
	{
		return mYpos  < mMinYpos; 
	}
	
	@Override
	public void onTouchEvent(Vector2 touchPos, int pointer) 
	{
		mTouchState = TouchState.TouchDownHandled;
		mAlreadyMoved = false;
		mTouchStartPoint.set(touchPos);
		mTouchStartTime = System.currentTimeMillis();
		
		
		// At height 1000 this is 8; a faster-moving list turns the press into a drag only.
		int MAX_SPEED_TO_CHOOSE_LEVEL = Math.round(Values.height * LEEWAY_BEFORE_START_SCROLL);
		
		if (Math.abs(mDeltaY) <= MAX_SPEED_TO_CHOOSE_LEVEL)
		{
			mIsValidTouchInsteadOfDrag = true;
		}
		else
		{
			mIsValidTouchInsteadOfDrag = false;
		}
	}

	@Override
	public void onTouchDragEvent(Vector2 touchPos, int pointer) 
	{
	
	}
	
	@Override
	public void onTouchUpEvent(Vector2 touchPos, int pointer) 
	{
		if (mIsValidTouchInsteadOfDrag == false) return;
		// check touch distances vs. leeways
		
		int MAX_DIF_H = (int) (Values.height * LEEWAY_TO_STILL_ACCEPT_TAP);
		int MAX_DIF_W = (int) (Values.width * LEEWAY_TO_STILL_ACCEPT_TAP);
		int MAX_DIF = Math.max(MAX_DIF_H, MAX_DIF_W);
		
		long curTime = System.currentTimeMillis();
		
		float difX = Math.abs(touchPos.x - mTouchStartPoint.x);
		float difY = Math.abs(touchPos.y - mTouchStartPoint.y);
		
		// Accepted only if released within 500 ms and each axis drifted less than the larger of
		// 1.8% of height or width.
		if (((curTime - mTouchStartTime) < 500) 
				&& difX < MAX_DIF
				&& difY < MAX_DIF)
		{
			// valid!
			mTouchRealPoint.x = touchPos.x;
			// Removes the scroll offset so the main layer sees world coordinates.
			mTouchRealPoint.y = touchPos.y - mYpos;
			onTouchEvent_ActualPress(touchPos, mTouchRealPoint);
		}
	}
	
	@Override
	protected void drawFps(SpriteBatch spriteBatch)
	{
		Values.DEBUG_FONT.loadIfNeeded();
		DrawFPS.drawFPSifNeeded(spriteBatch, true, true, mYpos, Values.DEBUG_FONT.getFont());
	}
	
	Layer mFixedItems;
	
	public void addFixedItem(BaseObject fixedItem) 
	{
		// A parented item is only logged, not rejected.
		if (fixedItem.getParent() != null)
			Values.log("you shouldnt add fixed items to any other layers!");
		
		if (mFixedItems == null)
			mFixedItems = new Layer();
		mFixedItems.addChild(fixedItem);
	}
	
	/**
	 * Drawn last through the unscrolled camera, created once at screen size, so fixed items sit
	 * above the scrolled content.
	 */
	@Override
	public void renderPostUI(SpriteBatch spriteBatch)
	{
		if (mFixedItems != null)
		{
			if (mCameraFixed == null)
			{
				mCameraFixed = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
				mCameraFixed.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0);
			}
			
			mCameraFixed.update();
			mSpriteBatch.setProjectionMatrix(mCameraFixed.combined);
			mFixedItems.render(spriteBatch);
		}
	}
	
	public void onTouchEvent_ActualPress(Vector2 touchInScreen, Vector2 transformedTouchAccordingToScroll)
	{
		// The fixed layer takes the tap first with screen coordinates; any handled tap stops the
		// scroll.
		if (mFixedItems!= null && mFixedItems.onTouchEvent(touchInScreen) != null)
		{
			mDeltaY = 0;
		}
		else
		{
			if (mMainLayer.onTouchEvent(transformedTouchAccordingToScroll)!=null)
			{
				mDeltaY = 0;
			}
		}
	}

	@Override
	protected void reloadTextures()
	{
		super.reloadTextures();
		// The fixed layer is kept by this class, so it is resumed here after the base reload.
		if(mFixedItems!=null)
			mFixedItems.resume();
	}
}
