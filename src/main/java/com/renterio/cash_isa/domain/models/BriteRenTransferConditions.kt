/*
 * Data class pairing an account with its interest rates and an estimated settlement date.
 */
package com.renterio.cash_isa.domain.models

import java.time.LocalDate

data class BriteRenTransferConditions(
    val briteRenAccount: BriteRenProductAccount,
    val interestRates: BriteRenInterestRates,
    val settlementEstimate: LocalDate,
)
