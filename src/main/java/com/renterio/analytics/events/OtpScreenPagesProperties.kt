/*
 * Two OTP verification pages as event parameters sharing key "page_name"; each entry supplies its
 * value.
 */
package com.renterio.analytics.events

enum class OtpScreenPagesProperties(
    override val value: String
) : EventParameter {

    TOUCH("funding_touch_otp_approve"),
    SMS("funding_sms_code_verification");

    override val key: String get() = "page_name"
}
