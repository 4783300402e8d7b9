/*
 * Shows the loaded wealth breakdown features and picks a layout from the item count: the shared
 * breakdown grid, or one row of equal-width crossfading cards. In both layouts, taps go straight
 * to onFeatureSelected.
 */
package wealth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownFeatures
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownItem
import ui.loading.WealthBreakdownComposables

@Composable
public fun FeatureList(
    features: WealthBreakdownFeatures,
    onFeatureSelected: (WealthBreakdownItem) -> Unit,
) {
    // Even counts use the breakdown layout, odd counts a single row.
    if (features.items.size.mod(2) == 0) {
        // An empty list also lands here, because 0.mod(2) is 0.
        WealthBreakdownComposables.WealthBreakdown(features, onFeatureSelected)
    } else {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // With three items, 3.mod(2) is 1, so each card gets weight 1f and fills a third of
            // the width left after two 8 dp gaps.
            features.items.forEach { item ->
                FeatureCrossfade(
                    feature = item,
                    onFeatureClicked = onFeatureSelected,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}
