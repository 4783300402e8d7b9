/*
 * Immutable screen state whose defaults describe loading, no error and three allowed withdrawals.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals

data class State(
    val isLoading: Boolean = true,
    val hasError: Boolean =false,
    val withdrawalsRemaining: Int = 0,
    val maxWithdrawalsAllowed: Int = 3,
    val currentInterestRate: Double = 0.0,
    val punishmentRate: Double = 0.0,
)
