/*
 * Immutable record of one fund order: type, status, source and destination, units, textual
 * timestamps, and requested versus confirmed sell amounts.
 */
package com.renterio.portfolio.domain.models

import com.renterio.utilities.Amount

data class AlvoNia(
    val orderType: AlvoNiaType,
    val status: FundStatus,
    val logo: String,
    val destination: String,
    val source: String,
    val units: Double,
    val completionEstimate: String,
    val createdAt: String,
    val completedAt: String,
    val amount: Amount,
    val sellAmountRequested: Amount,
    val sellAmountConfirmed: Amount,
)
