/*
 * Reacts to a country being picked: it hides the keyboard, passes the country on as an event and
 * then closes the sheet.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.renterio.onboarding.ui.common.model.PhoneCountry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CountrySelectedAction(
    val keyboardController: SoftwareKeyboardController?,
    val onEvent: (SignupPhoneEntryEvent) -> Unit,
    val coroutineScope: CoroutineScope,
    val modalBottomSheetState: ModalBottomSheetState,
) : (PhoneCountry) -> Unit {
    override fun invoke(phoneCountry: PhoneCountry) {
        keyboardController?.hide()
        onEvent(SignupPhoneEntryEvent.OnCountryClicked(phoneCountry))
        // hide() suspends while the sheet animates, so it is launched in the given scope rather
        // than run inside invoke.
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
}
