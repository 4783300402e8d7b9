/*
 * Navigation outcomes of the success screen; both product-carrying variants hold the
 * StockProductView to open.
 */
package com.renterio.investments.onBoarding.ui.step.success

import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView

sealed class SuccessEvent {
    sealed class Navigation : SuccessEvent() {
        /**
         * Carries no data, unlike the other two variants.
         */
        object NoNavigation : Navigation()
        data class FirstInvestmentSplash(
            val stockProductView: StockProductView
        ) : Navigation()

        data class DefineStockOrder(
            val stockProductView: StockProductView
        ) : Navigation()
    }
}
