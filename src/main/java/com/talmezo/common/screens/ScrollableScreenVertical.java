/*
 * Scrolls a screen vertically by touch drag, with fling momentum and a spring-back past the edges,
 * while two optional layers stay fixed on screen. Each update() turns the frame's touch state into
 * mDeltaY, adds it to mYpos and moves mCamera by mYpos. onTouchEvent and onTouchUpEvent decide
 * whether a press was a tap rather than a drag, and only a tap reaches onTouchEvent_ActualPress.
 * render() draws the bottom fixed layer, then the main UI through the scrolled camera, then the
 * top fixed layer through the unscrolled mCameraFixed. Taps go to the top fixed layer in screen
 * coordinates before the main layer gets them in scrolled coordinates.
 */
package com.talmezo.common.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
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
 * the fixed items are added to mFixedItemsTop with addFixedItemTop (or to mFixedItemsBottom with addFixedItemsBottom). those lists are used for rendering, and mFixedItemsTop in onTouchEvent_ActualPress also for checking if player has clicked them.
 */
abstract public class ScrollableScreenVertical extends SubScreen
{
	/**
	 * Times Values.height, the first is both the finger travel before scrolling begins and the
	 * highest scroll speed at which a new press can still become a tap; the second sizes how far a
	 * tap may drift.
	 */
	static final float LEEWAY_BEFORE_START_SCROLL = 0.008f;
	static final float LEEWAY_TO_STILL_ACCEPT_TAP = 0.018f;
	
	/* stays static, no matter how much you scroll */
	OrthographicCamera mCameraFixed;
	Layer mFixedItemsBottom;

	public ScrollableScreenVertical(boolean invertScrollingDirection)
	{
		mInvertScrollingDirection = invertScrollingDirection;
		mYpos = 0f;
		mDeltaY = 0f;
		mMinYpos = 0f;
		mMaxYpos = 0f;
		mLastDeltaIndex = 0;
		// Caps every per-frame delta, not only the spring-back; with Values.height 800 it is (int)
		// 53.33 = 53 pixels per frame.
		mOverEdgeScrollSpeed = (int) (Values.height/15.0f);
		mScreenPosReseting = false;
		mLastAverageCounted = false;
		mFixedItemsTop = null;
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
			// The bottom item lies below world zero, so its distance below zero plus a margin of
			// 10% of the height is the furthest scroll; y -1200 at height 800 gives 1280.
			mMaxYpos = Math.abs(bottomItem.getBoundingRectangle().y) + defaultMargin;
		}
		
		mYpos = 0;
		
