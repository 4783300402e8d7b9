/*
 * Carries a transfer's id and the date it is estimated to settle.
 */
package com.renterio.transfer_impl.domain.model

import java.time.LocalDate

data class TransferResponse(
    val settlementDateEstimate: LocalDate,
    val id: String,
)
