/*
 * Click handler for the add-asset call to action: it notifies the actions, selects the ADD_ASSETS
 * sheet type, then opens the modal sheet in the given coroutine scope.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.runtime.MutableState
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class AddAssetCtaLambda(
    private val actions: WatchlistDetailsActions,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetType: MutableState<WatchlistDetailsBottomSheetType>,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override operator fun invoke() {
        actions.onAddAssetCtaPressed()
        // The type is set before show() is launched, so the sheet content already reads ADD_ASSETS
        // when it opens.
        bottomSheetType.value = WatchlistDetailsBottomSheetType.ADD_ASSETS
        // show() suspends while the sheet animates, so it runs in a coroutine and invoke() returns
        // at once.
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
