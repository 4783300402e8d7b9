/*
 * Applies a filter tap to the view model's search state in one atomic update. A filter missing
 * from availableFilters falls back to ProductFilter.ALL rather than being selected.
 */
package com.renterio.discover.ui.search

import com.renterio.investments_api.domain.models.ProductFilter
import kotlinx.coroutines.flow.update

internal class SearchFilterClickedFunction(private val receiver: SearchViewModel) : Function1<ProductFilter, Unit> {
    override fun invoke(p1: ProductFilter) {
        receiver.searchState.update { state: SearchScreenState ->
            state.copy(
                filterInfo = state.filterInfo.copy(
                    selectedFilter = if (p1 in state.filterInfo.availableFilters) p1 else ProductFilter.ALL
                )
            )
        }
    }

}
