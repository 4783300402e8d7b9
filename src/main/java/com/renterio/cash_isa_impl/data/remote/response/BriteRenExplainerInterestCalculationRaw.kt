/*
 * Holds the four amounts of the yearly interest example, from initial deposit to total interest,
 * each a required AmountRaw read from its snake_case key.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class BriteRenExplainerInterestCalculationRaw(
    @Json(name = "initial_deposit")
    val initialDeposit: AmountRaw,
    @Json(name = "base_interest_earned")
    val baseInterestEarned: AmountRaw,
    @Json(name = "bonus_interest_earned")
    val bonusInterestEarned: AmountRaw,
    @Json(name = "total_interest_earned")
    val totalInterestEarned: AmountRaw
)
