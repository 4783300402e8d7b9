/*
 * Holds two AmountRaw values decoded from the cash_isa and stocks_and_shares_isa keys; both are
 * required.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InvestedRaw(
    @Json(name = "cash_isa") val briteRen: AmountRaw,
    @Json(name = "stocks_and_shares_isa") val stocksAndSharesIsa: AmountRaw
)
