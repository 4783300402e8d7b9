/*
 * Converts between dp and pixels and scales values against the system display metrics. It also
 * builds the full display rectangle and the largest portrait 9:16 rectangle that fits inside it.
 * Both rectangles are rebuilt from the metrics on every read.
 */
package app.util3

import android.content.res.Resources
import android.graphics.Rect
import android.util.DisplayMetrics
import kotlin.math.roundToInt

/**
 * Multiplies dp by densityDpi over the default 160 dpi, so 10 dp at 480 dpi gives 30 pixels.
 */
fun dpToPixels(dp: Int): Float {
    return (dp * (Resources.getSystem().displayMetrics.densityDpi.toFloat()
            / DisplayMetrics.DENSITY_DEFAULT))
}

val displayMetrics: DisplayMetrics by lazy {
    Resources.getSystem().displayMetrics
}

/**
 * Multiplies f by the display height divided by 592, then truncates to an integer.
 */
fun scaleByHeight(f: Float) = (f * displayMetrics.heightPixels / 592f).toInt()

fun scaleByWidth(f: Float) = (f * displayMetrics.widthPixels / 361f).toInt()

/**
 * Uses the density factor and rounds to the nearest integer, where the two scale functions above
 * truncate.
 */
fun Number.toPixelsRounded(): Int {
    val px = toFloat() * displayMetrics.density
    return px.roundToInt()
}

val displayRect: Rect
    get() = with(displayMetrics) {
        Rect(0, 0, widthPixels, heightPixels)
    }

// Largest 9:16 area that fits inside the display
val fittedRect: Rect
    get() {
        // For a 1080x2400 display the ratio 2.22 is at least 16/9, giving 1080x1920. A 1080x1800
        // display falls to the else branch, giving 1012x1800.
        val displayRatio = displayRect.height().toFloat() / displayRect.width()
        val targetRatio = (9f / 16f)
        return when {
            (displayRatio >= (1f / targetRatio)) -> Rect(
                0,
                0,
                displayRect.width(),
                (displayRect.width().toFloat() * (1f / targetRatio)).toInt()
            )
            else -> Rect(
                0,
                0,
                (displayRect.height().toFloat() / (1f / targetRatio)).toInt(),
                displayRect.height()
            )
        }
    }
