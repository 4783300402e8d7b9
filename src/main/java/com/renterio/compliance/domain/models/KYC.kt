/*
 * Holds a KYC status, required checks, optional info and check errors, and derives the
 * verification flow from the checks.
 */
package com.renterio.compliance.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KYC(
    val status: KYCStatus = KYCStatus.VERIFIED,
    val checks: List<KYCChecks> = emptyList(),
    val info: KYCInfo? = null,
    val errors: List<KYCError> = emptyList()
) {
    val complianceFlow get() = checks.getComplianceFlow()
}
