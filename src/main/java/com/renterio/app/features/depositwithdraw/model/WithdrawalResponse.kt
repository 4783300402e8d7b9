/*
 * Pairs a withdrawal's settlement date estimate with its id.
 */
package com.renterio.app.features.depositwithdraw.model

data class WithdrawalResponse(
    val settlementDateEstimate: String,
    val id: String
)
