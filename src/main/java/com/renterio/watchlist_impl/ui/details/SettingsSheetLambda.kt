/*
 * Opens the modal sheet in its settings form by setting the shared sheet type to SETTINGS and then
 * launching show(). Unlike the add-asset handlers, it reports nothing to the actions.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.runtime.MutableState
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class SettingsSheetLambda(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetType: MutableState<WatchlistDetailsBottomSheetType>,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override operator fun invoke() {
        // Setting the type first means the sheet content already reads SETTINGS when the show
        // animation starts.
        bottomSheetType.value = WatchlistDetailsBottomSheetType.SETTINGS
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
