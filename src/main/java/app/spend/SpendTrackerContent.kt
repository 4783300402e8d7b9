/*
 * Renders the spend tracker, with state.isLoading switching between the shimmer placeholder and
 * the content, each in its own AnimatedVisibility. The content is a donut chart whose center shows
 * total spending and a period caption, followed by a category list and, when full content is off,
 * an upgrade prompt. The donut config goes through rememberUpdatedState, so the shimmer and the
 * chart both animate with its latest value. Click callbacks come from state.clickEvents and are
 * passed straight down.
 */
package app.spend

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chart.renderChart
import com.renterio.spend.ui.models.spendTracker.MonthChoice
import com.renterio.spend.ui.models.spendTracker.PeriodSelection
import com.renterio.spend.ui.models.spendTracker.SpendTrackerOverviewGraph
import com.renterio.spend.ui.models.spendTracker.SpendTrackerView
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import app.futured.donut.compose.data.DonutConfig
import com.renterio.ui.utils.getLocaleCompat
import text.withSuffix

/**
 * Draws graph.donutData at 160 dp and fills the chart's center with three texts: a fixed label,
 * graph.totalAmount formatted for the current resources locale, and the period caption.
 */
@Composable
private fun ShowOverviewGraph(
    graph: SpendTrackerOverviewGraph,
    config: DonutConfig,
    periodSelection: PeriodSelection
) {
    graph.donutData.renderChart(
        donutAnimationSpec = config,
        modifier = Modifier.size(160.dp),
        centerField = {
            val context = LocalContext.current
            val resource = context.resources
            val locale = resource.getLocaleCompat()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    stringResource(R.string.spend_spendTrackerTotalSpendingKey),
                    style = MaterialTheme.typography.body2
                )
                Text(
                    text = graph.totalAmount.formatCurrency(locale),
                    style = MaterialTheme.typography.h6
                )
                /*
                Append the to-date text for CURRENT
                 */
                val spendingPeriodText = graph.spendingPeriodText.let { prefix ->
                    when (periodSelection.monthChoice) {
                        MonthChoice.CURRENT -> {
                            prefix
                                .withSuffix(stringResource(R.string.spend_tracker_chartToTodayText))
                        }

                        // PREVIOUS leaves the caption unchanged; with no else branch, any new
                        // MonthChoice value would have to be handled here for this when expression
                        // to compile.
                        MonthChoice.PREVIOUS -> prefix
                    }
                }
                Text(spendingPeriodText)
            }
        }
    )
}

/**
 * Top level composable for displaying spend tracker
 * Responsible for:
 * 1. Showing loading view while data is loading
 * 2. Showing the overview graph and spend categories from input state
 * 3. Pushing click events to parent component
 */
@Composable
internal fun ShowSpendTracker(state: SpendTrackerView.State) {

    // rememberUpdatedState returns a State refreshed to state.config.value on every recomposition,
    // and both branches below read config.value from it.
    val config = rememberUpdatedState(state.config.value)

    // The two AnimatedVisibility blocks use opposite conditions on isLoading; during a switch the
    // shimmer fades out while the content may already be entering.
    AnimatedVisibility(
        visible = state.isLoading,
        exit = fadeOut(),
    ) {

        ShowShimmer(config.value)

          }

    // Content begins its fade-in at half opacity, so it goes from alpha 0.5 to 1 rather than from
    // 0.
    AnimatedVisibility(
        visible = !state.isLoading,
        enter = fadeIn(
            initialAlpha = .5f
        ),
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
        ) {

            ShowOverviewGraph(
                graph = state.overview,
                config = config.value,
                periodSelection = state.periodSelection
            )

            Spacer(Modifier.height(16.dp))

            // displayFullContent chooses between the full categories and limitedList, and the same
            // flag gates the upgrade prompt below, so the prompt appears exactly when the shorter
            // list is shown.
            showCategoryList(
                categories = state.let {
                    if (it.displayFullContent) it.categories
                    else it.limitedList
                },
                onCategoryClicked = state.clickEvents.onCategoryClicked
            )


            if (!state.displayFullContent) //Show upsell when only the limited list is displayed
                SpendUpgradeContent(onUpgradeClicked = state.clickEvents.onUpgradeClicked)

        }
    }

}
