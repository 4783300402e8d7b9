package com.renterio.compliance.ui.analytics

import com.renterio.analytics.events.EventParameter

/**
 * Its single value goes under the "other" key, not a page or button key.
 */
internal enum class PhoneVerificationOther(
    override val value: String
) : EventParameter {
    CHECK_RESULT("check_result");

    override val key: String
        get() = "other"
}
