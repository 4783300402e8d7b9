/*
 * Click handler for the floating action button: it reports the press through
 * actions.onAddAssetPressed, sets the shared sheet type to ADD_ASSETS and opens the modal sheet in
 * a coroutine.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.runtime.MutableState
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class BottomSheetButtonLambda(
    private val actions: WatchlistDetailsActions,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetType: MutableState<WatchlistDetailsBottomSheetType>,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override operator fun invoke() {
        // AddAssetCtaLambda reports onAddAssetCtaPressed instead, and both handlers then open the
        // same add-assets sheet.
        actions.onAddAssetPressed()
        bottomSheetType.value = WatchlistDetailsBottomSheetType.ADD_ASSETS
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
