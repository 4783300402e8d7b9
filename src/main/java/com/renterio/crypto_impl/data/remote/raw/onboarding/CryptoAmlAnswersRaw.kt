/*
 * Holds the five AML answers as read from JSON; each may be absent or null independently.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoAmlAnswersRaw(
    val funds_origin: AmlFundsOriginRaw?,
    val employment_status: AmlEmploymentStatusRaw?,
    val net_income: AmlNetIncomeRaw?,
    val net_worth: AmlNetWorthRaw?,
    val investment_appetite: AmlInvestmentAppetiteRaw?
)
