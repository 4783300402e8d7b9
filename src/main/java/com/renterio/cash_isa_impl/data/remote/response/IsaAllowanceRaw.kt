/*
 * Combines an InvestedRaw breakdown, an invested total, a remaining amount and a TaxYearRaw into
 * one object, all required and non-null, decoded from JSON keys.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IsaAllowanceRaw(
    @Json(name = "invested") val investedRaw: InvestedRaw,
    @Json(name = "invested_total") val investedTotal: AmountRaw,
    @Json(name = "remaining") val remaining: AmountRaw,
    @Json(name = "tax_year") val taxYearRaw: TaxYearRaw
)
