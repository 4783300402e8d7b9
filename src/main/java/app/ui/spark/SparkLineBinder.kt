/*
 * Styles and fills a PlumSparkLine from a PlumSparkLineConfig in one pass: it sets the color,
 * picks a fill drawable, loads the entries, then optionally clears the highlight.
 */
package app.ui.spark

import app.resources.DrawableRes as PlumDrawables
import com.github.mikephil.charting.data.Entry
import com.renterio.ui.view.graph.spark.PlumSparkLine

fun PlumSparkLine.applyConfig(
    entriesList: List<Entry>,
    highlightIndex: Int?,
    plumSparkLineConfig: PlumSparkLineConfig
) {
    val color = plumSparkLineConfig.color ?: chartColor
    setChartColor(color)
    // The gradient fill is tinted with the same color as the line; a null drawable leaves no fill.
    chartFillDrawable = if (plumSparkLineConfig.isFillNeeded) {
        // Mutate before tinting so the shared drawable state is left untouched
        context.getDrawable(PlumDrawables.background_gradient_brand_light)
            ?.mutate()
            ?.apply { setTint(color) }
    } else {
        context.getDrawable(PlumDrawables.background_transparent)
    }
    setData(entriesList, highlightIndex, plumSparkLineConfig.isDrawCirclesEnabled)
    if (plumSparkLineConfig.shouldRemoveHighlight) {
        // Passing false clears the highlight without calling the chart's selection listener.
        highlightValue(null, false)
    }
}
