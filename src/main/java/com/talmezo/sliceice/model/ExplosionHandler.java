/*
 * Cuts ice around a point by placing eight points on a circle and handing them to a ShapeCutter.
 * canExplode asks the cutter whether a cut is possible, and action, as an Event, runs the cut
 * toward the stored center.
 */
package com.talmezo.sliceice.model;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Event;

import java.util.ArrayList;

/**
 * Cuts the ice around a center point using a ring of explosion points.
 */
public class ExplosionHandler implements Event
{		
	ArrayList<Vector2> mExplodePoints = new ArrayList<Vector2>();
	Vector2 mCenterPosNeedsToBeCut = new Vector2();
	ShapeCutter mShapeCutter;
	
	public ExplosionHandler(Model model, Vector2 centerPos, float explodeRadiusSize)
	{	
		mCenterPosNeedsToBeCut.set(centerPos);
		// The points must exist before the ShapeCutter is created, since the cutter is given this
		// list.
		generateExplodePoints(centerPos, explodeRadiusSize);
		mShapeCutter=new ShapeCutter(mExplodePoints, model);
	}
	
	public boolean canExplode() { return mShapeCutter.canCut(); }

	public void tryToExplode() { mShapeCutter.tryToCut(mCenterPosNeedsToBeCut); }
	
	private void generateExplodePoints(Vector2 centerPos, float explodeRadiusSize)
	{
		float r = explodeRadiusSize;
		int n = 8;
		for (int i = 0; i < n; i++)
		{
			// Angles step by 45 degrees; the added half turn puts i = 0 at (x, y - r) and i = 2 at
			// (x - r, y).
			float currentAngle = 2.0f * (float) Math.PI * i / (float) n;
			float xPos = MathUtils.sin(currentAngle + (float)Math.PI) * r + centerPos.x;
			float yPos = MathUtils.cos(currentAngle + (float)Math.PI) * r + centerPos.y;
			mExplodePoints.add(new Vector2(xPos, yPos));
		}
	}
	@Override
	public void action()
	{
		tryToExplode();
	}

}
