/*
 * Back-press handler shared with the sheet, so one press closes an open sheet and a later press
 * leaves the screen.
 */
package com.renterio.onboarding.ui.directdebitexplainer

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetActionLambda(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val payload: DirectDebitExplainerActions,
) : Function0<Unit> {
    // Hides the bottom sheet while it is shown, otherwise navigates back.
    override fun invoke() {
        val isSheetOpen = modalBottomSheetState.isVisible

        if (isSheetOpen) {
            // hide() suspends through its animation, so it runs in a launched coroutine and invoke
            // returns at once.
            coroutineScope.launch {
                modalBottomSheetState.hide()
            }
        } else {
            payload.onBackPressed()
        }
    }
}
