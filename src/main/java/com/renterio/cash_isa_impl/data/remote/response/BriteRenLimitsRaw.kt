package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reads the same JSON keys as BriteRenExplainerLimitsRaw, but exposes them as minDeposit and
 * minBalance. All four are required.
 */
@JsonClass(generateAdapter = true)
data class BriteRenLimitsRaw(
    @param:Json(name = "annual_allowance") val annualAllowance: AmountRaw,
    @param:Json(name = "minimum_deposit") val minDeposit: AmountRaw,
    @param:Json(name = "minimum_balance") val minBalance: AmountRaw,
    @param:Json(name = "max_withdrawals_allowed") val maxWithdrawalsAllowed: Int,
)
