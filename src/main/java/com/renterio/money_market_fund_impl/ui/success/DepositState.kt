/*
 * Holds a deposit id as a SuccessState, printed as Deposit(id=…).
 */
package com.renterio.money_market_fund_impl.ui.success

data class DepositState(
    val id: String
) : SuccessState {

    override fun toString(): String = "Deposit(id=$id)"
}
