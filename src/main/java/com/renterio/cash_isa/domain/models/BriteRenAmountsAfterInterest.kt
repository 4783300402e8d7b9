package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount

/**
 * The explainer's yearly example: the amount put in and the base, bonus and total interest it
 * earns in a year.
 */
data class BriteRenAmountsAfterInterest(
    val startingAmount: Amount,
    val baseInterestEarned: Amount,
    val bonusInterestEarned: Amount,
    val totalInterestEarned: Amount,
)
