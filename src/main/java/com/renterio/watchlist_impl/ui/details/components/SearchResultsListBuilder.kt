/*
 * Fills a lazy list from the refresh load state of the paged search results. A finished load gives
 * one AssetItemsRenderer row per result, or a single not-found item when there are none. A load in
 * progress shows a loading indicator and launches ScrollResultsToTop in coroutineScope, and a
 * failed load shows one error item.
 */
package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.watchlist_impl.ui.details.LoadingIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The results by the search's refresh state: the found assets (or "not found"), a loader that
 * scrolls the list back to its top, or the error.
 */
class SearchResultsListBuilder(
    private val listState: LazyListState,
    private val searchResults: LazyPagingItems<InvestmentAsset>,
    private val coroutineScope: CoroutineScope,
    private val shouldCheckBox: Function1<String, Boolean>,
    private val onAssetChecked: Function2<String, Boolean, Unit>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        // Only the refresh state decides the content, so append and prepend states never change
        // which branch runs.
        val refresh = searchResults.loadState.refresh
        if (refresh is LoadState.NotLoading) {
            // A finished load with zero items, for example a query with no matches, shows
            // stockNotFound instead of an empty list.
            if (searchResults.itemCount == 0) {
                lazyColumn.item { stockNotFound() }
            } else {
                // Each row is identified only by its index and builds its own AssetItemsRenderer,
                // which reads that index from the paged items.
                lazyColumn.items(searchResults.itemCount) { index ->
                    AssetItemsRenderer(searchResults, shouldCheckBox, onAssetChecked).invoke(this, index)
                }
            }
        } else if (refresh is LoadState.Loading) {
            lazyColumn.item { LoadingIndicator() }
            // The scroll is launched from the list-building code rather than from an effect, so a
            // new launch is started on every rebuild that happens while loading.
            coroutineScope.launch { ScrollResultsToTop(listState).invoke(this) }
        } else if (refresh is LoadState.Error) {
            // Any LoadState that is neither NotLoading nor Loading must be Error, and it replaces
            // the whole list with a single error item.
            lazyColumn.item { somethingWentWrong(Modifier) }
        }
    }
}
