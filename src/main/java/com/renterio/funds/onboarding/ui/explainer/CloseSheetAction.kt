/*
 * Acts as the screen's back-press handler. It is a function object, so it can be passed directly
 * as BackHandler's onBack.
 */
package com.renterio.funds.onboarding.ui.explainer

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Back press hides the sheet while it is shown, otherwise it closes the screen.
@OptIn(ExperimentalMaterialApi::class)
internal class CloseSheetAction(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val onClosePressed: ExplainerFragmentAction
) : () -> Unit {
    override fun invoke() {
        if (modalBottomSheetState.isVisible) {
            // hide() suspends while the sheet animates, so it is launched in the scope supplied by
            // the screen. The close callback is called synchronously.
            coroutineScope.launch {
                modalBottomSheetState.hide()
            }
        } else onClosePressed.invoke()
    }
}
