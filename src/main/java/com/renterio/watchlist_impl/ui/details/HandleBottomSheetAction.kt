/*
 * Fires the shown callback that matches the bottom sheet type currently held in the mutable state.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType

@OptIn(ExperimentalMaterialApi::class)
internal fun handleBottomSheetAction(modalBottomSheetState: ModalBottomSheetState, actions: WatchlistDetailsActions, bottomSheetType: MutableState<WatchlistDetailsBottomSheetType>): Unit {
    // Only a visible sheet counts: while it is hidden, neither onAddAssetsShown nor
    // onSettingsShown is called, whatever the type holds.
    if (modalBottomSheetState.isVisible) {
        when (bottomSheetType.value) {
            WatchlistDetailsBottomSheetType.ADD_ASSETS -> actions.onAddAssetsShown()
            WatchlistDetailsBottomSheetType.SETTINGS -> actions.onSettingsShown()
        }
    }
}
