/*
 * Pairs a token with a compliance flow as a value that can be used as a home destination.
 */
package com.renterio.home.ui.home

import com.renterio.compliance.domain.models.ComplianceFlow

data class Compliance(
    val token: String,
    val complianceFlow: ComplianceFlow
) : HomeDestination
