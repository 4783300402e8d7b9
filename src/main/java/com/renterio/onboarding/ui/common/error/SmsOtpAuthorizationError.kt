/*
 * Lists the four kinds of failure that an SMS one-time-code authorization can report.
 */
package com.renterio.onboarding.ui.common.error

enum class SmsOtpAuthorizationError {
    INVALID_PHONE_NUMBER,
    NO_REMAINING_ATTEMPTS,
    GENERIC_ERROR,
    SMS_PROVIDER_ERROR,
}
