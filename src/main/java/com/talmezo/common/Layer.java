/*
 * Holds a z-ordered list of child objects inside a rectangular area and passes update, render,
 * touch and resume calls down to them. Adding a child or reporting a z-order change only raises a
 * flag. The sort happens at the next render, so draw order and touch order both follow the sorted
 * list.
 */
package com.talmezo.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.Collections;

public class Layer extends BaseObject {
	
	public Rectangle area;
	
	private boolean mRelayoutRequired;
	private boolean mResortChildrenRequired;
	ArrayList<BaseObject> mChildren;
	private static final ZorderComparator ZORDER_COMPARER = new ZorderComparator();

	
	public Layer(float x, float y, float width, float height)
	{
		area = new Rectangle(x, y, width, height);
		mRelayoutRequired = false;
		mResortChildrenRequired = false;
		mChildren = new ArrayList<BaseObject>();
	}
	public Layer()
	{
		// The default layer covers the full screen size given by Values.
		this(0, 0, Values.width, Values.height);
	}
	
	public void render(SpriteBatch spriteBatch)
	{
		resortChildrenIfNeeded();
		
		int i;
		int count;
		count = mChildren.size();
		// Updating from the end keeps the indices still to be visited valid if a child removes
		// itself during its update.
		for (i=count-1; i >=0; i--)
			mChildren.get(i).update();
		
		// The size is read again so rendering covers the list as it stands after the update pass;
		// later entries draw over earlier ones.
		count = mChildren.size();
		for (i=0; i < count; i++)
			mChildren.get(i).render(spriteBatch);
	}
	
	public void resortChildrenIfNeeded() {		
        if (mResortChildrenRequired)
        {
            Collections.sort(mChildren, ZORDER_COMPARER);
            mResortChildrenRequired = false;
        }		
	}
	public void childrensZorderChanged() {
		mResortChildrenRequired = true;
	}
	
	public void addChild(BaseObject baseObject) {
		mResortChildrenRequired = true;
		
		mChildren.add(baseObject);
		baseObject.setParent(this);
	}
	public void clear() {
		// An empty list needs no sort, so any pending flag is dropped.
		mResortChildrenRequired = false;
		mChildren.clear();
	}
	public void removeChild(BaseObject baseObject) {
		// Removal keeps the order of the remaining children, so no resort is flagged; the parent
		// is cleared even if the object was not a child.
		mChildren.remove(baseObject);
		baseObject.setParent(null);
	}
	@Override
	public GameObject onTouchEvent(Vector2 touchPosition) {
		int i;
		int count;
		count = mChildren.size();
		// Children are tested from last to first, so the child drawn on top gets the touch first,
		// and the first non-null result wins.
		for (i=count-1; i >=0; i--)
		{
			GameObject resul = mChildren.get(i).onTouchEvent(touchPosition);
			if (resul != null)
				return resul;
		}
		return null;
	}
	
	@Override
	public GameObject isObjectWithEventUnderTouch(Vector2 touchPosition) {
		int i;
		int count;
		count = mChildren.size();
		for (i=count-1; i >=0; i--)
		{
			GameObject resul = mChildren.get(i).isObjectWithEventUnderTouch(touchPosition);
			if (resul != null)
				return resul;
		}
		return null;
	}
	@Override
	public void resume() {
		int i;
		int count;
		count = mChildren.size();
		for (i=0; i < count; i++)
			mChildren.get(i).resume();
	}
	
}
