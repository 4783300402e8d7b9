/*
 * Maps the user payload onto seven non-null properties, each read from the key in its @Json
 * annotation. The interest rate stays a String, withdrawalsRemaining is an Int, and the rest are
 * nested objects.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserRaw(
    @Json(name = "actions")
    val actionsRaw: ActionsRaw,
    @Json(name = "balance")
    val balanceRaw: BalanceRaw,
    @Json(name = "current_interest_rate")
    val currentInterestRate: String,
    @Json(name = "dates")
    val datesRaw: DatesRaw,
    @Json(name = "interest_breakdown")
    val interestBreakdownRaw: InterestBreakdownRaw,
    @Json(name = "isa_allowance")
    val isaAllowanceRaw: IsaAllowanceRaw,
    @Json(name = "withdrawals_remaining")
    val withdrawalsRemaining: Int
)
