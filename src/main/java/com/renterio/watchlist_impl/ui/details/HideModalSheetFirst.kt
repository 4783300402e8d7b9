/*
 * Hides the given modal bottom sheet; because hide() suspends, invoke has to be called from a
 * coroutine.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

internal object HideModalSheetFirst {

    @OptIn(ExperimentalMaterialApi::class)
    suspend fun invoke(modalBottomSheetState: ModalBottomSheetState): Unit {
        modalBottomSheetState.hide()
    }

}
