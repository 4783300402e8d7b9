/*
 * Android Studio previews render OtpEntryScreen in four fixed states: a typed code, a resend
 * button on its timer, a field error and a session-expired dialog. Each preview builds a State
 * with the same mobile number and passes an empty onEvent, so any event raised in the preview is
 * dropped. @PreviewScreenSizes renders each preview across the standard set of device sizes. Two
 * composable lambdas chain a SnackbarHost to an error-styled SnackBar.
 */
package com.renterio.onboarding.ui.common.otpentry

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.renterio.ui.compose.textfield.otp.OtpTextFieldState
import com.renterio.ui.compose.toast.SnackBarState
import app.dialog2.DialogState
import app.resources2.StringResourceIds2
import snackbar.SnackBar

internal object OtpEntryPreviews {

    /**
     * Draws every SnackbarData with the ERROR style, whatever its message.
     */
    internal val snackBarPreviewLambda = @Composable { snackbarData: SnackbarData ->
        SnackBar(
            data = snackbarData,
            state = SnackBarState.ERROR,
        )
    }

    /**
     * Hosts snackbars from the given SnackbarHostState and hands each to snackBarPreviewLambda, so
     * they all appear as errors.
     */
    internal val textFieldPreviewLambda = @Composable { it: SnackbarHostState ->
        SnackbarHost(
            hostState = it,
            snackbar = snackBarPreviewLambda,
        )
    }

    @PreviewScreenSizes
    @Preview(
        name = "OTP field with typed value",
        showBackground = true,
    )
    @Composable
    fun OtpInteractivePreview() {
        // Six digits are typed, but ctaState keeps its DISABLED default because it is not set
        // here.
        OtpEntryScreen(
            initialState = State(
                mobileNumber = "+44 123 456 7890",
                otpTextFieldState = OtpTextFieldState.Default("123456", null),
            ),
            onEvent = {},
        )
    }

    @PreviewScreenSizes
    @Preview(
        name = "Send new code disabled (timer)",
        showBackground = true,
    )
    @Composable
    fun OtpIsSendCodeDisabledPreview() {
        // timeRemaining is passed as preformatted text ("0:59"), so nothing in this preview counts
        // down.
        OtpEntryScreen(
            initialState = State(
                mobileNumber = "+44 123 456 7890",
                otpTextFieldState = OtpTextFieldState.Default("", null),
                resendButtonState = OtpResendButtonState.Disabled(
                    StringResourceIds2.otp_resendButtonTimer,
                    "0:59",
                ),
            ),
            onEvent = {},
        )
    }

    @PreviewScreenSizes
    @Preview(
        name = "Status = ERROR",
        showBackground = true,
    )
    @Composable
    fun OtpErrorPreview() {
        // Error variant with an empty code and the too-many-requests message resource in place of
        // the default null.
        OtpEntryScreen(
            initialState = State(
                mobileNumber = "+44 123 456 7890",
                otpTextFieldState = OtpTextFieldState.Error("", StringResourceIds2.otp_errorTooManyRequests),
            ),
            onEvent = {},
        )
    }

    @PreviewScreenSizes
    @Preview(
        name = "Session expired dialog",
        showBackground = true,
    )
    @Composable
    fun OtpSessionExpiredPreview() {
        // A non-null dialogState carries the session-expired texts, and its button callback does
        // nothing.
        OtpEntryScreen(
            initialState = State(
                mobileNumber = "+44 123 456 7890",
                otpTextFieldState = OtpTextFieldState.Default("123456", null),
                dialogState = DialogState(
                    title = StringResourceIds2.sessionExpired_title,
                    content = StringResourceIds2.sessionExpired_content,
                    button = StringResourceIds2.sessionExpired_button,
                    onButtonClick = {},
                ),
            ),
            onEvent = {},
        )
    }
}
