/*
 * Lays out the paged search results in a LazyColumn that uses the caller's listState and padding.
 * The rows themselves are produced by SearchResultsListBuilder.
 */
package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.renterio.investments_api.models.InvestmentAsset
import kotlinx.coroutines.CoroutineScope

/**
 * The search results under the sheet's search bar, in the list that the bar's elevation follows.
 */
class SearchContentLambda(
    private val listState: LazyListState,
    private val searchResults: LazyPagingItems<InvestmentAsset>,
    private val coroutineScope: CoroutineScope,
    private val shouldCheckBox: Function1<String, Boolean>,
    private val onAssetChecked: Function2<String, Boolean, Unit>,
) {

    @Composable
    fun invoke(padding: PaddingValues) {
        // Sharing listState here lets ScrollResultsToTop scroll this same list, and passing the
        // padding as contentPadding lets rows scroll beneath the padded area instead of being
        // clipped.
        LazyColumn(
            state = listState,
            contentPadding = padding,
            content = SearchResultsListBuilder(listState, searchResults, coroutineScope, shouldCheckBox, onAssetChecked),
        )
    }
}
