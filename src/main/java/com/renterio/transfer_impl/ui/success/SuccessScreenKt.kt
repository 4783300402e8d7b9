/*
 * Helpers for a modal bottom sheet: one launches a show or hide from a flag, and the other watches
 * visibility and runs a callback when the sheet hides.
 */
package com.renterio.transfer_impl.ui.success

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun ModalBottomSheetState.awaitSheetHidden(onSheetHidden: () -> Unit) {
    // Fires at once if the sheet is already hidden, and suspends until the calling coroutine is
    // cancelled.
    snapshotFlow { isVisible }.collect(SheetHiddenCollector(onSheetHidden))
}

@OptIn(ExperimentalMaterialApi::class)
internal fun CoroutineScope.showOrHideSheet(
    bottomSheetVisibility: Boolean,
    modalBottomSheetState: ModalBottomSheetState
) {
    this.launch {
        if (bottomSheetVisibility) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
