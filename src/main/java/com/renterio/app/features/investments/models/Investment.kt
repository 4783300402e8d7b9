/*
 * Gathers one investment's account, amounts, quantity and history, with performance as a number.
 */
package com.renterio.app.features.investments.models

import com.renterio.utilities.Amount

/**
 * No field has a default, so every value must be supplied.
 */
data class Investment(
    val product: String,
    val investorSince: String,
    val performance: Double,
    val flavor: String,
    val account: InvestmentAccount,
    val displayName: String,
    val active: Boolean,
    val earnings: Amount,
    val quantity: Quantity,
    val id: String,
    val balance: Amount,
    val feedId: String,
    val history: History
)
