package chart

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.futured.donut.compose.DonutProgress
import app.futured.donut.compose.data.DonutConfig
import app.futured.donut.compose.data.DonutModel

/**
 * Draws this donut with the donut library's DonutProgress, animating changes with
 * [donutAnimationSpec], and [centerField] centred inside the ring (the spend tracker's total and
 * period text; the loading placeholder draws none).
 */
@Composable
fun DonutModel.renderChart(
    donutAnimationSpec: DonutConfig,
    modifier: Modifier = Modifier,
    centerField: @Composable () -> Unit = {},
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        DonutProgress(model = this@renderChart, config = donutAnimationSpec)
        centerField()
    }
}
