/*
 * Immutable record pairing an amount with a product, its repeat Period, an ACTIVE or INACTIVE
 * Status and the next transfer date.
 */
package com.renterio.recurring_deposits.domain.models

import com.renterio.utilities.Amount
import java.time.LocalDate

data class SolsaTia(
    val id: String,
    val productId: String,
    val amount: Amount,
    val period: Period,
    val status: Status,
    val nextTransferDate: LocalDate,
) {
    enum class Period {
        ONE_TIME,
        WEEKLY,
        FORTNIGHTLY,
        MONTHLY;
    }

    enum class Status {
        ACTIVE,
        INACTIVE;
    }
}
