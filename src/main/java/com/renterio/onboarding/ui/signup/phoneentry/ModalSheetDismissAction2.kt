/*
 * The sheet's visibility is read each time the action runs, so one instance closes an open sheet
 * and sends Back only once it is hidden.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the bottom sheet when it is open, otherwise navigates back.
class ModalSheetDismissAction2(
    val onEvent: (SignupPhoneEntryEvent) -> Unit,
    val coroutineScope: CoroutineScope,
    val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        if (modalBottomSheetState.isVisible) {
            // hide() is a suspend call, so it runs in a launched coroutine.
            coroutineScope.launch { modalBottomSheetState.hide() }
        } else {
            onEvent(SignupPhoneEntryEvent.Back)
        }
    }
}
