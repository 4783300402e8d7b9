/*
 * Content slot for the search screen's scaffold: given the padding, it either skips recomposition
 * or renders SearchResultsList with the state and callbacks it captured.
 */
package com.renterio.discover.ui.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.renterio.investments_api.domain.models.ProductFilter
import kotlinx.coroutines.CoroutineScope

class SearchScreenBodyLambda(
    private val searchResults: LazyPagingItems<SearchResultView>,
    private val listState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val onResultClicked: (String) -> Unit,
    private val onSearchFilterClicked: (ProductFilter) -> Unit,
    private val state: MutableState<SearchScreenState>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // If the caller left padding's bits (0xe) unset, padding is compared with its last value:
        // 4 means changed, 2 means the same.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        }

        // Skipping needs the masked bits to equal exactly 18; with changed 0 and unchanged
        // padding, dirty becomes 2, and 2 and 0x5b is 2, so the list is still composed.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The last argument moves padding's bits from 1–3 up to 13–15, so dirty 2 gives
            // 0x2000.
            SearchResultsList(
                state.value,
                searchResults,
                listState,
                coroutineScope,
                padding,
                onResultClicked,
                onSearchFilterClicked,
                composer,
                (LazyPagingItems.`$stable` shl 3) or 0x1000 or ((dirty shl 12) and 0xe000),
            )
        }
    }
}
