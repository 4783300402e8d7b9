/*
 * Compliance failure outcomes; ComplianceErrorKt maps HTTP statuses onto these values.
 */
package com.renterio.compliance.domain.models

enum class ComplianceError {
    ALREADY_VERIFIED,
    PENDING_CHECKS,
    UNAUTHORIZED,
    BAD_REQUEST,
    UNKNOWN
}
