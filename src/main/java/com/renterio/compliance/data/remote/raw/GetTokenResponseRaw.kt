package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * Any field that is absent from the response falls back to an empty string.
 */
@JsonClass(generateAdapter = true)
data class GetTokenResponseRaw(
    val application_id: String = "",
    val applicant_id: String = "",
    val token: String = ""
)
