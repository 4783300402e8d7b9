/*
 * Raw token response; every field defaults to empty, so an instance can be built with no
 * arguments.
 */
package com.renterio.compliance.entities

import com.renterio.compliance.domain.models.ComplianceResponse
import com.renterio.utilities.empty

data class GetTokenResponseRaw(
    private val application_id: String = String.empty(),
    private val applicant_id: String = String.empty(),
    private val token: String = String.empty()
) {
    /**
     * Keeps only the token; both ids are dropped.
     */
    fun toModel() = ComplianceResponse(
        token = token
    )
}
