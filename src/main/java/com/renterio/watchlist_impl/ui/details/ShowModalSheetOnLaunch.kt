/*
 * Shows the passed modal bottom sheet; show() suspends, so openModalSheetOnLaunch calls invoke
 * inside a launched coroutine.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal object ShowModalSheetOnLaunch {

    suspend fun invoke(modalBottomSheetState: ModalBottomSheetState): Unit {
        modalBottomSheetState.show()
    }

}
