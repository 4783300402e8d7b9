/*
 * Renders a list for picking one activity-feed filter. FilterBar shows a heading, then one
 * FilterChip for each entry of filters.items, then a 24dp spacer. Each chip is drawn as selected
 * when its filter equals selectedFilter. A tap on a chip's row reports that chip's filter through
 * onFilterSelected. No selection is stored here, so the radio buttons change only when the caller
 * passes a new selectedFilter back in.
 */
package com.renterio.activity_feed_impl.ui.feed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DimenResources
import app.resources2.StringResourceIds2
import com.renterio.ui.compose.list_item.TextListItem
import androidx.compose.material.Icon
import theme.primaryColor

@Composable
fun FilterBar(
    filters: Filters,
    selectedFilter: ActivityFeedView.Filter,
    modifier: Modifier = Modifier,
    onFilterSelected: (ActivityFeedView.Filter) -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(StringResourceIds2.activityFeed_pickActivityType),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.h6
        )
        // Chips follow the order of filters.items, and an empty list leaves just the heading and
        // spacer. Selection is decided by equality, so if selectedFilter is not among the items,
        // no radio button is shown as selected.
        filters.items.forEach { filter ->
            FilterChip(
                filter = filter,
                selected = filter == selectedFilter,
                onClick = onFilterSelected
            )
        }
        Spacer(Modifier.height(24.dp))
    }
}

@Composable
fun FilterIcon(iconRes: Int) {
    // The null content description marks the icon as decorative, because the chip's title text
    // already names the filter.
    Icon(painter = painterResource(iconRes), contentDescription = null)
}

@Composable
fun FilterChip(
    filter: ActivityFeedView.Filter,
    selected: Boolean,
    onClick: (ActivityFeedView.Filter) -> Unit
) {
    // The remember call is keyed on both onClick and filter, so the same filter-bound lambda is
    // reused across recompositions. A new lambda is created only when the callback or the chip's
    // filter changes.
    TextListItem(
        title = stringResource(filter.titleRes),
        onClick = remember(onClick, filter) { { onClick(filter) } },
        leadingSlot = {
            FilterIcon(iconRes = filter.iconRes)
        },
        trailingSlot = {
            // The radio button only shows the state; clicks are handled by the list item
            RadioButton(
                selected = selected,
                onClick = null,
                modifier = Modifier.padding(horizontal = dimensionResource(DimenResources.dim_16)),
                colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colors.primaryColor())
            )
        }
    )
}
