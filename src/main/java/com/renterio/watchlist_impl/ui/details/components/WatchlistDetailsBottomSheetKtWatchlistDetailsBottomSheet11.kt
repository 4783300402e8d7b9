package com.renterio.watchlist_impl.ui.details.components

import com.renterio.watchlist_impl.ui.details.SettingsActions
import kotlinx.coroutines.CoroutineScope
import q0.h2_2

internal class WatchlistDetailsBottomSheetKtWatchlistDetailsBottomSheet11(
    private val modalBottomSheetState: h2_2,
    private val settingsActions: SettingsActions,
) : suspend (CoroutineScope) -> Unit {
    /**
     * onEditListPressed runs only after d() returns, and it never runs if d() throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        modalBottomSheetState.d()
        settingsActions.onEditListPressed()
    }
}
