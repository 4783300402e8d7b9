/*
 * Reports values under the key "source". Each value here also appears in PhoneVerificationButton
 * or PhoneVerificationPage.
 */
package com.renterio.compliance.ui.analytics

import com.renterio.analytics.events.EventParameter

internal enum class PhoneVerificationSource(
    override val value: String
) : EventParameter {
    START_ORDER("start_card_setup"),
    PHONE_NUMBER("enter_mobile_number"),
    CONFIRM_CODE("confirm_sms_code");

    override val key: String
        get() = "source"
}
