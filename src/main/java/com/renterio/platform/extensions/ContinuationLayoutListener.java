/*
 * Layout listener that suspends a coroutine until a view next lays out. The first onLayoutChange
 * call detaches the listener and resumes the stored continuation with Unit. LayoutListenerRemover
 * detaches the same listener if the wait ends another way.
 */
package com.renterio.platform.extensions;

import android.view.View;

import kotlin.Unit;


public final class ContinuationLayoutListener implements View.OnLayoutChangeListener {
    public final View view;
    public final kotlin.coroutines.Continuation<Unit> continuation;

    public ContinuationLayoutListener(View view, kotlin.coroutines.Continuation<? super Unit> continuation) {
        this.view = view;
        this.continuation = (kotlin.coroutines.Continuation<Unit>) continuation;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener is removed before resuming, so later layout passes of this view do not call
        // resumeWith again.
        this.view.removeOnLayoutChangeListener(this);
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
