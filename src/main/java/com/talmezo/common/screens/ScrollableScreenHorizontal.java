/*
 * Provides a horizontally scrolling sub-screen driven by touch drags. Each update turns the drag
 * into a per-frame delta, mDeltaX, that is added to the scroll offset mXpos. On release, that
 * delta is turned into a fling with friction, a capped speed and a slide back inside the min/max
 * bounds. The camera then follows the offset. A short, quick touch counts as a tap: it goes first
 * to the fixed top layer and then to the scrolled content, offset by mXpos. Fixed layers are drawn
 * before and after the main UI through a separate unmoving camera.
 */
package com.talmezo.common.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.BaseObject;
import com.talmezo.common.GameObject;
import com.talmezo.common.Layer;
import com.talmezo.common.Values;

public abstract class ScrollableScreenHorizontal extends SubScreen
{
	protected float mXpos;

	/**
	 * This is the per-frame movement in pixels while dragging, and after release it is the fling
	 * speed that friction decays.
	 */
	protected float mDeltaX;  //final move distance

	protected float mMinXpos;
	protected float mMaxXpos;

	int mLastDeltaIndex;
	/**
	 * This ring buffer holds the three most recent drag deltas, and it sets the fling speed on
	 * release.
	 */
	int[] mLastDeltas = new int[3];
	final int AMOUNT_OF_DELTAS = mLastDeltas.length;

	/**
	 * Caps the per-frame movement and the speed of the slide back to the bounds; a width of 480
	 * gives 32.
	 */
	final int mOverEdgeScrollSpeed;

	/**
	 * This flag is true while sliding back toward the bounds after a release outside them; it
	 * suppresses friction.
	 */
	boolean mScreenPosReseting;

	public ScrollableScreenHorizontal(boolean invertScrollingDirection)
	{
		mInvertScrollingDirection = invertScrollingDirection;
		
		mXpos = 0;
		mDeltaX = 0;

		mMinXpos = 0;
		mMaxXpos = 0;

		mLastDeltaIndex = 0;

		mOverEdgeScrollSpeed = (int) (Values.width / 15f);
		mScreenPosReseting = false;

		mLastAverageCounted = false;
		mFixedItemsBottom = null;
	}

	public void initScrollable(float minXpos, float maxXpos, float startXPos)
	{
		mMinXpos = minXpos;
		mMaxXpos = maxXpos;

		mXpos = startXPos;
	}
	
	/**
	 * The max offset is the end item's right edge minus the screen width plus the margin, never
	 * below 0. For example, x 1500, width 200, screen 480 and margin 20 give 1700 - 480 + 20 =
	 * 1240. The start offset is the start item's x, clamped to [0, max].
	 */
	public void initScrollable(GameObject startPosItem, GameObject endPosItem, float rightMargin)
	{
		mMinXpos = 0;

		mMaxXpos = 0;
		if (endPosItem != null)
		{
			endPosItem.relayoutIfNeeded();
			float rightEdgeOfScreen = Math.abs(endPosItem.getBoundingRectangle().x + endPosItem.getBoundingRectangle().width);
			float maxCameraPos = rightEdgeOfScreen - Values.width;
			mMaxXpos = Math.max(mMinXpos, maxCameraPos + rightMargin);
		}
		mXpos = 0;
		if (startPosItem != null)
		{
			startPosItem.relayoutIfNeeded();
			mXpos = startPosItem.getBoundingRectangle().x;
		}
				
		if (mXpos < 0)
		{
			mXpos = 0;
		}
		else if (mXpos > mMaxXpos)
		{
			mXpos = mMaxXpos;
		}
	}
	
	protected void updateCam()
	{

		// An offset of 0 puts the left screen edge at world x 0.
		mCamera.position.x = Gdx.graphics.getWidth()/2 + mXpos;
        mCamera.update();
	}

	@Override
	public void update()
	{
		updatePosAccordingToTouchDrag();
        updateCam();
	}

