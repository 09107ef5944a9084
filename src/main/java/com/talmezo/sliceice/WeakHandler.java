package com.talmezo.sliceice;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler, that handles messages from other threads when activity may have been destroyed...
 */

class WeakHandler extends Handler {
    private final WeakReference<SliceIceAndroid> mTarget;

    WeakHandler(SliceIceAndroid target) {
        mTarget = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        // The activity is held weakly, so a message arriving after it has been collected is
        // dropped instead of keeping it alive.
        SliceIceAndroid slice = mTarget.get();
        if (slice != null) {
            slice.handleMessageFromHandler(msg);
        }
    }
}
