package com.renterio.watchlist_impl.ui.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal object HideModalSheetThird {

    /**
     * One hide() call per invoke; callers need a coroutine to reach it.
     */
    suspend fun invoke(modalBottomSheetState: ModalBottomSheetState): Unit {
        modalBottomSheetState.hide()
    }

}
