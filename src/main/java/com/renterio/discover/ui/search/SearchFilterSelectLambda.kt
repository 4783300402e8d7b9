/*
 * Handles a filter chip selection by starting a list effect in the given scope and then passing
 * the chosen filter on to the screen's callback.
 */
package com.renterio.discover.ui.search

import androidx.compose.foundation.lazy.LazyListState
import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.ui.compose.badge.PlumChipGroupEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchFilterSelectLambda(
    private val coroutineScope: CoroutineScope,
    private val onSearchFilterClicked: (ProductFilter) -> Unit,
    private val listState: LazyListState,
) : Function2<List<PlumChipGroupEntry>, PlumChipGroupEntry, Unit> {
    override fun invoke(entries: List<PlumChipGroupEntry>, selection: PlumChipGroupEntry) {
        coroutineScope.launch {
            SearchFilterSelectEffect(listState)
        }

        // launch returns at once, so this runs without waiting for the effect; valueOf throws if
        // chipValue names no ProductFilter constant.
        onSearchFilterClicked.invoke(ProductFilter.valueOf(selection.chipValue))
    }
}
