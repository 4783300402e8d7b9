/*
 * Serves as a plain () -> Unit click handler. Each call launches a coroutine in the given scope
 * and runs HideSheetThenEditList there with the sheet state and settings actions.
 */
package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.renterio.watchlist_impl.ui.details.SettingsActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ShowBottomSheetAction(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val settingsActions: SettingsActions,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            HideSheetThenEditList(modalBottomSheetState, settingsActions).invoke(this)
        }
    }
}
