/*
 * Groups deposit statistics; every field is nullable and defaults to null, so any may be absent.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.Amount

data class Metrics(
    val depositFrequency: String? = null,
    val monthDepositTotal: Amount? = null,
    val depositTotal: Amount? = null,
    val averageDeposit: Amount? = null,
    val totalCreditedInterest: Amount? = null
)
