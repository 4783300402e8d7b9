package app.ui.attrs2

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.TextView
import java.util.WeakHashMap

/** Drawables shown by [TextView] instances, held weakly by view. */
private val drawablesByView = WeakHashMap<TextView, DrawableViewData>()

/** Stops any active animation and removes the callback and reference. */
internal fun TextView.releaseDrawable() {
    if (drawablesByView.containsKey(this)) {
        drawablesByView[this]?.drawable?.let { drawable ->
            if (drawable is Animatable) {
                drawable.stop()
            }
            // Clearing the callback stops the drawable from invalidating this view.
            drawable.callback = null
        }
        drawablesByView.remove(this)
    }
}

/** Starts animated drawables when their view is attached and stops them when it is detached. */
private val attachStateListener =
    object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The listener may fire for views with no drawable registered, and those are ignored.
            if (!drawablesByView.containsKey(v)) {
                return
            }

            val drawable = drawablesByView[v]?.drawable
            if (drawable is Animatable) {
                drawable.start()
            }
        }

        // Stopping on detach keeps animations from running while the view is off-screen.
        override fun onViewDetachedFromWindow(v: View) {
            if (!drawablesByView.containsKey(v)) {
                return
            }

            val drawable = drawablesByView[v]?.drawable
            if (drawable is Animatable) {
                drawable.stop()
            }
        }
    }
