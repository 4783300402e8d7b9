/*
 * These are the user actions the SMS code screen passes up: a change to the typed code, and
 * Continue.
 */
package com.renterio.banks_impl.ui.otp.sms

internal sealed interface SmsOtpAction {

    object Dismiss : SmsOtpAction

    data class UpdateSmsOtp(val smsOtp : String) : SmsOtpAction
}
