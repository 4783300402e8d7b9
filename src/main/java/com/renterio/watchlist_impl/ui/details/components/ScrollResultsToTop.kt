package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Started from SearchResultsListBuilder each time it builds while the results are in the
 * LoadState.Loading state, so it can run more than once.
 */
internal class ScrollResultsToTop(
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}
