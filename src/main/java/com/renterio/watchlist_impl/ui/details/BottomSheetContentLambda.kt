package com.renterio.watchlist_impl.ui.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.subscription_impl.view.ui.LazyColumnLambda
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheet
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the details bottom sheet. It gathers state, remembered callbacks and actions, and
 * hands them to WatchlistDetailsBottomSheet.
 */
@OptIn(ExperimentalMaterialApi::class)
class BottomSheetContentLambda(
    private val watchlistId: String,
    private val assets: LazyPagingItems<InvestmentAsset>,
    private val listState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val actions: WatchlistDetailsActions,
    private val contentState: State<WatchlistDetailsState>,
    private val bottomSheetType: MutableState<WatchlistDetailsBottomSheetType>
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Reading contentState.value and bottomSheetType.value here subscribes this group, so
        // a change to either recomposes the sheet.
        val isBottomSheetLoading = contentState.value.isBottomSheetLoading
        val value = bottomSheetType.value
        val settingsActions = actions.settingsActions
        // Both callbacks are remembered and only rebuilt when the content state changes: a
        // symbol is checked when it is chosen, and adding is possible once one is chosen.
        val isChecked = remember(contentState) { LazyColumnLambda(contentState) }
        val onAddToListPressed = remember(contentState) { { contentState.value.chosenSymbols.isNotEmpty() } }
        val searchActions = actions.searchActions
        WatchlistDetailsBottomSheet(
            watchlistId,
            assets,
            isBottomSheetLoading,
            value,
            listState,
            coroutineScope,
            modalSheetState,
            settingsActions,
            searchActions,
            isChecked,
            onAddToListPressed,
            Modifier,
        )
    }
}
