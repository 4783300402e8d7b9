/*
 * Defines the closed set of actions for an OTP entry screen (navigation, resend, text edits,
 * countdown ticks and finish, snackbar acknowledgement, help), so a when over them can be
 * exhaustive.
 */
package com.renterio.onboarding.ui.common.otpentry

internal sealed interface OtpEntryAction {

    data object Back : OtpEntryAction

    data object Continue : OtpEntryAction

    data object Resend : OtpEntryAction

    data class OtpTextChange(val otp: String) : OtpEntryAction

    data class CountDownTimerChange(val remainingTime: Long) : OtpEntryAction

    data object CountDownTimerFinish : OtpEntryAction

    data object ErrorSnackBarShown : OtpEntryAction

    data object Help : OtpEntryAction
}
