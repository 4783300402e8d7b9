/*
 * Data class tying a subscription id to its details and current/future balance.
 */
package com.renterio.cash_isa.domain.models

data class BriteRenUserBalanceDetails(
    val subscriptionId: String,
    val details: BriteRenDetails,
    val balance: BriteRenUserBalance,
)
