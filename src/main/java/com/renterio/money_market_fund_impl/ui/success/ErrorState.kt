/*
 * Carries the retry callback for the error view, defaulting to a no-op.
 */
package com.renterio.money_market_fund_impl.ui.success

data class ErrorState(
    val onTryAgainClicked: () -> Unit = { }
) {

    override fun toString(): String = "Error(onTryAgainClicked=$onTryAgainClicked)"
}
