package com.renterio.ui.compose.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [itemCount] loading rows one under the other, the last without a divider. Drawn inside
 * ProgressListItems, which adds the shimmer.
 */
@Composable
fun ShimmerPlaceholderList(
    itemCount: Int,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        repeat(itemCount) { index ->
            ShimmerPlaceholderListItemWithLeading(showDivider = index != itemCount - 1)
        }
    }
}
