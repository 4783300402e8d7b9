package com.renterio.onboarding.ui.signup.phoneentry

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryEvent.OnCountrySelectionClicked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ModalSheetDismissAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onEvent: (SignupPhoneEntryEvent) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {

    /**
     * The keyboard is hidden first, then the sheet show is launched in a coroutine. The event is
     * sent at once, without waiting for the sheet to finish showing.
     */
    override operator fun invoke() {
        keyboardController?.hide()
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
        onEvent(
            OnCountrySelectionClicked
        )
    }
}
