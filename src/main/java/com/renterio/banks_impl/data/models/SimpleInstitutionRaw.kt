/*
 * Carries an institution record's display name, logo, transfer method and default consent
 * duration, mapped from snake_case JSON keys. Absent keys fall back to String() or 0.
 */
package com.renterio.banks_impl.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SimpleInstitutionRaw(
    @Json(name = "display_name")
    val displayName: String? = String(),
    @Json(name = "logo")
    val logo: String? = String(),
    @Json(name = "transfer_method")
    val transferMethod: String? = String(),
    @Json(name = "default_consent_duration")
    val defaultConsentDuration: Int? = 0
)
