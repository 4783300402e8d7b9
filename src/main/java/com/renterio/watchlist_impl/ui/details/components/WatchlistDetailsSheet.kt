/*
 * Picks the bottom sheet body from type: SETTINGS shows the list settings section, and ADD_ASSETS
 * shows the asset search sheet. The parent owns all state, the scope and the callbacks and passes
 * them in. This function only routes each one to the matching child.
 */
package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.watchlist_impl.ui.details.SearchActions
import com.renterio.watchlist_impl.ui.details.SettingsActions
import androidx.paging.compose.LazyPagingItems
import com.renterio.investments_api.models.InvestmentAsset
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun WatchlistDetailsBottomSheet(
    searchQuery: String,
    searchResults: LazyPagingItems<InvestmentAsset>,
    isLoading: Boolean,
    type: WatchlistDetailsBottomSheetType,
    listState: LazyListState,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    settingsActions: SettingsActions,
    searchActions: SearchActions,
    shouldCheckBox: (String) -> Boolean,
    shouldEnableCta: () -> Boolean,
    modifier: Modifier
) {
    when (type) {
        WatchlistDetailsBottomSheetType.SETTINGS -> {
            // The edit tap is wrapped in ShowBottomSheetAction, so the sheet state and settings
            // actions are used from a coroutine launched in coroutineScope rather than directly in
            // the click.
            EditListSettings(
                onEditListPressed = ShowBottomSheetAction(
                    coroutineScope,
                    modalBottomSheetState,
                    settingsActions
                ),
                modifier = modifier
            )
        }

        // The search callbacks are unpacked from searchActions. shouldCheckBox and shouldEnableCta
        // are wrapped in new lambdas that call the given functions on every use.
        WatchlistDetailsBottomSheetType.ADD_ASSETS -> {
            addAssetSheet(
                searchQuery = searchQuery,
                searchResults = searchResults,
                isSelected = isLoading,
                listState = listState,
                coroutineScope = coroutineScope,
                modalBottomSheetState = modalBottomSheetState,
                onAddToListClicked = searchActions.onAddToListPressed,
                onTextChanged = searchActions.onTextChanged,
                onAssetChecked = searchActions.onAssetChecked,
                shouldCheckBox = { shouldCheckBox(it) },
                shouldEnableCta = { shouldEnableCta() },
                modifier = modifier
            )
        }
    }
}
