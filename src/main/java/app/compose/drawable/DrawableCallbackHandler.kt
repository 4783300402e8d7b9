package app.compose.drawable

import android.graphics.drawable.Drawable

internal class DrawableCallbackHandler(
    private val painter: DrawablePainter
) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        /**
         * Bump the invalidation counter so that the painter draws again, and refresh the
         * intrinsic size in case the drawable's dimensions changed
         */
        painter.invalidateCount++
        painter.intrinsicSizeState.value = painter.drawable.intrinsicSize
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        // `when` is on the uptime clock, which postAtTime also uses, so frames run on the main
        // thread at the requested time.
        mainHandler.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        // Removes every pending post of this runnable.
        mainHandler.removeCallbacks(what)
    }
}
