/*
 * Holds the immutable screen state: the institution name, the entered code and the Continue button
 * mode, starting empty and disabled.
 */
package com.renterio.banks_impl.ui.otp.sms

internal data class SmsOtpState(
    val institutionName : String = "",
    val smsOtp : String = "",
    val ctaState : CtaState = CtaState.DISABLED
) {
    override fun toString(): String =
        "State(institutionName=$institutionName, smsOtp=$smsOtp, ctaState=$ctaState)"
}
