/*
 * Derives reference sizes for one layer from the full display rectangle and the fitted 9:16
 * rectangle. The layer's own size is the fitted size scaled by its width and height percentages.
 * Every value is lazy, so it is computed on first read and keeps that result even if the display
 * changes.
 */
package app.util3

import android.graphics.Point
import app.animation.LayerSpec
import app.animation.Position
import app.animation.Sizing

class LayerSizing(
    val layer: LayerSpec,
    val scaleSizing: Sizing,
    val scalePosition: Position
) {
    val referenceWidth by lazy { displayRect.width().toFloat() }
    val referenceHeight by lazy { displayRect.height().toFloat() }
    private val aspectRatio by lazy { referenceWidth / referenceHeight }

    val rectWidth by lazy { fittedRect.width().toFloat() }
    val rectHeight by lazy { fittedRect.height().toFloat() }
    private val rectAspectRatio by lazy { rectWidth / rectHeight }
    /**
     * For example, a fitted width of 1080 with widthPercent 50 gives 540.
     */
    private val layerWidth by lazy {
        fittedRect.width().toFloat() * (layer.widthPercent / 100f)
    }
    private val layerHeight by lazy {
        fittedRect.height().toFloat() * (layer.heightPercent / 100f)
    }
    val layerAspectRatio by lazy { layerWidth / layerHeight }
    private val origin: Point = Point(0, 0)
    private val canvasSize: Point by lazy {
        Point(referenceWidth.toInt(), referenceHeight.toInt())
    }
}
