/*
 * Completion handler paired with ContinuationLayoutListener. Whatever Throwable it receives,
 * including null, it detaches that listener from the view, so an ended wait leaves no listener
 * attached.
 */
package com.renterio.platform.extensions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutListenerRemover implements Function1<Throwable, Unit> {
    public final ContinuationLayoutListener listener;
    public final View view;

    public LayoutListenerRemover(View view, ContinuationLayoutListener continuationLayoutListener) {
        this.view = view;
        this.listener = continuationLayoutListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable obj) {
        // Removal is harmless when the listener has already detached itself after a layout change,
        // because Android ignores listeners that are not registered.
        this.view.removeOnLayoutChangeListener(this.listener);
        return Unit.INSTANCE;
    }
}
