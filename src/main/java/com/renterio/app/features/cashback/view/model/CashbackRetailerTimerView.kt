/*
 * Pairs a counter's percentage, as an Int, with the counter text to display.
 */
package com.renterio.app.features.cashback.view.model

data class CashbackRetailerTimerView(
    val counterPercentage: Int,
    val counterValue: String
)
