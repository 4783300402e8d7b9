package chart.data

import chart.entry.ChartEntryModel
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * MutableChartRange - Mutable State Container
 *
 * update() widens the min/max bounds with the given values and replaces the step
 * and the entry model. Unset bounds read as 0, an unset step as 1.
 *
 * Not thread-safe.
 */
class MutableChartRange : ChartRange {
    var minX: Float? = null
    var maxX: Float? = null
    var step: Float? = null
    var minY: Float? = null
    var maxY: Float? = null
    var chartEntryModel: ChartEntryModel = DefaultChartEntryModel()

    fun update(minX: Float?, maxX: Float?, minY: Float?, maxY: Float?, step: Float?, chartEntryModel: ChartEntryModel) {
        // Bounds only widen: a null argument leaves a bound unchanged, and an unset bound takes
        // the argument.
        if (minX != null) this.minX = this.minX?.let { min(it, minX) } ?: minX
        if (maxX != null) this.maxX = this.maxX?.let { max(it, maxX) } ?: maxX
        if (minY != null) this.minY = this.minY?.let { min(it, minY) } ?: minY
        if (maxY != null) this.maxY = this.maxY?.let { max(it, maxY) } ?: maxY
        if (step != null) this.step = step
        
        // The entry model is always replaced, even when every other argument is null.
        this.chartEntryModel = chartEntryModel
    }

    override fun getMinX(): Float = minX ?: 0f
    override fun getMaxX(): Float = maxX ?: 0f
    override fun getMinY(): Float = minY ?: 0f
    fun getMaxY(): Float = maxY ?: 0f
    override fun getDeltaY(): Float = getMaxY() - getMinY()
    override fun getStep(): Float = step ?: 1f
    override fun getEntryCount(): Int {
        // Example: minX 0, maxX 10, step 2.5 gives ceil(10 / 2.5 + 1) = 5 entries; the +1 counts
        // both ends.
        return ceil(abs(getMaxX() - getMinX()) / getStep() + 1).toInt()
    }
}
