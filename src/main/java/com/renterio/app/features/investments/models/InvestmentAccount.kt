/*
 * Holds one investment account's balances, earnings, tax relief, quantity, history and descriptive
 * strings as an immutable value.
 */
package com.renterio.app.features.investments.models

import com.renterio.utilities.Amount
import com.renterio.utilities.empty

/**
 * Every property is private and has a default, so a no-argument call yields empty strings, default
 * Amount, History, Quantity and Account objects, empty lists, false and 0.0.
 */
data class InvestmentAccount(
    private val holdings: List<List<String>> = listOf(),
    private val depositTotal: Amount = Amount(),
    private val feedId: String = String.empty(),
    private val account: Account = Account(),
    private val balance: Amount = Amount(),
    private val pendingTransactions: List<Any> = listOf(),
    private val active: Boolean = false,
    private val id: String = String.empty(),
    private val flavor: String = String.empty(),
    private val product: String = String.empty(),
    private val history: History = History(),
    private val earnings: Amount = Amount(),
    private val quantity: Quantity = Quantity(),
    private val totalTaxRelief: Amount = Amount(),
    private val performance: Double = 0.0,
    private val displayName: String = String.empty(),
    private val investorSince: String = String.empty(),
)
