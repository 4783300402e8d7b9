/*
 * Forwards the observed lifecycle's stop and start events to a single handler, once
 * registerLifecycle has added this observer. Events that arrive before a handler is set are
 * dropped by the safe calls.
 */
package com.renterio.app.platform.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ApplicationObserver : LifecycleObserver {
    private var actionHandler: LockHandler? = null

    /**
     * Replaces any earlier handler, so only one is kept.
     */
    fun registerActionHandler(handler: LockHandler) {
        actionHandler = handler
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
        with(lifecycle) { addObserver(this@ApplicationObserver) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        actionHandler?.onBackground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        actionHandler?.onForeground()
    }

    interface LockHandler {
        fun onBackground()
        fun onForeground()
    }
}
