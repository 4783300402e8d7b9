/*
 * Callback run when a country is picked in the bottom sheet. It hides the keyboard, reports the
 * choice as a CountryCodeClickEvent, and then closes the sheet.
 */
package com.renterio.onboarding.ui.login.phoneentry

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.renterio.onboarding.ui.common.model.PhoneCountry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class PhoneCountrySelectedAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onEvent: (PhoneEntryAction) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : (PhoneCountry) -> Unit {
    override fun invoke(phoneCountry: PhoneCountry) {
        keyboardController?.hide()
        onEvent(PhoneEntryAction.CountryCodeClickEvent(phoneCountry))
        // hide() is a suspending animation, so it runs in a launched coroutine. launch returns
        // without waiting, so the event is sent before the sheet has finished closing.
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
