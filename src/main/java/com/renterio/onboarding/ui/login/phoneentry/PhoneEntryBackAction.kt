/*
 * Back-press handler for the phone entry screen that closes an open country sheet before anything
 * else.
 */
package com.renterio.onboarding.ui.login.phoneentry

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class PhoneEntryBackAction(
    private val onEvent: (PhoneEntryAction) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // An open sheet consumes the back press. BackEvent reaches onEvent only when the sheet is
        // already hidden.
        if (modalBottomSheetState.isVisible) {
            coroutineScope.launch {
                modalBottomSheetState.hide()
            }
        } else {
            onEvent(PhoneEntryAction.BackEvent)
        }
    }
}
