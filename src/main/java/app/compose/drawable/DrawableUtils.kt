package app.compose.drawable

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

/**
 * Main thread handler used by [DrawableCallbackHandler] to schedule and unschedule
 * drawable callbacks.
 */
internal val mainHandler by lazy(LazyThreadSafetyMode.NONE, MainHandlerFactory)

/**
 * Extension property of given [Drawable] which gets its intrinsic size in the form
 * of [Size], or [Size.Unspecified] when either dimension is unknown.
 */
internal val Drawable.intrinsicSize: Size
    get() = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        // Example: a 48 by 24 drawable gives Size(48f, 24f); zero counts as a known size.
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        // Returned when either dimension is negative, such as -1 for a plain color.
        Size.Unspecified
    }
