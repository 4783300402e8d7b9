/*
 * Holds mutable measurement settings for a chart and converts between dp, sp and px, while
 * forwarding every key-value call to its own ExtraMap. Because extras is declared in the class
 * body, it is left out of equals, hashCode and copy, and each copy starts with an empty map.
 */
package chart

import android.graphics.RectF
import chart.data.ChartRangeProvider
import ui.padding.PaddingValues

data class MutableMeasureContext(
    override val canvasBounds: RectF,
    override var density: Float,
    override var isLtr: Boolean,
    override var isHorizontalScrollEnabled: Boolean = false,
    override var horizontalLayout: PaddingValues = PaddingValues.UnspecifiedPadding,
    var spToPx: (Float) -> Float,
    override var chartValuesProvider: ChartRangeProvider,
) : MeasureScope, PreferenceStore {

    val extras = ExtraMap()

    override fun spToPx(value: Float): Float {
        return spToPx.invoke(value)
    }

    override val fontScale: Float
        get() = if (isLtr) 1f else -1f

    override fun roundToPx(value: Float): Int {
        // Truncates rather than rounds: density 2.75 and 3 dp give 8.25, then 8.
        return dpToPx(value).toInt()
    }

    override fun pxToDp(value: Float): Float {
        return value / density
    }

    override fun dpToPx(value: Float): Float {
        return density * value
    }

    override fun containsKey(key: String): Boolean {
        return extras.containsKey(key)
    }

    override fun get(): Any? {
        // Through ExtraMap this returns the tickX entry and removes it, so a second call yields
        // null.
        return extras.get()
    }

    override fun lookup(key: String): Any? {
        return extras.lookup(key)
    }

    override fun store(value: Any, key: String) {
        extras.store(value, key)
    }
}
