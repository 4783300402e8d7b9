/*
 * Holds the conditions payload: product, limits and user as nested raw types, plus the estimate
 * date kept as an unparsed string, all non-null.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BriteRenConditionsDataRaw(
    @Json(name = "product")
    val product: BriteRenProductRaw,
    @Json(name = "limits")
    val limits: BriteRenLimitsRaw,
    @Json(name = "estimate_date")
    val estimateDate: String,
    @Json(name = "user")
    val user: BriteRenUserRaw
)
