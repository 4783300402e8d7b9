package com.renterio.platform.extensions;

import android.view.View;

import kotlin.Unit;

import xu.o_2;

/**
 * Resumes a continuation on the first layout change of the view, then stops listening.
 */
public final class ContinuationLayoutListener implements View.OnLayoutChangeListener {
    public final View view;
    public final iw.h_2<Unit> continuation;

    public ContinuationLayoutListener(View view, iw.h_2<? super Unit> continuation) {
        this.view = view;
        this.continuation = (iw.h_2<Unit>) continuation;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself before resuming, so later layouts cannot resume the same
        // continuation again. It removes from the stored view, not the view argument.
        this.view.removeOnLayoutChangeListener(this);
        o_2.a_2 companion = o_2.b;
        // All layout coordinates are ignored, and the continuation always receives Unit.
        this.continuation.resumeWith(Unit.a);
    }
}
