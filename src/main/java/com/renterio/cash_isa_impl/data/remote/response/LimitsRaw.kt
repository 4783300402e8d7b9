/*
 * Holds the account limits read from JSON: three AmountRaw values and a withdrawal count, each
 * bound to the snake_case key in its @Json annotation.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitsRaw(
    @Json(name = "annual_allowance")
    val annualAllowance: AmountRaw,
    @Json(name = "max_withdrawals_allowed")
    val maxWithdrawalsAllowed: Int,
    @Json(name = "minimum_balance")
    val minimumBalance: AmountRaw,
    @Json(name = "minimum_deposit")
    val minimumDeposit: AmountRaw
)
