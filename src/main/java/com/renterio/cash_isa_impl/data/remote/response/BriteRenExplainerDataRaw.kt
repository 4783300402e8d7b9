/*
 * Holds the explainer payload's three sections (rates, limits and a yearly interest calculation),
 * all non-null, so a response missing any one of them fails to parse.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BriteRenExplainerDataRaw(
    @Json(name = "interest_rates")
    val interestRates: BriteRenExplainerInterestRatesRaw,
    @Json(name = "limits")
    val limits: BriteRenExplainerLimitsRaw,
    @Json(name = "yearly_interest_calculation")
    val yearlyInterestCalculation: BriteRenExplainerInterestCalculationRaw
)
