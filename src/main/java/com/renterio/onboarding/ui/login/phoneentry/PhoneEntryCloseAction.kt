/*
 * Opens the country picker by hiding the keyboard, showing the bottom sheet and reporting
 * CountryCodePickerClickEvent.
 */
package com.renterio.onboarding.ui.login.phoneentry

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class PhoneEntryCloseAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onEvent: (PhoneEntryAction) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        // show() suspends for the animation, but launch returns at once. As a result, onEvent
        // below is called while the sheet is still opening.
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
        onEvent(PhoneEntryAction.CountryCodePickerClickEvent)
    }
}
