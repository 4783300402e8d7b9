/*
 * Holds four amounts describing one year of interest, each bound to a snake_case JSON key, and
 * asks Moshi for a dedicated adapter, under which every field is required.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YearlyInterestCalculationRaw(
    @Json(name = "base_interest_earned")
    val baseInterestEarned: AmountRaw,
    @Json(name = "bonus_interest_earned")
    val bonusInterestEarned: AmountRaw,
    @Json(name = "initial_deposit")
    val initialDeposit: AmountRaw,
    @Json(name = "total_interest_earned")
    val totalInterestEarned: AmountRaw
)