		if (startPosItem != null)
		{
			startPosItem.relayoutIfNeeded();
			// mYpos becomes the item's negated vertical center, then is kept within 0 and
			// mMaxYpos; y -500 with height 100 gives 450, cut to 400 if mMaxYpos is 400.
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
		// A larger mYpos lowers the camera, so content moves up and world y below zero comes into
		// view; mYpos 0 leaves the camera at half the screen height.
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
	 * Ring buffer of the last three drag deltas, read once on release to give the fling its
	 * starting speed.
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
	Layer mFixedItemsTop;
	/**
	 * Runs every frame from update(). While touched, the raw frame delta drives mYpos; on the
	 * first frame after release the delta is blended with the buffered ones; after that it decays
	 * as a fling. Spring-back, the speed cap and edge snapping then adjust mDeltaY before it is
	 * added.
	 */
	private void updatePosAccordingToTouchDrag() 
	{
		mTouchState = TouchState.TouchDraggingStarted;
		boolean curIsFlinging = false;
		final boolean curIsTouched = Gdx.input.isTouched();
		
		if (curIsTouched)
		{
			int origDelta = Gdx.input.getDeltaY();
			// Gdx reports y growing downward, so by default the delta is negated to make an upward
			// finger move increase mYpos.
			if (!mInvertScrollingDirection) origDelta = -origDelta;
			
			
			if (!mAlreadyMoved)
			{
				int leeway = MathUtils.round(LEEWAY_BEFORE_START_SCROLL * Values.height);
				// Flips the pointer y to bottom-origin to compare with mTouchStartPoint, so
				// onTouchEvent must receive bottom-origin coordinates. Until the finger passes the
				// leeway, mDeltaY is zeroed and the frame returns early, which also halts a
				// running fling.
				int y = Gdx.graphics.getHeight() - Gdx.input.getY();
				
				if (Math.abs(y - mTouchStartPoint.y) < leeway)
				{
					mDeltaY = 0;
					return;
				}
				
				mAlreadyMoved = true;	
			}
			
			// Pre-increment then wrap, so the index runs 1, 2, 0, 1, ...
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
			
			// Blends the last delta with the buffer's extreme in its direction: with buffer {10,
			// 14, 6} and last delta 6, the result is (6 + 14) / 2 = 10.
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
		// Only after release: the delta points back toward the crossed bound, at most
		// mOverEdgeScrollSpeed; mYpos -100 with min 0 and cap 53 moves +53 this frame, then +47.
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
			// Once the spring-back has brought mYpos inside, the reset ends and motion stops.
			if (isYPosInsideBounds(mYpos))
			{
				mScreenPosReseting = false;
				mDeltaY = 0;
			}
		}
		
		
		// keep delta in some bounds, max amount
		if (Math.abs(mDeltaY) > mOverEdgeScrollSpeed)
		{
			// An over-cap delta keeps its sign and skips the fling decay this frame.
			mDeltaY = Math.round(Math.signum(mDeltaY) * mOverEdgeScrollSpeed);
		}
		else if (curIsFlinging && !mScreenPosReseting)
		{
			// Keeps 98% and subtracts a time-based amount; at height 800 and 1/60 s that is 0.12,
			// so 10 becomes 9.68. A sign change means zero was passed, so it stops instead of
			// reversing.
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
		
		// Motion without a finger that starts inside bounds is snapped to the bound it would cross
		// (truncated to int) and stopped.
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
		
		
		// With height 800 the limit is round(6.4) = 6 pixels per frame; a press on a faster list
		// cannot become a tap.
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
		// A tap needs release within 500 ms and drift on each axis under the larger of 1.8% of
		// height or width; on 800x480 that is max(14, 8) = 14 pixels.
		if (mIsValidTouchInsteadOfDrag == false) return;
		// check touch distances vs. leeways
		
		int MAX_DIF_H = (int) (Values.height * LEEWAY_TO_STILL_ACCEPT_TAP);
		int MAX_DIF_W = (int) (Values.width * LEEWAY_TO_STILL_ACCEPT_TAP);
		int MAX_DIF = Math.max(MAX_DIF_H, MAX_DIF_W);
		
		long curTime = System.currentTimeMillis();
		
		float difX = Math.abs(touchPos.x - mTouchStartPoint.x);
		float difY = Math.abs(touchPos.y - mTouchStartPoint.y);
		
		if (((curTime - mTouchStartTime) < 500) 
				&& difX < MAX_DIF
				&& difY < MAX_DIF)
		{
			// valid!
			mTouchRealPoint.x = touchPos.x;
			// Subtracting mYpos maps the screen point into the scrolled world, matching the camera
			// offset in updateCam.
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
	
	public void addFixedItemTop(BaseObject fixedItem) 
	{
		// An item that already has a parent is only logged and is still added.
		if (fixedItem.getParent() != null)
			Values.log("you shouldnt add fixed items to any other layers!");
		
		if (mFixedItemsTop == null)
			mFixedItemsTop = new Layer();
		mFixedItemsTop.addChild(fixedItem);
	}
	
	public void addFixedItemsBottom(BaseObject fixedItem) 
	{
		if (fixedItem.getParent() != null)
			Values.log("you shouldnt add fixed items to any other layers!");
		
		if (mFixedItemsBottom == null)
			mFixedItemsBottom = new Layer();
		mFixedItemsBottom.addChild(fixedItem);
	}
	
	@Override
	public void render() 
	{
		try
		{
			// Order matters: renderPreUI leaves the fixed camera's matrix on the batch, so the
			// scrolled matrix must be set before renderMainUI. end() follows the catch, so it runs
			// even after a caught exception.
			Gdx.app.getGraphics().getGL10().glClear(GL10.GL_COLOR_BUFFER_BIT);
			
			mSpriteBatch.begin();
			{
				renderPreUI(mSpriteBatch);

				mSpriteBatch.setProjectionMatrix(mCamera.combined);
				renderMainUI(mSpriteBatch);

				renderPostUI(mSpriteBatch);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		mSpriteBatch.end();
	}
	
	@Override
	public void renderPreUI(SpriteBatch spriteBatch)
	{
		if (mFixedItemsBottom != null)
		{
			if (mCameraFixed == null)
			{
				// Created lazily at screen size and centered at half width and height, so fixed
				// items use screen pixel coordinates whatever mYpos is; renderPreUI and
				// renderPostUI share it.
				mCameraFixed = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
				mCameraFixed.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0);
			}
			
			mCameraFixed.update();
			mSpriteBatch.setProjectionMatrix(mCameraFixed.combined);
			mFixedItemsBottom.render(spriteBatch);
		}
	}
	
	@Override
	public void renderPostUI(SpriteBatch spriteBatch)
	{
		if (mFixedItemsTop != null)
		{
			if (mCameraFixed == null)
			{
				mCameraFixed = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
				mCameraFixed.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0);
			}
			
			mCameraFixed.update();
			mSpriteBatch.setProjectionMatrix(mCameraFixed.combined);
			mFixedItemsTop.render(spriteBatch);
		}
	}
	
	public void onTouchEvent_ActualPress(Vector2 touchInScreen, Vector2 transformedTouchAccordingToScroll)
	{
		// Top fixed items get the tap first in unscrolled coordinates; the main layer gets it only
		// if none returned non-null. A handled tap stops any scrolling.
		if (mFixedItemsTop!= null && mFixedItemsTop.onTouchEvent(touchInScreen) != null)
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
		// The fixed layers are created and kept by this class, so they are resumed here after the
		// base reload.
		if (mFixedItemsBottom != null)
			mFixedItemsBottom.resume();
		
		if(mFixedItemsTop!=null)
			mFixedItemsTop.resume();
	}
}
