package com.renterio.compliance.ui.analytics

import com.renterio.analytics.events.EventParameter

/**
 * Its single value goes under the "other" key, not a page or button key.
 */
internal enum class PhoneVerificationOther(
    override val value: String
) : EventParameter {
    CHECK_RESULT("check_result"),
    ONBOARDING_PHONE_NUMBER("onboarding_phone_number"),
    CHECK_PHONE_NUMBER("check_phone_number");

    /**
     * Whether the backend took the onboarding phone number, sent under the same "other" key.
     */
    class CheckOnboardingPhone(isAccepted: Boolean) : EventParameter {
        override val value: String = isAccepted.toString()
        override val key: String
            get() = "other"
    }

    override val key: String
        get() = "other"
}