	private void updatePosAccordingToTouchDrag()
	{
		// scrolling
		int origDelta = 0;
		mTouchState = TouchState.TouchDraggingStarted;
		boolean canApplyFriction = false;
		boolean isTouched = Gdx.input.isTouched();
		if (isTouched == true)
		{
			origDelta = Gdx.input.getDeltaX();
			
			if (mInvertScrollingDirection == false)
			{
				// Unless inverted, the delta is negated, so the content follows the finger.
				origDelta = -origDelta;
			}

			if (mAlreadyMoved == false)
			{
				int leeway = MathUtils.round(Values.width * LEEWAY_BEFORE_START_SCROLL);
				// This compares the touch X against mTouchStartPoint.x. Until the
				// distance reaches the leeway, the drag is ignored and no delta is recorded.
				int x = Gdx.input.getX();
				if (Math.abs(x - mTouchStartPoint.x) < leeway)
				{
					mDeltaX = 0;
					return;
				}
				else
				{
					mAlreadyMoved = true;
				}
			}

			// The index advances before the write, so the oldest of the three entries is
			// overwritten.
			mLastDeltaIndex++;
			mLastDeltaIndex = mLastDeltaIndex % AMOUNT_OF_DELTAS;

			mLastDeltas[mLastDeltaIndex] = origDelta;

			mScreenPosReseting = false;
			mLastAverageCounted = false;

			mDeltaX = origDelta;
		}
		else
		{
			// On the first frame after release, the fling speed averages the last delta with the
			// buffered extreme in the same direction. For example, a last delta of 10 with a
			// buffer of {4, 10, 14} gives (10 + 14) / 2 = 12. A last delta of 0 gives the midpoint
			// of the lowest and highest entries.
			if (mLastAverageCounted == false)
			{
				mLastAverageCounted = true;

				// set average of last moves
				float biggest = -1000;
				float lowest = 1000;
				for (int i = 0; i < AMOUNT_OF_DELTAS; i++)
				{
					int currentDelta = mLastDeltas[i];

					if (currentDelta > biggest) biggest = currentDelta;
					if (currentDelta < lowest) lowest = currentDelta;
				}

				if (mDeltaX > 0)
				{
					mDeltaX = (mDeltaX + biggest) / 2f;
				}
				else if (mDeltaX < 0)
				{
					mDeltaX = (mDeltaX + lowest) / 2f;
				}
				else
				{
					mDeltaX = (lowest + biggest) / 2f;
				}
			}
			else
			{
				canApplyFriction = true;
			}
		}

		// Taken before moving; it decides between the slide back to the bounds and the overshoot
		// clamp below.
		boolean isInsideBoundsAtStart = isXPosInsideBounds(mXpos);

		// if not touched, check if we try to move past edges
		if (!isTouched && !isInsideBoundsAtStart)
		{
			// Returns toward the bounds by at most the cap per frame: from -50 with a cap of 32,
			// the offset moves 32, then 18.
			if (mXpos < mMinXpos)
			{
				mDeltaX = Math.round(Math.min(mOverEdgeScrollSpeed, mMinXpos - mXpos));
				mScreenPosReseting = true;
			}
			if (mXpos > mMaxXpos)
			{
				mDeltaX = -Math.round(Math.min(mOverEdgeScrollSpeed, mXpos - mMaxXpos));
				mScreenPosReseting = true;
			}
		}

		// if while resetting the bounds, we get into the bounds,
		// set reset done
		if (mScreenPosReseting && isXPosInsideBounds(mXpos))
		{
			mScreenPosReseting = false;
			mDeltaX = 0;
		}

		// For example, a delta of 50 with a cap of 32 becomes 32, keeping its sign.
		if (Math.abs(mDeltaX) > mOverEdgeScrollSpeed)
		{
			mDeltaX = Math.round(Math.signum(mDeltaX) * mOverEdgeScrollSpeed);
		}
		else if (canApplyFriction && !mScreenPosReseting)
		{
			// Friction scales the delta by 0.98 and subtracts width * 0.009 per second. For
			// example, a delta of 10, dt 0.016 and width 480 give 9.8 - 0.069 ≈ 9.73. The delta is
			// zeroed once its sign flips.
			float sign = Math.signum(mDeltaX);

			float tmp = Gdx.graphics.getDeltaTime() * sign * Values.width * 0.009f;

			mDeltaX *= 0.98F;

			mDeltaX -= tmp;

			// stop when friction changes the direction of movement
			float newsign = Math.signum(mDeltaX);

			if (Math.abs(newsign - sign) > 0.001f)
			{
				mDeltaX = 0;
			}
		}

		// change positions
		mXpos += mDeltaX;

		// A fling that starts inside the bounds is clamped at the edge rather than overshooting.
		// Drags while touched may still leave the bounds, and the slide back handles that case
		// later.
		if (isInsideBoundsAtStart && !isTouched && !isXPosInsideBounds(mXpos))
		{
			if (mXpos < mMinXpos)
			{
				mXpos = (int) mMinXpos;
			}
			if (mXpos > mMaxXpos)
			{
				mXpos = (int) mMaxXpos;
			}

			mScreenPosReseting = false;
			mDeltaX = 0;
		}

		if (mDeltaX == 0)
		{
			mTouchState = TouchState.TouchDownNotHandled;
		}
				
	}

	boolean isXPosInsideBounds(float xPos)
	{
		return (mXpos >= mMinXpos && mXpos <= mMaxXpos);
	}

	boolean isXPosOverRightEdge(float xPos)
	{
		return (mXpos > mMaxXpos);
	}

	boolean isXPosOverLeftEdge(float xPos)
	{
		return (mXpos < mMinXpos);
	}

	boolean mInvertScrollingDirection = false;
	private boolean mAlreadyMoved = false;
	boolean mLastAverageCounted;
	Layer mFixedItemsBottom;

	private enum TouchState
	{
		TouchDownNotHandled, TouchDownHandled, TouchDraggingStarted
	}

