/*
 * Relays start and stop events from whatever lifecycle it is registered on to an optional
 * listener: start calls onForeground and stop calls onBackground.
 */
package com.renterio.platform.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class ForegroundObserver implements LifecycleObserver {

    public ForegroundListener listener;

    // ON_START means foreground; ON_STOP means background.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onForeground() {
        // Reads the field once so the null check and the call use the same listener; with no
        // listener set, the event is dropped.
        ForegroundListener l = this.listener;
        if (l != null) l.onForeground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onBackground() {
        ForegroundListener l = this.listener;
        if (l != null) l.onBackground();
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }
}
