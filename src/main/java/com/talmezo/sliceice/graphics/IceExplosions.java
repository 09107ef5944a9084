/*
 * Keeps a FIFO queue of explosion positions sampled from touch points, recycling Vector2 objects
 * through a stack. addExplosions copies a thinned subset of the touches into the queue, taking
 * vectors from the cache when it can. getNextExplosionPosition removes the front entry and pushes
 * it straight back onto the cache. The returned vector can therefore be overwritten by the next
 * addExplosions call and must be used before then.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.Stack;

public class IceExplosions {

    private static ArrayList<Vector2> mExplosionPositions = new ArrayList<>();
    private static Stack<Vector2> mCachePositions = new Stack<>();

    public static void addExplosions(ArrayList<Vector2> touchesInside) {
        int s = touchesInside.size();
        // Sort of scaling for small cuts
        int toDraw = 1;
        // The stride grows with the number of touches. For example, 20 touches give a stride of 4,
        // keeping indices 0, 4, 8, 12, 16 and 19, six positions.
        if (s > 64) {
            toDraw = 6;
        } else if (s > 32) {
            toDraw = 5;
        } else if (s > 16) {
            toDraw = 4;
        } else if (s > 8) {
            toDraw = 3;
        } else if (s > 4) {
            toDraw = 2;
        }

        for (int i = 0; i < s; i++) {
            // The first and last touches are always kept, even when they are off the stride.
            if ((i == 0) || (i == (s-1)) || (i%toDraw == 0)) {
                Vector2 expVec = touchesInside.get(i);
                if (!(mCachePositions.empty())) {
                    // Copies the touch values into a pooled vector, so the caller's list objects
                    // are never stored.
                    mExplosionPositions.add((mCachePositions.pop()).set(expVec));
                } else {
                    mExplosionPositions.add(new Vector2(expVec));
                }
            }
        }
    }

    public static Vector2 getNextExplosionPosition() {
        Vector2 vector;
        if (mExplosionPositions.size() > 0) {
            vector = mExplosionPositions.remove(0);
            // The vector goes back to the cache while still being returned to the caller; null
            // means the queue is empty.
            mCachePositions.push(vector);
        } else {
            vector = null;
        }
        return vector;
    }

    public static ArrayList<Vector2> getExplosionPositions() {
        // Returns the live list, so callers' changes affect the queue directly.
        return mExplosionPositions;
    }

    public static void clearExplosionPositions() {
        Vector2 vector;
        // Moves every queued vector to the cache instead of discarding it, so later additions
        // reuse them.
        while (mExplosionPositions.size() > 0) {
            vector = mExplosionPositions.get(0);
            mCachePositions.push(vector);
            mExplosionPositions.remove(0);
        }
    }

}
