/*
 * Builds a line chart for a chart entry model and hands it to Chart with scrolling and zoom turned
 * off. It takes the line specs from the chart style the caller provides and redraws each one with
 * straight connectors. It then derives the markers, bottom axis and legend from the arguments. The
 * highlight mode chooses between a marker pinned to one x value and a marker passed to Chart. Each
 * optional piece is null when its flag or data is absent.
 */
package app.chart2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chart3.GraphColors
import app.chart3.GraphLegendTitles
import app.chart3.Highlightable
import chartdata.createMarker
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import app.chart2.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.component.shapeComponent
import com.patrykandpatrick.vico.compose.component.textComponent
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.compose.legend.horizontalLegend
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.chart.DefaultPointConnector
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.component.shape.Shapes
import chart.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.legend.LegendItem
import com.renterio.ui.compose.graph.components.PlumMarkerMode
import java.util.Currency
import theme.chartLegendLabelColor

/**
 * The line specs come from currentChartStyle, so their colors and fills are whatever style the
 * caller has provided around this call.
 */
@Composable
internal fun ChartContent(
    chartModel: ChartEntryModel,
    markerMode: Highlightable,
    currency: Currency,
    showHorizontalAxis: Boolean,
    legend: GraphLegendTitles?,
    colors: GraphColors,
    modifier: Modifier,
    chartStyle: HorizontalLayout,
) {
    // Scrolling is disabled here, matching isZoomEnabled = false in the Chart call below.
    val chartScrollSpec = rememberChartScrollSpec<ChartEntryModel>(isScrollEnabled = false)

    // Straight segments between points.
    val lines = currentChartStyle.lineChart.lines.map { line ->
        line.copy(pointConnector = DefaultPointConnector(cubicStrength = 0f))
    }

    // Only Highlight mode builds persistent markers; every other mode leaves them null.
    val persistentMarkers = if (markerMode is Highlightable.Highlight) {
        val marker = createMarker(
            PlumMarkerMode.HIGHLIGHT,
            currency,
            LocalConfiguration.current.locales[0],
        )
        // take(index).last() picks the entry at position index - 1, so index counts from one: with
        // x values 0, 1, 2, 3 and index 3 the marker sits at x = 2. Reading the shortest series
        // keeps that position within every series' length.
        remember(marker) {
            // Pins the marker to the x value at the highlighted position of the shortest series.
            mapOf(chartModel.entries.minBy { it.size }.take(markerMode.index).last().x to marker)
        }
    } else {
        null
    }

    val chart = lineChart(
        lines = lines,
        persistentMarkers = persistentMarkers,
    )

    // Only NoHighlight mode builds this NORMAL marker, which Chart receives as its marker.
    // Highlight mode gets null here, so a persistent marker and this marker are never both set.
    val legendMarker = if (markerMode is Highlightable.NoHighlight) {
        createMarker(
            PlumMarkerMode.NORMAL,
            currency,
            LocalConfiguration.current.locales[0],
        )
    } else {
        null
    }

    val bottomAxis = if (showHorizontalAxis) {
        rememberBottomAxis(
            titleComponent = textComponent(textSize = MaterialTheme.typography.bodySmall.fontSize),
        )
    } else {
        null
    }

    val itemTitles = legend?.titles
    // Title i takes its pill color from colors.lineGraphColors[i], so the color list needs at
    // least as many entries as there are titles. A null or empty title list leaves the chart
    // without a legend.
    val chartLegend = if (itemTitles != null && itemTitles.isNotEmpty()) {
        horizontalLegend(
            items = itemTitles.mapIndexed { index, title ->
                LegendItem(
                    shapeComponent(Shapes.pillShape, colors.lineGraphColors[index]),
                    textComponent(
                        color = MaterialTheme.colorScheme.chartLegendLabelColor,
                        textSize = 13.sp,
                    ),
                    title,
                )
            },
            iconSize = 8.dp,
            iconPadding = 8.dp,
            spacing = 8.dp,
            padding = dimensionsOf(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        )
    } else {
        null
    }

    Chart(
        chart = chart,
        model = chartModel,
        modifier = modifier,
        bottomAxis = bottomAxis,
        marker = legendMarker,
        legend = chartLegend,
        chartScrollSpec = chartScrollSpec,
        isZoomEnabled = false,
        horizontalLayout = chartStyle,
    )
}
