/*
 * Combines interest rates, limits and yearly amounts after interest into one object.
 */
package com.renterio.cash_isa.domain.models

data class BriteRenExplainerData(
    val interestRates: BriteRenInterestRates,
    val limits: BriteRenLimits,
    val yearlyInterestCalculation: BriteRenAmountsAfterInterest,
)
