/*
 * Ties cleanup of a progress TextView to a lifecycle. On ON_DESTROY it cancels animations, cleans
 * up drawables, removes attach listeners and drops the view from attachedViews.
 */
package com.renterio.ui.button

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

private class ProgressButtonHolder(private val textView: WeakReference<TextView>) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The view is held weakly, so an already collected view skips all cleanup.
        textView.get()?.let { view ->
            cancelAnimations(view)
            cleanUpDrawable(view)
            removeTextAnimationAttachViewListener(view)
            removeDrawableAttachViewListener(view)
            attachedViews.remove(view)
        }
    }
}
