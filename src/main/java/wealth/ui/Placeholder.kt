/*
 * Draws loading placeholders sized by the requested feature count, using the same parity rule as
 * FeatureList. Even counts use the skeleton grid, and odd counts use a row of blank themed
 * surfaces.
 */
package wealth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.loading.SkeletonGrid

@Composable
public fun Placeholder(modifier: Modifier) {
    // The content is empty, so only the modifier's size and the theme's small shape are visible.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
    ) { }
}

@Composable
public fun PlaceholderColumn(
    requestedFeaturesCount: Int,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With weight(1f) the cells split the row evenly. A count of zero or less draws nothing.
        repeat(requestedFeaturesCount) {
            Placeholder(
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
public fun PlaceholderOrLoading(
    requestedFeaturesCount: Int,
) {
    // Even counts use the skeleton grid, odd counts a single row.
    if (requestedFeaturesCount.mod(2) == 0) {
        // A request for 4 gives a 4-card grid, which matches the layout FeatureList uses once 4
        // items load.
        SkeletonGrid(
            cards = requestedFeaturesCount,
        )
    } else {
        PlaceholderColumn(
            requestedFeaturesCount = requestedFeaturesCount,
        )
    }
}
