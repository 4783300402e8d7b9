/*
 * Draws the phone-number signup form as one vertically scrolling column: a title and subtitle, the
 * number field with its country picker, the terms checkbox, a weighted spacer, a PhoneEntryScreen
 * block and the action button. Every value shown comes from SignupPhoneEntryState, and every user
 * input becomes a SignupPhoneEntryEvent passed to onEvent, so the screen keeps no state of its
 * own. The caller owns the scroll state, coroutine scope and bottom sheet state; the latter two
 * are handed to the field's click action.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds
import app.signup2.SignupPhoneEntry
import app.signup2.TermsCheckbox
import app.ui.intro.ActionButton
import app.ui.intro.BodyText
import app.ui.intro.ResourceText
import com.renterio.onboarding.ui.common.components.mobilenumber.MobileNumber
import kotlinx.coroutines.CoroutineScope

/**
 * The caller's modifier goes only on the outer Column, with verticalScroll added, and each child
 * starts from a fresh Modifier, so caller padding never reaches the children.
 */
@Composable
fun SignupPhoneEntryScreen(
    state: SignupPhoneEntryState,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    onEvent: (SignupPhoneEntryEvent) -> Unit,
    modifier: Modifier
) {
    // Nullable when no controller is provided; it is read once per composition and passed to the
    // field's click action.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier.verticalScroll(scrollState)
    ) {
        BodyText.DrawBodyText(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 0.dp
            ), text = StringResourceIds.signup_phoneEntryTitle
        )
        ResourceText.DrawText(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 0.dp
            ), text = StringResourceIds.signup_phoneEntrySubtitle
        )
        // enabled is the inverse of isCtaLoading, so while that flag is true the number cannot be
        // edited; the checkbox below uses the same rule.
        MobileNumber(
            countryIsoCode = state.countryState.countryIso,
            countryPhoneNumberCode = state.countryState.countryPhoneNumberCode,
            countryMobileNumber = state.mobileNumber,
            mobilenumberHint = StringResourceIds.signup_phoneEntryHint,
            showPhoneInputPicker = state.isCountryCodePickerAvailable,
            validNumberError = state.isPhoneInputInvalid,
            validNumberErrorText = StringResourceIds.signup_phoneEntryInvalidPhoneError,
            enabled = !state.isCtaLoading,
            onNumberValueChange = { numberUpdated ->
                onEvent.invoke(
                    SignupPhoneEntryEvent.PhoneNumberUpdated(numberUpdated)
                )
            },
            onClick = ModalSheetDismissAction(
                keyboardController,
                onEvent,
                coroutineScope,
                modalBottomSheetState
            ),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 0.dp
            )
        )
        // Ticking the box and tapping either link each send a separate event. Its start padding is
        // 0 dp, unlike the 16 dp used by the other rows.
        TermsCheckbox(
            isChecked = state.areTermsChecked,
            enableCheckBox = !state.isCtaLoading,
            onTermsClick = { agreeToTermsUpdated ->
                onEvent.invoke(
                    SignupPhoneEntryEvent.AgreeToTermsUpdated(agreeToTermsUpdated)
                )
            },
            onPrivacyPolicyClick = {
                onEvent(
                    SignupPhoneEntryEvent.PrivacyPolicyClicked
                )
            },
            onTermsAndConditionsClick = {
                onEvent(
                    SignupPhoneEntryEvent.TermsAndConditionsClicked
                )
            },
            modifier = Modifier.padding(
                start = 0.dp,
                top = 28.dp,
                end = 16.dp,
                bottom = 0.dp
            )
        )
        // With fill set, the spacer takes whatever height is left once the other children are
        // measured, which pushes the blocks after it lower in the column.
        Spacer(Modifier.weight(1f, true))
        SignupPhoneEntry.PhoneEntryScreen(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 0.dp
            )
        )
        // Both flags come from one enum value, so they can never both be true; for any other
        // CtaState both are false and the button is shown disabled and not loading.
        val enabled = state.ctaState == SignupPhoneEntryView.CtaState.ENABLED
        val loading = state.ctaState == SignupPhoneEntryView.CtaState.LOADING
        ActionButton.showActionButton(
            text = StringResourceIds.signup_phoneEntryButton,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            onButtonClick = { ctaButtonClicked(onEvent) },
            enabled = enabled,
            loading = loading
        )
    }
}
