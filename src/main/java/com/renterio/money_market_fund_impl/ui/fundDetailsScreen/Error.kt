/*
 * Holds the retry callback for an error; by default it does nothing.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

internal data class Error(
    val onTryAgainClicked: () -> Unit = {}
)
