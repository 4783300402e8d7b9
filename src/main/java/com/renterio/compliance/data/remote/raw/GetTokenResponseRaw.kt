/*
 * Reads the token response JSON, where each field defaults to an empty string if its key is
 * missing, and turns it into a ComplianceResponse.
 */
package com.renterio.compliance.data.remote.raw
import com.renterio.compliance.domain.models.ComplianceResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTokenResponseRaw(
    @Json(name = "application_id") val applicationId: String = "",
    @Json(name = "applicant_id") val applicantId: String = "",
    val token: String = ""
) {
    // Only the token is kept in the domain response.
    fun mapToDomain(): ComplianceResponse = ComplianceResponse(token)
}
