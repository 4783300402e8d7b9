/*
 * Lists two identity checks and maps a list of requested checks to the ComplianceFlow that covers
 * them.
 */
package com.renterio.app.features.home.model.kyc

import com.renterio.compliance.models.ComplianceFlow

enum class KYCChecks {
    DOCUMENT,
    FACIAL,
}

/**
 * An empty list, or one with neither check, falls to the else branch and gets the same flow as
 * both checks together.
 */
fun List<KYCChecks>.getComplianceFlow() =
        when {
            contains(KYCChecks.DOCUMENT) && contains(KYCChecks.FACIAL) -> ComplianceFlow.VIDEO_DOCUMENT
            contains(KYCChecks.FACIAL) -> ComplianceFlow.VIDEO
            contains(KYCChecks.DOCUMENT) -> ComplianceFlow.DOCUMENT
            else -> ComplianceFlow.VIDEO_DOCUMENT
        }
