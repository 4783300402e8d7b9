/*
 * Suspends while hiding the passed modal bottom sheet, so callers must run invoke inside a
 * coroutine.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal object HideModalSheetSecond {

    suspend fun invoke(modalBottomSheetState: ModalBottomSheetState): Unit {
        modalBottomSheetState.hide()
    }

}
