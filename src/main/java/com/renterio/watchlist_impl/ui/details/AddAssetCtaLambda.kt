package com.renterio.watchlist_impl.ui.details

import B0.MutableState
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import q0.ModalBottomSheetState

class AddAssetCtaLambda(
    private val actions: WatchlistDetailsActions,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetType: MutableState<WatchlistDetailsBottomSheetType>,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    /**
     * Same flow as BottomSheetButtonLambda, but it reports onAddAssetCtaPressed instead. Both end
     * with the ADD_ASSETS sheet shown.
     */
    override operator fun invoke() {
        actions.onAddAssetCtaPressed()
        bottomSheetType.value = WatchlistDetailsBottomSheetType.ADD_ASSETS
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
