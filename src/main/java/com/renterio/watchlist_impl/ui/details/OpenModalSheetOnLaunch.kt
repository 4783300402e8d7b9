/*
 * Launches a coroutine in the given scope that shows the modal bottom sheet, so callers that
 * cannot suspend can still trigger the suspending show() call.
 */
package com.renterio.watchlist_impl.ui.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal fun openModalSheetOnLaunch(coroutineScope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState): Unit {
    coroutineScope.launch {
        ShowModalSheetOnLaunch.invoke(modalBottomSheetState)
    }
}
