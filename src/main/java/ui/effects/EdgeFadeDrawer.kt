/*
 * Draws a horizontal linear gradient into a rectangle with a DST_OUT paint, which erases earlier
 * canvas content in proportion to the gradient's alpha so that an edge fades out. The constructor
 * checks and stores the edge widths, the fade height and the interpolator. drawGradientEdge uses
 * only its own arguments and shares one Paint and one RectF across calls, so each call overwrites
 * the rectangle and shader left by the previous one.
 */
package ui.effects

import android.animation.TimeInterpolator
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.view.animation.AccelerateDecelerateInterpolator
import app.graphics.GraphicsUtils
import ui.model.DrawContext

class EdgeFadeDrawer(startEdgeWidthDp: Float = 32f, endEdgeWidthDp: Float = startEdgeWidthDp, fadeHeight: Float = 16f, @JvmField val visibilityInterpolator: TimeInterpolator =
    AccelerateDecelerateInterpolator()
) {
    @JvmField
    val paint = Paint()

    @JvmField
    val rect: RectF = RectF()
    @JvmField
    val fadeHeight: Float

    @JvmField
    val startEdgeWidthDp: Float
    @JvmField
    val endEdgeWidthDp: Float

    /**
     * Passes startEdgeWidthDp as both edge widths.
     */
    constructor(
        startEdgeWidthDp: Float = 32f,
        fadeHeight: Float = 16f,
        visibilityInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    ) : this(startEdgeWidthDp, startEdgeWidthDp, fadeHeight, visibilityInterpolator)

    init {
        this.startEdgeWidthDp = startEdgeWidthDp
        this.endEdgeWidthDp = endEdgeWidthDp
        this.fadeHeight = fadeHeight

        // Zero is accepted; only a negative width throws IllegalArgumentException.
        require(startEdgeWidthDp >= 0f) { "`startEdgeWidthDp` must be greater than 0." }
        require(endEdgeWidthDp >= 0f) { "`endEdgeWidthDp` must be greater than 0." }
        // DST_OUT keeps the destination only where the source is transparent, so opaque parts of
        // the gradient clear what lies beneath.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    fun drawGradientEdge(
        dContext: DrawContext, x1: Float, y1: Float, x2: Float,
        y2: Float, dir: Int, alpha: Int
    ) {
        // The gradient spans rect.left to rect.right, so x1 and x2 set its length, while y1 and y2
        // only bound the area that is drawn.
        rect.set(x1, y1, x2, y2)

        // Rebuilds an ARGB int from the constant's channels at shifts 16, 8 and 0, with the
        // caller's alpha placed in the top byte; for example alpha 128 gives 0x80 there, and any
        // alpha bits above 255 shift out of the Int.
        val red = GraphicsUtils.extractChannel(-0x1000000, 16)
        val green = GraphicsUtils.extractChannel(-0x1000000, 8)
        val blue = GraphicsUtils.extractChannel(-0x1000000, 0)
        val color = blue or ((red shl 16) or (alpha shl 24) or (green shl 8))

        // Fades towards the left edge for a negative direction, otherwise towards the right edge
        val gradient = LinearGradient(
            rect.left, 0f, rect.right, 0f,
            if (dir < 0) color else 0, if (dir < 0) 0 else color,
            Shader.TileMode.CLAMP
        )

        paint.shader = gradient

        // With dir < 0 the colour sits at rect.left, so erasing is strongest at the left and drops
        // to none at the right; otherwise the reverse.
        dContext.canvas.drawRect(rect, paint)
    }
}
