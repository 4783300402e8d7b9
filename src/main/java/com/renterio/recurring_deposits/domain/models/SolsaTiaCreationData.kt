package com.renterio.recurring_deposits.domain.models

import com.renterio.utilities.Amount
import java.time.LocalDate

/**
 * Carries no id or status, unlike SolsaTia, whose Period enum it reuses.
 */
data class SolsaTiaCreationData(
    val startDate: LocalDate,
    val amount: Amount,
    val period: SolsaTia.Period,
)
