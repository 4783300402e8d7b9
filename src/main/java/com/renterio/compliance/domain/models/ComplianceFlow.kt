package com.renterio.compliance.domain.models

/**
 * Which identity captures a KYC run asks for: a document, a face video, or both
 * (see getComplianceFlow in KYCChecksKt).
 */
enum class ComplianceFlow {
    DOCUMENT,
    VIDEO,
    VIDEO_DOCUMENT
}
