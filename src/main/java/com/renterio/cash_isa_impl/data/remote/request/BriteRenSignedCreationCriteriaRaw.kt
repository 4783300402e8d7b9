/*
 * Request body whose five fields are all required and non-null; the Kotlin names typeId and
 * isaValue differ from their JSON keys, account_type and estimated_value.
 */
package com.renterio.cash_isa_impl.data.remote.request

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BriteRenSignedCreationCriteriaRaw(
    @Json(name = "provider") val provider: String,
    @Json(name = "account_type") val typeId: String,
    @Json(name = "account_number") val accountNumber: String,
    @Json(name = "estimated_value") val isaValue: AmountRaw,
    @Json(name = "signature_id") val signatureId: String
)
