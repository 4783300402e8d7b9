/*
 * An immutable screen snapshot; by default the name and stock are empty and every flag is false
 * until loaders copy values in.
 */
package com.renterio.investments.onBoarding.ui.step.success

import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView

data class SuccessViewState(
    val userFullName: String = "",
    val stockProductView: StockProductView = StockProductView("", ""),
    val canBuyStock: Boolean = false,
    val hasInstantDeposits: Boolean = false,
    val isCtaLoading: Boolean = false
)
