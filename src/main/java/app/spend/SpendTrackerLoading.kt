/*
 * Draws the loading placeholder: a faint single-section donut sized like the real chart, above
 * five shimmering placeholder rows, all inside ProgressListItems with a 1000 ms animation. The
 * caller passes the same DonutConfig that the loaded chart uses.
 */
package app.spend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import chart.renderChart
import com.renterio.ui.compose.progress.ProgressListItems
import com.renterio.ui.compose.progress.ShimmerPlaceholderList
import androidx.compose.material.MaterialTheme
import app.futured.donut.compose.data.DonutConfig
import app.futured.donut.compose.data.DonutModel
import app.futured.donut.compose.data.DonutSection
import theme.skeletonColor

@Composable
internal fun ShowShimmer(config: DonutConfig) {
    ProgressListItems(
        modifier = Modifier.fillMaxWidth(),
        animationDurationMs = 1000,
        content = {
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val colors = MaterialTheme.colors
                val graphColor = colors.secondaryVariant
                // One section of amount 1f with no gap fills the whole ring in the skeleton color
                // over a secondaryVariant background line.
                val mockData = DonutModel(
                    cap = 1f,
                    gapWidthDegrees = 0f,
                    strokeWidth = 21f,
                    backgroundLineColor = graphColor,
                    sections = listOf(
                        DonutSection(
                            amount = 1f,
                            color = MaterialTheme.colors.skeletonColor
                        )
                    )
                )
                val shimmerAlpha = 0.2f

                // size comes before padding, so the 16 dp bottom padding is taken from the 160 dp
                // box, leaving the ring a 160 by 144 dp area; alpha 0.2 then fades it.
                mockData.renderChart(
                    donutAnimationSpec = config,
                    modifier = Modifier
                        .size(160.dp)
                        .padding(bottom = 16.dp)
                        .alpha(shimmerAlpha)
                )

                // Five placeholder rows stand in for the category list while data loads.
                ShimmerPlaceholderList(
                    itemCount = 5
                )
            }
        },
    )
}
