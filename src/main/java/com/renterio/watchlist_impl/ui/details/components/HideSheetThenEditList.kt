/*
 * Hides the modal bottom sheet and only then calls onEditListPressed on settingsActions.
 */
package com.renterio.watchlist_impl.ui.details.components

import com.renterio.watchlist_impl.ui.details.SettingsActions
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal class HideSheetThenEditList(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val settingsActions: SettingsActions,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        modalBottomSheetState.hide()
        // This is reached only after hide() returns, so if the coroutine is cancelled while the
        // sheet is hiding, the edit-list action is not called.
        settingsActions.onEditListPressed()
    }
}
