/*
 * Adapts an Android Drawable into a Compose Painter, so drawables, animated ones included, can be
 * drawn by Compose. While the painter is remembered, DrawableCallbackHandler is the drawable's
 * callback. It bumps invalidateCount and refreshes intrinsicSizeState, and both are Compose state.
 * onDraw reads the counter, so each invalidation from the drawable triggers a redraw. onRemembered
 * attaches the callback and starts the drawable, and onForgotten undoes those steps in reverse
 * order.
 */
package app.compose.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(
    internal val drawable: Drawable,
) : Painter(), RememberObserver {

    /**
     * Only the act of reading this value in onDraw matters, not the number itself. Each increment
     * by the callback handler makes Compose redraw.
     */
    internal var invalidateCount by mutableStateOf(0)

    /**
     * This is held as state so that a size change reported through invalidateDrawable reaches
     * layout. It is Size.Unspecified when either intrinsic dimension is negative.
     */
    internal val intrinsicSizeState = mutableStateOf(drawable.intrinsicSize)

    private val callback by lazy {
        DrawableCallbackHandler(this)
    }

    init {
        // A drawable that reports a negative intrinsic dimension, such as -1, keeps its current
        // bounds until onDraw sets them.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Scales the 0..1 alpha to 0..255, so 0.5 gives 127.5, which rounds to 128. coerceIn
        // clamps any value outside that range.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        val composeFilter = colorFilter?.asAndroidColorFilter()
        drawable.colorFilter = composeFilter
        return true
    }

    override val intrinsicSize: Size
        get() = intrinsicSizeState.value

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Returns the drawable's own result, which tells Compose whether the direction was
        // applied.
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> {
                    android.util.LayoutDirection.LTR
                }
                LayoutDirection.Rtl -> {
                    android.util.LayoutDirection.RTL
                }
            }
        )
    }

    override fun onRemembered() {
        /**
         * The callback is set before the [Drawable] is made visible and started.
         */
        drawable.callback = callback
        drawable.setVisible(/* visible = */ true, /* restart = */ true)
        if (drawable is Animatable) drawable.start()
    }

    override fun onAbandoned() {
        // onAbandoned gets the same teardown as onForgotten, so the drawable is stopped and
        // detached either way.
        onForgotten()
    }

    override fun onForgotten() {
        // Teardown runs in the reverse order of onRemembered. The animation stops before the
        // drawable is hidden, and the callback is cleared last.
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(/* visible = */ false, /* restart = */ false)
        drawable.callback = null
    }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            /**
             * Reading the invalidateCount state here makes this drawing observe the
             * invalidations reported by [DrawableCallbackHandler]
             */
            invalidateCount

            /**
             * Fit the drawable's bounds to the size of the draw scope
             */
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
            // Saving and restoring keeps any canvas changes the drawable makes from leaking into
            // later drawing, even if draw throws.
            try {
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }
}
