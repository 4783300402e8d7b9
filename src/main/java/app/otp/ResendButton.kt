/*
 * Shows the resend action as a text button that is either clickable or disabled, with its label
 * and behavior set by the resend button state.
 */
package app.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renterio.onboarding.ui.common.otpentry.OtpResendButtonState
import q0.A1_2
import ui.button.TextButton

@Composable
fun ResendButton(
    resendButtonState: OtpResendButtonState,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // In the enabled state the click is also gated by the enabled flag, so the button can look
    // active but do nothing. In the disabled state a null timeRemaining is formatted into the
    // label as an empty string.
    when (resendButtonState) {
        is OtpResendButtonState.OtpResendButtonEnabled ->
            TextButton(
                text = stringResource(resendButtonState.stringResId),
                onClick = remember(enabled, onClick) { { if (enabled) onClick() } },
                modifier = modifier
            )
        is OtpResendButtonState.OtpResendButtonDisabled ->
            TextButton(
                text =
                    stringResource(
                        resendButtonState.stringResId,
                        resendButtonState.timeRemaining ?: ""
                    ),
                color = A1_2.a.f,
                enabled = false,
                onClick = {},
                modifier = modifier
            )
    }
}
