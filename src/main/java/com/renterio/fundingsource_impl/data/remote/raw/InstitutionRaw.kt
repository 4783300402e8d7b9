/*
 * Describes the institution nested in a funding source, bound to snake_case JSON keys.
 */
package com.renterio.fundingsource_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * logo, displayName and name default to null, while the three non-null Boolean capability flags
 * have no defaults.
 */
@JsonClass(generateAdapter = true)
data class InstitutionRaw(
    @Json(name = "logo") val logo: String? = null,
    @Json(name = "primary_color") val primaryColor: String?,
    @Json(name = "display_name") val displayName: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "is_open_banking") val isOpenBanking: Boolean,
    @Json(name = "faster_payments_supported") val fasterPaymentsSupported: Boolean,
    @Json(name = "vrp_supported") val vrpSupported: Boolean,
)
