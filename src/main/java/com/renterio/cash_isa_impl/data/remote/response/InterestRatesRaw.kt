/*
 * Holds four interest rates decoded from JSON as strings rather than numbers; every field is
 * required and none may be null.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InterestRatesRaw(
    @Json(name = "base_interest_rate") val baseInterestRate: String,

    @Json(name = "bonus_interest_rate") val bonusInterestRate: String,

    @Json(name = "penalty_interest_rate") val penaltyInterestRate: String,

    @Json(name = "variable_annual_interest_rate") val variableAnnualInterestRate: String
)
