/*
 * Lays out the OTP entry screen as one vertical Column: title, phone-number subtitle, code field,
 * resend button and a continue button pushed to the bottom. It renders only from State and reports
 * user actions as OtpEntryEvent values through onEvent. ctaState drives several children at once:
 * LOADING disables both the field and the resend button and shows progress on the continue button,
 * while only ENABLED makes that button enabled.
 */
package com.renterio.onboarding.ui.common.otpentry

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.intro.ActionButton
import app.ui.intro.BodyText
import app.otp.OtpField
import app.otp.OtpSubtitle
import app.otp.ResendButton
import app.resources2.StringResourceIds2

@Composable
internal fun OtpEntryView(
    state: State,
    onEvent: (OtpEntryEvent) -> Unit,
    modifier: Modifier,
) {
    // Only end padding is set here; each child adds its own start padding, which lets the resend
    // button sit at 8dp while the other children use 16dp.
    Column(
        modifier = modifier
            .padding(
                end = 16.dp,
            ),
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        BodyText(
            modifier = Modifier.padding(
                start = 16.dp,
            ),
            text = StringResourceIds2.otp_title,
        )
        Spacer(modifier = Modifier.height(16.dp))
        OtpSubtitle(
            modifier = Modifier.padding(
                start = 16.dp,
            ),
            phoneNumber = state.mobileNumber,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Field events are forwarded unchanged, so whatever OtpField emits must already be an
        // OtpEntryEvent.
        OtpField(
            modifier = Modifier.padding(
                start = 16.dp,
            ),
            state = state.otpTextFieldState,
            enabled = state.ctaState != OtpEntryView.CtaState.LOADING,
            onEvent = { onEvent(it) },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Taps always emit ResendAction; resendButtonState is passed through so that ResendButton
        // can render it.
        ResendButton(
            modifier = Modifier.padding(
                start = 8.dp,
            ),
            state = state.resendButtonState,
            enabled = state.ctaState != OtpEntryView.CtaState.LOADING,
            onClick = { onEvent(OtpEntryEvent.ResendAction) },
        )
        // Takes all leftover height in the column and pushes the action button to the bottom.
        Spacer(
            modifier = Modifier.weight(
                weight = 1F,
                fill = true,
            ),
        )
        // DISABLED makes both flags false, ENABLED sets only isEnabled, and LOADING sets only
        // isLoading.
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                ),
            title = StringResourceIds2.otp_button,
            isEnabled = state.ctaState == OtpEntryView.CtaState.ENABLED,
            isLoading = state.ctaState == OtpEntryView.CtaState.LOADING,
            onClick = { onEvent(OtpEntryEvent.ContinueAction) },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
