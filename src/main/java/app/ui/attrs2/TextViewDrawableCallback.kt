package app.ui.attrs2

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Redraws the [TextView] when its drawable is invalidated; scheduling requests are ignored. */
internal class TextViewDrawableCallback(private val view: TextView) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        // Any invalidation redraws the whole view, not only the drawable's bounds.
        view.invalidate()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) = Unit

    override fun unscheduleDrawable(who: Drawable, what: Runnable) = Unit
}