	private TouchState mTouchState = TouchState.TouchDownNotHandled;

	Vector2 mTouchStartPoint = new Vector2();
	long mTouchStartTime;
	boolean mIsValidTouchInsteadOfDrag = false;

	static final float LEEWAY_TO_STILL_ACCEPT_TAP = 0.018F;

	Vector2 mTouchRealPoint = new Vector2();
	Layer mFixedItemsTop;


	/**
	 * A touch counts as a tap candidate only when the scroll speed is at most width * 0.008 (4 px
	 * at width 480), so a touch that stops a fling is not a tap.
	 */
	@Override
	public void onTouchEvent(Vector2 vector2, int pointer)
	{
		mTouchState = TouchState.TouchDownHandled;
		mAlreadyMoved = false;

		mTouchStartPoint.set(vector2);
		mTouchStartTime = System.currentTimeMillis();

		int MAX_SPEED_TO_CHOOSE_LEVEL = Math.round(Values.width * 0.008f);

		if (Math.abs(mDeltaX) <= MAX_SPEED_TO_CHOOSE_LEVEL)
		{
			mIsValidTouchInsteadOfDrag = true;
		}
		else
		{
			mIsValidTouchInsteadOfDrag = false;
		}

	}

	@Override
	public void onTouchUpEvent(Vector2 vector2, int pointer)
	{
		// A tap needs under 500 ms and movement below 1.8% of the larger dimension on both axes;
		// 800x480 gives max(14, 8) = 14. The x coordinate is shifted by mXpos into scrolled
		// coordinates, while y is unchanged.
		if (mIsValidTouchInsteadOfDrag)
		{
			int MAX_DIF_H = (int) (Values.height * LEEWAY_TO_STILL_ACCEPT_TAP);
			int MAX_DIF_W = (int) (Values.width * LEEWAY_TO_STILL_ACCEPT_TAP);
			int MAX_DIF = Math.max(MAX_DIF_H, MAX_DIF_W);
			long curTime = System.currentTimeMillis();

			float difX = Math.abs(vector2.x - mTouchStartPoint.x);
			float difY = Math.abs(vector2.y - mTouchStartPoint.y);

			if (curTime - mTouchStartTime < 500 && difX < MAX_DIF && difY < MAX_DIF)
			{
				mTouchRealPoint.x = vector2.x + mXpos;
				mTouchRealPoint.y = vector2.y;
				onTouchEvent_ActualPress(vector2, mTouchRealPoint);
			}
		}

	}

	@Override
	public void onTouchDragEvent(Vector2 vector2, int pointer)
	{
	}

	/**
	 * The item is still added after the warning is logged. The layer is created on first use.
	 */
	public void addFixedItemTop(BaseObject fixedItem)
	{
		if (fixedItem.getParent() != null) Values.log("you shouldnt add fixed items to any other layers!");
		if (mFixedItemsTop == null)
		{
			mFixedItemsTop = new Layer();
		}
		mFixedItemsTop.addChild(fixedItem);
	}
	
	public void addFixedItemsBottom(BaseObject fixedItem)
	{
		if (fixedItem.getParent() != null) Values.log("you shouldnt add fixed items to any other layers!");
		if (mFixedItemsBottom == null)
		{
			mFixedItemsBottom = new Layer();
		}
		mFixedItemsBottom.addChild(fixedItem);
	}
	

	OrthographicCamera mCameraFixed;

	/**
	 * Renders this screen.
	 */
	@Override
	public void render()
	{
		// Any exception is printed, and the batch is still ended after the catch, so the begin
		// above stays paired.
		try
		{
			Gdx.app.getGraphics().getGL10().glClear(GL10.GL_COLOR_BUFFER_BIT);

			mSpriteBatch.begin();
			
			renderPreUI(mSpriteBatch);
			
			mSpriteBatch.setProjectionMatrix(mCamera.combined);

			renderMainUI(mSpriteBatch);
			renderPostUI(mSpriteBatch);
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
			// This camera is created lazily and shared with renderPostUI. It is centred so that
			// screen pixels map one to one, whatever the scroll.
			if (mCameraFixed == null)
			{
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
		// fixed top items consume the touch before the scrolled content gets it
		if (mFixedItemsTop == null || mFixedItemsTop.onTouchEvent(touchInScreen) == null)
		{
			super.onTouchEvent(transformedTouchAccordingToScroll, 1);
		}		
	}
	
	/**
	 * The fixed layers sit outside the main content, so they are resumed here as well.
	 */
	protected void reloadTextures()
	{
		super.reloadTextures();

		if (mFixedItemsBottom != null)
		{
			mFixedItemsBottom.resume();
		}

		if (mFixedItemsTop != null)
		{
			mFixedItemsTop.resume();
		}
	}

	/**
	 * This is a fraction of the width that the finger must move before a drag scrolls; width 480
	 * gives round(3.84) = 4 px.
	 */
	final static float LEEWAY_BEFORE_START_SCROLL = 0.008F;

}
