/*
 * Renders the body of a Confirmation state inside 16 dp vertical padding: an optional warning,
 * then the timeline entries, then the price summary. The space above the summary depends on
 * whether the timeline has entries.
 */
package com.renterio.subscription_impl.view.ui.confirmation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView

@Composable
fun renderConfirmation(confirmation: ConfirmationView.State.Confirmation) {
    // Without timeline entries the summary gets extra space above it
    val summaryTopPadding = if (confirmation.timeline.list.isEmpty()) 24.dp else 0.dp
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        val warning = confirmation.warning
        // Only the Visible warning state draws anything; any other warning state adds no row and
        // no gap.
        if (warning is ConfirmationView.WarningState.Visible) {
            renderWarning(warning.content, Modifier.padding(horizontal = 16.dp))
        }
        // An empty list produces no rows here, which is why the summary above gets 24 dp of top
        // padding instead of 0 dp.
        renderTimeline(timeline = confirmation.timeline)
        showPriceSummary(
            title = confirmation.summaryTitle,
            subtitle = confirmation.summarySubtitle,
            price = confirmation.price,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = summaryTopPadding, end = 16.dp),
        )
    }
}
