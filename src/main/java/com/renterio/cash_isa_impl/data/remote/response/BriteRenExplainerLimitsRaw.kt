/*
 * Holds the account limits: three required amounts for allowance, minimum deposit and minimum
 * balance, plus the maximum withdrawal count as a plain Int from max_withdrawals_allowed.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class BriteRenExplainerLimitsRaw(
    @Json(name = "annual_allowance")
    val annualAllowance: AmountRaw,
    @Json(name = "minimum_deposit")
    val minimumDeposit: AmountRaw,
    @Json(name = "minimum_balance")
    val minimumBalance: AmountRaw,
    @Json(name = "max_withdrawals_allowed")
    val maxWithdrawals: Int
)
