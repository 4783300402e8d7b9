/*
 * Holds a deposit result; id and referenceId are required, while the rest may be null.
 */
package com.renterio.transfer_impl.domain.model

data class DepositResponse(
    val settlementDateEstimate: String?,
    val id: String,
    val fasterPaymentMetadata: FasterPaymentMetadata?,
    val referenceId: String
)
