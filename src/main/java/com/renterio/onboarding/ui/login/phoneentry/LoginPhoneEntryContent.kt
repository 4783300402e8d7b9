/*
 * Lays out the phone-number login screen as a vertically scrolling column with a title, a
 * subtitle, a number field with a country-code picker, a continue button, a separator and an
 * email-login button. It holds no state of its own: everything shown is read from PhoneEntryState,
 * and each user input is turned into a PhoneEntryAction passed to onEvent. Opening the country
 * picker goes through PhoneEntryCloseAction, which uses the caller's coroutine scope and bottom
 * sheet state. While state.isCtaLoading is true, the number field and the email button are
 * disabled.
 */
package com.renterio.onboarding.ui.login.phoneentry

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.loginoptions.emailLoginButton
import app.loginoptions.phoneEntrySeparator
import app.resources2.StringResourceIds
import app.ui.intro.ActionButton
import app.ui.intro.BodyText
import app.ui.intro.ResourceText
import com.renterio.onboarding.ui.common.components.mobilenumber.MobileNumber
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LoginPhoneEntryContent(
    state: PhoneEntryState,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    onEvent: (PhoneEntryAction) -> Unit,
    modifier: Modifier
) {
    // May be null, which PhoneEntryCloseAction tolerates by skipping the keyboard hide.
    val keyboardController = LocalSoftwareKeyboardController.current
    val countryState = state.countryState

    // Scrolling uses the caller's ScrollState, so the scroll position lives with the caller rather
    // than being reset by this composable.
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        BodyText(text = StringResourceIds.login_phoneEntryTitle)
        Spacer(modifier = Modifier.height(16.dp))
        ResourceText(text = StringResourceIds.login_phoneEntrySubtitle)
        Spacer(modifier = Modifier.height(24.dp))
        // The dropdown shows only when the picker is available, the error link shows only for
        // invalid input, and the field is locked while the send is loading so the number cannot
        // change mid-request.
        MobileNumber(
            countryIso = countryState.countryIso,
            countryCode = countryState.countryPhoneNumberCode,
            mobileNumber = state.mobileNumber,
            mobileNumberHintStringRes = StringResourceIds.login_phoneEntryHint,
            showDropDown = state.isCountryCodePickerAvailable,
            showOpenLink = state.isPhoneInputInvalid,
            linkTextStringRes = StringResourceIds.login_phoneEntryInvalidPhoneError,
            enabled = !state.isCtaLoading,
            onEvent = remember(onEvent) {
                { mobileNumber -> onEvent(PhoneEntryAction.MobileNumberChanged(mobileNumber)) }
            },
            countryPickerClickAction = PhoneEntryCloseAction(
                keyboardController = keyboardController,
                onEvent = onEvent,
                coroutineScope = coroutineScope,
                modalBottomSheetState = modalBottomSheetState
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        val ctaState = state.ctaState
        // Enabled only in ENABLED and showing the loader only in LOADING; any other ctaState value
        // gives a disabled button without a loader.
        ActionButton(
            textRes = StringResourceIds.login_phoneEntryContinueButton,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            onClickAction = remember(onEvent) { { onEvent(PhoneEntryAction.SendTheCode) } },
            isEnabled = ctaState == LoginPhoneEntryView.CtaState.ENABLED,
            showLoader = ctaState == LoginPhoneEntryView.CtaState.LOADING
        )
        Spacer(modifier = Modifier.height(20.dp))
        phoneEntrySeparator()
        Spacer(modifier = Modifier.height(20.dp))
        // Disabled during loading too, so the user cannot switch to email login while a code is
        // being sent.
        emailLoginButton(
            isEnabled = !state.isCtaLoading,
            onClick = remember(onEvent) { { onEvent(PhoneEntryAction.EmailLoginButtonClcked) } }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
