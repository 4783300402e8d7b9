/*
 * Acts as a plain () -> Unit handler that hides the modal bottom sheet and reports SplashSkip.
 */
package com.renterio.quasarex.ui.splash.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.renterio.quasarex.ui.splash.SplashEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class SplashSheetAction(
    val onAction: (SplashEvent) -> Unit,
    val coroutineScope: CoroutineScope,
    val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() suspends, so it is launched in a coroutine; SplashSkip is sent without waiting
        // for the sheet to close.
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
        onAction(SplashEvent.SplashSkip)
    }
}
