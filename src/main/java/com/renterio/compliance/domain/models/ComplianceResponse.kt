/*
 * Wraps a single token string for a compliance result.
 */
package com.renterio.compliance.domain.models

data class ComplianceResponse(
    val token: String
)
