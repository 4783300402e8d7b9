/*
 * Shows a six-character OTP entry field whose edits reach the caller only while enabled is true.
 */
package app.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renterio.ui.compose.textfield.otp.OtpTextFieldState
import com.renterio.ui.compose.textfield.otp.OtpTextFieldWithAssistiveText

@Composable
fun OtpField(
    otpTextFieldState: OtpTextFieldState,
    enabled: Boolean,
    onOtpTextChange: (String) -> Unit,
    modifier: Modifier
) {
    OtpTextFieldWithAssistiveText(
        otpTextFieldState = otpTextFieldState,
        onValueChange =
            remember(enabled, onOtpTextChange) {
                { text: String -> if (enabled) onOtpTextChange(text) }
            },
        modifier = modifier,
        otpLength = 6
    )
}
