/*
 * Back handler for the details screen. If the modal sheet is visible, it is hidden in a coroutine;
 * only an already hidden sheet lets onBackPressed run. One press closes the sheet and the next one
 * leaves.
 */
package com.renterio.watchlist_impl.ui.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class SheetHideLambda(
    private val coroutineScope: CoroutineScope,
    private val onBackPressed: () -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override operator fun invoke() {
        if (modalBottomSheetState.isVisible) {
            coroutineScope.launch {
                modalBottomSheetState.hide()
            }
        } else {
            onBackPressed()
        }
    }
}
