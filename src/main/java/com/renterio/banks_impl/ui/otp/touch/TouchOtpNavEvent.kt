package com.renterio.banks_impl.ui.otp.touch

/**
 * The touch OTP screen's one-off events: on to the SMS code screen ([NavigateToSmsOtpScreen]) or
 * on with the linking ([ProceedWithLinking]), each by the deep link that the bank's answer gives,
 * or the authentication failed ([OtpFailed]), which the screen shows as an error.
 */
internal sealed interface TouchOtpNavEvent

internal object OtpFailed : TouchOtpNavEvent
