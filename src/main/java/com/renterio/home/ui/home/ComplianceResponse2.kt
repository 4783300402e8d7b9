/*
 * Holds a token and a compliance flow, and prints itself under the name ComplianceResponse rather
 * than its own class name.
 */
package com.renterio.home.ui.home

import com.renterio.compliance.domain.models.ComplianceFlow

data class ComplianceResponse2(
    val token: String,
    val complianceFlow: ComplianceFlow
) {
    override fun toString(): String =
        "ComplianceResponse(token=$token, complianceFlow=$complianceFlow)"
}
