/*
 * Carries a deposit's settlement estimate, id and authentication URI.
 */
package com.renterio.app.features.depositwithdraw.model

data class DepositResponse(
    val settlementDateEstimate: String,
    val id: String,
    val authenticationUri: String
)
