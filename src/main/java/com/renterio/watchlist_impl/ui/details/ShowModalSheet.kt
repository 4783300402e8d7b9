package com.renterio.watchlist_impl.ui.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal object ShowModalSheet {

    /**
     * Must be called from a coroutine; show() is called once per invoke.
     */
    suspend fun invoke(modalBottomSheetState: ModalBottomSheetState): Unit {
        modalBottomSheetState.show()
    }

}
