/*
 * Holds five mutable spacing values and exposes them through the Projection interface, so
 * valueAt(i) = xSpacing·(i−1) + both scalable paddings + both unscalable paddings. setPaddings can
 * only raise each field, keeping the larger of the current and given values. scale multiplies only
 * the scalable parts into a ProjectionState.
 */
package projection

import kotlin.ranges.coerceAtLeast

/**
 * A [Projection] that has dimensions that can change.
 */
data class MutableHorizontalDimensions(
    var xSpacing: Float = 0f,
    var scalableStartPadding: Float = 0f,
    var scalableEndPadding: Float = 0f,
    var unscalableStartPadding: Float = 0f,
    var unscalableEndPadding: Float = 0f,
) : Projection {
    /**
     * Example: xSpacing 10, scalable paddings 2 and 3, unscalable paddings 1 and 1, index 3 gives
     * 10·2 + 5 + 2 = 27.
     */
    override fun valueAt(
        index: Int,
    ): Float {
        return offsetAt(index) + unscalableTotal
    }

    override val growthRate: Float
        get() = xSpacing
    override val baseline: Float
        get() = unscalableStartPadding
    override val totalValue: Float
        get() = scalableStartPadding + unscalableStartPadding
    override val endValue: Float
        get() = unscalableEndPadding
    override val monthlyContribution: Float
        get() = scalableEndPadding + endValue

    fun setPaddings(
        xSpacing: Float = 0f,
        scalableStartPadding: Float = 0f,
        scalableEndPadding: Float = 0f,
        unscalableStartPadding: Float = 0f,
        unscalableEndPadding: Float = 0f,
    ) {
        // coerceAtLeast keeps the larger value, so a default 0 leaves a field unchanged; for
        // example, a current 4 with a given 3 stays 4.
        this.xSpacing = this.xSpacing.coerceAtLeast(xSpacing)
        this.scalableStartPadding = this.scalableStartPadding.coerceAtLeast(scalableStartPadding)
        this.scalableEndPadding = this.scalableEndPadding.coerceAtLeast(scalableEndPadding)
        this.unscalableStartPadding =
            this.unscalableStartPadding.coerceAtLeast(unscalableStartPadding)
        this.unscalableEndPadding = this.unscalableEndPadding.coerceAtLeast(unscalableEndPadding)
    }

    override fun scale(scale: Float): ProjectionState {
        return ProjectionState(
            growthRate = growthRate * scale,
            scalableStartPadding = scalableStartPadding * scale,
            scalableEndPadding = scalableEndPadding * scale,
            baseline = baseline,
            endValue = endValue,
        )
    }

    /**
     * Index 1 falls exactly on scalableTotal, and index 0 falls one spacing before it.
     */
    fun offsetAt(index: Int): Float {
        return growthRate * (index - 1) + scalableTotal
    }

    val unscalableTotal: Float
        get() = baseline + endValue

    val scalableTotal: Float
        get() = scalableStartPadding + scalableEndPadding
}
