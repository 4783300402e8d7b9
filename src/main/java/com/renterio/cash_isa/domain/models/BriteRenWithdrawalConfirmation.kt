/*
 * Data class holding a withdrawal's id, its amount and an estimated completion date.
 */
package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount
import java.time.LocalDate

data class BriteRenWithdrawalConfirmation(
    val id: String,
    val completionEstimate: LocalDate,
    val withdrawalAmount: Amount,
)
