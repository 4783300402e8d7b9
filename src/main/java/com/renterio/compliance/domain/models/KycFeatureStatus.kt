/*
 * Status values a KYC feature can report, kept through code shrinking.
 */
package com.renterio.compliance.domain.models

import androidx.annotation.Keep

@Keep
enum class KycFeatureStatus {
    ACTION_REQUIRED,
    PENDING,
    VERIFIED,
    UNKNOWN,
    AWAITING,
}
