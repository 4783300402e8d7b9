package com.renterio.watchlist_impl.ui.details

import B0.l0_2
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import q0.h2_2

internal fun handleBottomSheetAction(modalBottomSheetState: h2_2, actions: WatchlistDetailsActions, bottomSheetType: l0_2<WatchlistDetailsBottomSheetType>): Unit {
    if (modalBottomSheetState.e()) {
        // The current sheet type picks which shown callback fires; a new type needs its own
        // branch.
        when (bottomSheetType.value) {
            WatchlistDetailsBottomSheetType.ADD_ASSETS -> actions.onAddAssetsShown()
            WatchlistDetailsBottomSheetType.SETTINGS -> actions.onSettingsShown()
        }
    }
}
