/*
 * Immutable snapshot of the OTP screen in which only mobileNumber is required; everything else
 * defaults to an empty field, enabled resend, disabled CTA, no dialog and no snackbar.
 */
package com.renterio.onboarding.ui.common.otpentry

import androidx.annotation.StringRes
import com.renterio.ui.compose.textfield.otp.OtpTextFieldState
import app.dialog2.DialogState

internal data class State(
    val mobileNumber: String,
    val otpTextFieldState: OtpTextFieldState = OtpTextFieldState.Default("", null),
    val resendButtonState: OtpResendButtonState = OtpResendButtonState.Enabled(),
    val ctaState: OtpEntryView.CtaState = OtpEntryView.CtaState.DISABLED,
    val dialogState: DialogState? = null,
    @StringRes val snackBarErrorResId: Int? = null,
)
