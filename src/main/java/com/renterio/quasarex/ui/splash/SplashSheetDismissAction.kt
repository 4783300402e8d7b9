/*
 * Handles a dismiss request. While the bottom sheet is visible it hides the sheet; otherwise it
 * reports SplashContinue, so one press closes the sheet and the next moves on.
 */
package com.renterio.quasarex.ui.splash

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SplashSheetDismissAction(
    private val onAction: (SplashEvent) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {

    override fun invoke() {
        if (modalBottomSheetState.isVisible) {
            // hide() suspends while the sheet animates, so it runs in the given scope instead of
            // inside invoke.
            coroutineScope.launch {
                modalBottomSheetState.hide()
            }
        } else {
            onAction.invoke(SplashEvent.SplashContinue)
        }
    }
}
