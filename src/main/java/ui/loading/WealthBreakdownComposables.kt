/*
 * Renders feature items as a vertical column of rows, each holding at most two GridFeatureCard
 * items, with 8.dp gaps between rows and between cards. The selection callback is handed unchanged
 * to each card.
 */
package ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownFeatures
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownItem

/**
 * The loaded counterpart of [SkeletonGrid]: an even number of features, two grid cards a row.
 */
object WealthBreakdownComposables {
    @Composable
    fun WealthBreakdown(
        features: WealthBreakdownFeatures,
        onFeatureSelected: (WealthBreakdownItem) -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // chunked(2) splits the items into pairs, so five items give rows of 2, 2 and 1, and
            // an odd count leaves one card alone in the last row.
            features.items.chunked(2).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each card takes weight(1f), so cards in a row split its width equally.
                    row.forEach { feature ->
                        GridFeatureCard(feature, Modifier.fillMaxWidth().weight(1f), onFeatureSelected)
                    }
                }
            }
        }
    }
}
