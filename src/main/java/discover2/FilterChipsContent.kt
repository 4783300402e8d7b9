/*
 * Draws the filter row as a chip group, marks the selected filter, and passes chip taps to the
 * holder's callback.
 */
package discover2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.investments_api.ui.models.DiscoverFilterInfo
import com.renterio.ui.compose.badge.ChipGroup
import com.renterio.ui.compose.badge.ChipGroupEntry

import filters.chipLabelRes
import immutable.toImmutableList

@Composable
internal fun FilterChipsContent(
    info: DiscoverFilterInfo,
    holder: FilterViewHolder,
) {
    Row {
        // Each chip's id is its filter's name, and a chip is marked when its filter equals
        // selectedFilter, so none is marked if that filter is not listed.
        val items = info.availableFilters.map { filter ->
            ChipGroupEntry(
                id = filter.name,
                selected = filter == info.selectedFilter,
                label = chipLabelRes(filter),
            )
        }.toImmutableList()
        ChipGroup(
            items = items,
            modifier = Modifier.padding(top = 16.dp),
            onKeySelected = { id -> holder.onFilterSelected(ProductFilter.valueOf(id)) },
        )
    }
}
