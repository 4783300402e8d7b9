/*
 * Options for applyConfig; a null color keeps the chart's current color.
 */
package app.ui.spark

data class PlumSparkLineConfig(
    val color: Int? = null,
    val shouldRemoveHighlight: Boolean = false,
    val isFillNeeded: Boolean = true,
    val isDrawCirclesEnabled: Boolean = true
)
