/*
 * Holds one user's account figures as Moshi decodes them from snake_case JSON keys, keeping
 * amounts as AmountRaw and interest rates as a nested object.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null without a default, so the generated adapter rejects a missing or null
 * key.
 */
@JsonClass(generateAdapter = true)
data class BriteRenUserRaw(
    @Json(name = "balance")
    val balance: AmountRaw,
    @Json(name = "maximum_deposit")
    val maximumDeposit: AmountRaw,
    @Json(name = "limit_to_minimum")
    val limitToMinimum: AmountRaw,
    @Json(name = "withdrawals_remaining")
    val withdrawalsRemaining: Int,
    @Json(name = "current_year")
    val currentYear: Int,
    @Json(name = "interest_rates")
    val interestRates: BriteRenInterestRatesRaw,
)
