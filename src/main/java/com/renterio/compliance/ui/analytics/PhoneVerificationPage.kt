/*
 * Names the phone-verification pages under the key "page_name". PHONE_NUMBER sends
 * "enter_mobile_number", which PhoneVerificationSource.PHONE_NUMBER also sends, but under
 * "source".
 */
package com.renterio.compliance.ui.analytics

import com.renterio.analytics.events.EventParameter

internal enum class PhoneVerificationPage(
    override val value: String
) : EventParameter {
    PHONE_NUMBER("enter_mobile_number"),
    SMS_CODE("enter_sms_code"),
    ONBOARDING_PHONE_NUMBER("onboarding_phone_number"),
    ONBOARDING_SMS_CODE("onboarding_sms_code"),
    ONBOARDING("onboarding");

    override val key: String
        get() = "page_name"
}
