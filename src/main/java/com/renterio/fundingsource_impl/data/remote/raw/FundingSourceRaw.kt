/*
 * Models a funding source as Moshi reads it from JSON, with each property bound to a snake_case
 * key through @Json.
 */
package com.renterio.fundingsource_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ten nullable properties default to null when their keys are absent, while currency,
 * createdAt and isManual are non-null with no default, so every payload must carry those three
 * keys.
 */
@JsonClass(generateAdapter = true)
data class FundingSourceRaw(
    @Json(name = "account_number") val accountNumber: String? = null,
    @Json(name = "routing_number") val routingNumber: String? = null,
    @Json(name = "iban") val iban: String? = null,
    @Json(name = "bic_swift") val bicSwift: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "institution") val institution: InstitutionRaw? = null,
    @Json(name = "mandates") val mandates: List<MandateRaw>? = null,
    @Json(name = "verification_required") val verificationRequired: Boolean? = null,
    @Json(name = "is_verified") val isVerified: Boolean? = null,
    @Json(name = "available_funds") val availableFunds: AmountRaw? = null,
    @Json(name = "currency") val currency: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "is_manual") val isManual: Boolean,
)
