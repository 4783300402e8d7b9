/*
 * A screen event that carries a deeplink string and is sent as an SmsOtpEvents.
 */
package com.renterio.banks_impl.ui.otp.sms

internal data class ProceedWithLinking(
    val deeplink : String
): SmsOtpEvents
