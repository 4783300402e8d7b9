/*
 * Names the phone-verification buttons under the key "button_name". START_ORDER sends
 * "start_card_setup", the same value that PhoneVerificationSource.START_ORDER sends under
 * "source".
 */
package com.renterio.compliance.ui.analytics

import com.renterio.analytics.events.EventParameter

internal enum class PhoneVerificationButton(
    override val value: String
) : EventParameter {
    START_ORDER("start_card_setup"),
    CONFIRM_CODE("confirm_sms_code"),
    RESEND_SMS("resend_sms_code"),
    SEND_SMS("send_sms_code"),
    SELECT_COUNTRY("country_code_selection"),
    COUNTRY_CODE("country_code"),
    RESEND_CODE("resend_code"),
    CTA("cta");

    override val key: String
        get() = "button_name"
}
