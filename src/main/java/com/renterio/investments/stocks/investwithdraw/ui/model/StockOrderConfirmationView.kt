/*
 * Declares a sealed Effect whose only case, Done, carries a churn flag.
 */
package com.renterio.investments.stocks.investwithdraw.ui.model

class StockOrderConfirmationView {
    sealed class Effect {
        data class Done(
            val isChurn: Boolean
        ) : Effect()
    }
}
