/*
 * Holds four unvalidated Double rates: annual, base, bonus and penalty.
 */
package com.renterio.cash_isa.domain.models

data class BriteRenInterestRates(
    val annual: Double,
    val base: Double,
    val bonus: Double,
    val penalty: Double,
)
