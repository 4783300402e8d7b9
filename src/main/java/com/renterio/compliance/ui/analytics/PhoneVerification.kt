/*
 * Lists the event names for phone verification. Each constant exposes only its eventValue string,
 * which may differ from the constant name. The enum is public, unlike the other enums in this
 * package.
 */
package com.renterio.compliance.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class PhoneVerification(
    override val eventValue: String
) : AnalyticsEvents {
    CARD_SCREEN("card_screen"),
    /**
     * Card taps carry a "card_" prefix, so TAP_CONFIRM_SMS_CODE reports
     * "card_tap_confirm_sms_code". The crypto events use "crypto_" instead.
     */
    TAP_CONFIRM_SMS_CODE("card_tap_confirm_sms_code"),
    TAP_RESEND_SMS_CODE("card_tap_resend_sms_code"),
    TAP_SEND_SMS_CODE("card_tap_send_sms_code"),
    TAP_COUNTRY_CODE("card_tap_country_code_selection"),
    MOBILE_EMPTY_CHECK("mobile_number_empty_check"),
    MOBILE_FORMAT_CHECK("mobile_number_format_check"),
    CRYPTO_SCREEN("crypto_screen"),
    CRYPTO_TAP_BUTTON("crypto_tap_button"),
    CRYPTO_ERROR("crypto_error"),
    // The answer to a sent phone number, for the card and the crypto onboarding.
    CARD_ONBOARDING_PHONE_CALLBACK("card_onboarding_phone_callback"),
    CRYPTO_ONBOARDING_RESPONSE("crypto_onboarding_response")
}
