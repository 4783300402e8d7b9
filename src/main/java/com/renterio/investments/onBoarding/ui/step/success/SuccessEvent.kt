package com.renterio.investments.onBoarding.ui.step.success

import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView

sealed class SuccessEvent {
    sealed class NavigationEvent : SuccessEvent() {
        /**
         * Lets an event report that no screen change is needed.
         */
        object NoNavigation : NavigationEvent()
        data class FirstInvestmentSplash(
            val stockProductView: StockProductView
        ) : NavigationEvent()

        data class DefineStockOrder(
            val stockProductView: StockProductView
        ) : NavigationEvent()
    }
}
