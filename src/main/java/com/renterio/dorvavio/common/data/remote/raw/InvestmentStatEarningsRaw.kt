/*
 * Holds an earnings figure with change, amount and currency, each defaulting when its key is
 * missing.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentStatEarningsRaw(
    val change: InvestmentStatEarningsChangeRaw = InvestmentStatEarningsChangeRaw(),
    val amount: Double = 0.0,
    val currency: String = "",
)
