/*
 * Adds the search screen's items to a lazy list: a filter chip row when filters exist, then
 * content chosen by the paging refresh state. A finished refresh shows either the empty body or
 * one item per loaded result, loading shows a spinner, and any other state adds nothing below the
 * filters.
 */
package com.renterio.discover.ui.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.renterio.investments_api.domain.models.ProductFilter
import kotlinx.coroutines.CoroutineScope

fun LazyListScope.SearchScreenLazyColumnContent(
    state: SearchScreenState,
    searchResults: LazyPagingItems<SearchResultView>,
    coroutineScope: CoroutineScope,
    onSearchFilterClicked: (ProductFilter) -> Unit,
    listState: LazyListState,
    onResultClicked: (String) -> Unit
) {
    if (state.filterInfo.availableFilters.isNotEmpty()) {
        item { FilterBadgesItem(state, coroutineScope, onSearchFilterClicked, listState) }
    }

    when (searchResults.loadState.refresh) {
        is LoadState.NotLoading -> {
            if (searchResults.itemCount == 0) {
                item { SearchBodyItem(state) }
            } else {
                items(searchResults.itemCount) { index ->
                    SearchResultsContent(searchResults, onResultClicked, index)
                }
            }
        }

        is LoadState.Loading -> {
            // SearchScreenBodyEffect suspends, so it runs in a LaunchedEffect inside the loading
            // item because this builder cannot suspend.
            item {
                // Keyed on listState, the effect restarts only when a different list state is
                // passed, and it is cancelled once the loading item leaves composition.
                LaunchedEffect(listState) {
                    SearchScreenBodyEffect(listState)
                }
                CircularProgressIndicator()
            }
        }

        else -> {}
    }
}
