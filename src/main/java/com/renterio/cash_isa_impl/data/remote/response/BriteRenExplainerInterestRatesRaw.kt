/*
 * Holds the four interest rates as raw strings, read unparsed from their JSON keys; annual comes
 * from variable_annual_interest_rate.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class BriteRenExplainerInterestRatesRaw(
    @Json(name = "variable_annual_interest_rate")
    val annual: String,
    @Json(name = "base_interest_rate")
    val base: String,
    @Json(name = "bonus_interest_rate")
    val bonus: String,
    @Json(name = "penalty_interest_rate")
    val penalty: String
)
