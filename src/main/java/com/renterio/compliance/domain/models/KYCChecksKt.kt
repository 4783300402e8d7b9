/*
 * Chooses a ComplianceFlow based on which checks a list contains.
 */
@file:JvmName("KYCChecksKt")

package com.renterio.compliance.domain.models

fun List<KYCChecks>.getComplianceFlow(): ComplianceFlow {
    val withDocument = KYCChecks.DOCUMENT in this
    val withVideo = KYCChecks.FACIAL in this
    return if (withDocument && withVideo) {
        ComplianceFlow.VIDEO_DOCUMENT
    } else if (withVideo) {
        ComplianceFlow.VIDEO
    } else if (withDocument) {
        ComplianceFlow.DOCUMENT
    } else {
        // An empty list, or one with neither check, falls back to the combined VIDEO_DOCUMENT
        // flow.
        ComplianceFlow.VIDEO_DOCUMENT
    }
}
