package app.chart2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import donut.DonutAnimationSpec
import donut.DonutModel
import app.chart.donut.DonutChart

/**
 * Lays out the donut chart with optional content layered over it, such as a centre label.
 */
@Composable
fun renderChart(
    data: DonutModel,
    config: DonutAnimationSpec,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    content: (@Composable () -> Unit)? = null,
) {
    // The modifier goes to the chart itself; the box only stacks the optional content on top of it.
    Box(
        contentAlignment = alignment,
    ) {
        DonutChart(
            model = data,
            modifier = modifier,
            animationSpec = config,
        )
        // Drawn after the chart, so the content sits above it at the given alignment.
        content?.invoke()
    }
}
