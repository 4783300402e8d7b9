/*
 * Renders a chart entry model inside a chart style made from the given colors. renderChartEntries
 * checks whether the model holds one series, builds or reuses the matching style and provides it
 * around ChartContent. ChartContent then reads the line specs back from the current chart style.
 */
package app.chart2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.chart3.GraphColors
import app.chart3.GraphLegendTitles
import app.chart3.Highlightable
import chartdata.backgroundShaderFor
import com.patrykandpatrick.vico.compose.style.ChartStyle
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.line.LineChart
import java.util.Currency
import theme.chartAxisLabelColor

@Composable
fun renderChartEntries(
    chartEntryModel: Le.c_2.a_2,
    currency: Currency,
    modifier: Modifier = Modifier,
    colors: GraphColors,
    highlightable: Highlightable,
    showHorizontalAxis: Boolean,
    legend: GraphLegendTitles?,
    chartStyle: HorizontalLayout,
) {
    // This counts series, not points: a single list in entries means a single line, and only that
    // case gets a background fill in the style.
    val isSingleSeries = chartEntryModel.entries.size == 1

    // ChartContent reads currentChartStyle, so it has to be called inside this provider for these
    // line colors and fills to apply.
    ProvideChartStyle(rememberGraphChartStyle(colors, isSingleSeries)) {
        ChartContent(
            chartEntryModel,
            highlightable,
            currency,
            showHorizontalAxis,
            legend,
            colors,
            modifier,
            chartStyle,
        )
    }
}

@Composable
private fun rememberGraphChartStyle(colors: GraphColors, isSingleSeries: Boolean): ChartStyle {
    // The color is read here in composable scope because remember's calculation block is not
    // composable and cannot read MaterialTheme.
    val axisLabelColor = MaterialTheme.colorScheme.chartAxisLabelColor
    // The style is cached per color list, axis label color and series count.
    return remember(colors.lineGraphColors, axisLabelColor, isSingleSeries) {
        // Guideline and axis-line colors are left unspecified, and the column chart gets no
        // columns. One LineSpec is made per color in list order, so the i-th spec uses
        // lineGraphColors[i], the same color the legend gives title i.
        ChartStyle(
            axis = ChartStyle.Axis(
                axisLabelColor = axisLabelColor,
                axisGuidelineColor = Color.Unspecified,
                axisLineColor = Color.Unspecified,
            ),
            columnChart = ChartStyle.ColumnChart(columns = emptyList()),
            lineChart = ChartStyle.LineChart(
                lines = colors.lineGraphColors.map { color ->
                    // Only a single series gets a filled background under its line.
                    LineChart.LineSpec(
                        lineColor = color.toArgb(),
                        lineBackgroundShader = if (isSingleSeries) backgroundShaderFor(color) else null,
                    )
                },
            ),
            marker = ChartStyle.Marker(),
            elevationOverlayColor = Color.Unspecified,
        )
    }
}
