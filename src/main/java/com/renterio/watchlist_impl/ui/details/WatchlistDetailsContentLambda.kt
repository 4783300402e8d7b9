/*
 * Composable that draws the main details content. It passes the current state snapshot, the list
 * state, padding, the visibility flag and two click handlers to WatchlistDetailsBottomSheet. The
 * add-asset handler is an AddAssetCtaLambda built from the shared sheet type and sheet state, so
 * pressing the call to action switches the sheet to ADD_ASSETS and opens it. Asset presses go
 * straight to actions.onAssetPressed.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import kotlinx.coroutines.CoroutineScope

class WatchlistDetailsContentLambda(
    private val listState: LazyListState,
    private val padding: PaddingValues,
    private val visible: Boolean,
    private val actions: WatchlistDetailsActions,
    private val contentState: State<WatchlistDetailsState>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetType: MutableState<WatchlistDetailsBottomSheetType>,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // Reading contentState.value inside the composable subscribes it to that state, so any
        // state change recomposes it.
        val value = contentState.value
        // The handler is not remembered, so each recomposition creates a new instance over the
        // same shared state.
        val onAddAssetCtaPressed =
            AddAssetCtaLambda(
                actions,
                coroutineScope,
                bottomSheetType,
                modalBottomSheetState
            )
        val onAssetPressed = actions.onAssetPressed
        WatchlistDetailsBottomSheet(
            listState,
            padding,
            value,
            visible,
            onAddAssetCtaPressed,
            onAssetPressed,
        )
    }
}
