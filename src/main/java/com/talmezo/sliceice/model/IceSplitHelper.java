/*
 * Static helpers for closed polygon point lists, which they treat as rings: they copy an index
 * range forward or backward with wrap-around, drop neighbouring points that nearly coincide, and
 * reject a polygon that repeats a point.
 */
package com.talmezo.sliceice.model;

import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.PolyPoint;
import com.talmezo.sliceice.Assets;

import java.util.ArrayList;

public class IceSplitHelper 
{	        
	public static void copyFromIndexToIndex(ArrayList<PolyPoint> from, ArrayList<PolyPoint> to, int iFrom, int iTo)
	{
		// When iTo is below iFrom the range wraps past the end; with size 5, iFrom 3 and iTo 1 the
		// copy is 3,4,0,1.
		if (iTo < iFrom)
		{
			for (int i=iFrom; i<from.size(); i++)
				to.add(from.get(i));
			for (int i=0; i<=iTo; i++)
				to.add(from.get(i));
		} else
		{            	
			// An index past the end is caught and logged, and any points already added stay in the
			// target list.
			try
			{
				for (int i=iFrom; i<=iTo; i++)
					to.add(from.get(i));            		
			} catch (Exception e)
			{
				Assets.log("copy from to ERROR! from size: " + from.size() + ", iTo: " + iTo);	        		
			}
		}	        	        	
	}

	/**
	 * Copies to icefloe, while going to opposite direction.
	 * Wraps around the start of the list when iTo_lower is bigger than iFrom_bigger.
	 */
	public static void copyFromIndexToIndexReverse(ArrayList<PolyPoint> from, ArrayList<PolyPoint> to, int iFrom_bigger, int iTo_lower)
	{
		// The backward range wraps through index 0; with size 5, iFrom_bigger 1 and iTo_lower 3
		// the copy is 1,0,4,3.
		if (iTo_lower > iFrom_bigger)
		{        		
			for (int i=iFrom_bigger; i>=0; i--)
				to.add(from.get(i));
			for (int i=from.size()-1; i>=iTo_lower; i--)
				to.add(from.get(i));                        
		} else
		{
			for (int i=iFrom_bigger; i>=iTo_lower; i--)
				to.add(from.get(i));
		}
	}        
	       
	
	public static void removePointsTooNearEachOther(ArrayList<PolyPoint> icefloeref)
	{
		int s = icefloeref.size();
		for (int i=0; i<s; i++)
		{
			int i_next = i + 1;
			// The last point is compared with the first, closing the ring.
			if (i_next >= s)
				i_next = 0;
			
			PolyPoint p1 = icefloeref.get(i);
			PolyPoint p2 = icefloeref.get(i_next);
			float maxdist = 3.0f;
			// Each axis is checked on its own, so points 2.9 apart in both x and y still count as
			// too near.
			if (Math.abs(p1.v.x - p2.v.x) < maxdist && Math.abs(p1.v.y - p2.v.y) < maxdist)
			{
				// A lone remaining point is compared with itself, so the loop stops there.
				if (i_next == i)
					return;
				icefloeref.remove(i_next);
				s = icefloeref.size();
				// Stepping back makes the same point be tested against its new neighbour after the
				// removal.
				i--;
			}
		}		
	}

	public static boolean checkIceFloeIsLegal(ArrayList<PolyPoint> newfloe) 
	{
        int s = newfloe.size();
        for (int i=0; i<s; i++)
        {
        	Vector2 p = newfloe.get(i).v;
        	for (int j=i+1; j<s; j++)
        	{
        		// Every pair is compared, not only neighbours, so the check costs O(n²).
        		if (newfloe.get(j).v.epsilonEquals(p, 1e-3f)) {
        			Assets.log("TWO SAME POINTS IN LEVEL WHEN SETTING NEW ICEFLOW, ERROR! i: " + i + ", j: " + j);
        			return false;
        		}
        	}
        }
        return true;
	}
	
}
