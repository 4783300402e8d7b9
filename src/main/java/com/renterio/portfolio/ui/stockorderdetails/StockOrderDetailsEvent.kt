/*
 * One-shot screen events: two error kinds, a close request, and showing a trade confirmation from
 * a URL.
 */
package com.renterio.portfolio.ui.stockorderdetails

sealed class StockOrderDetailsEvent {
    sealed class Error : StockOrderDetailsEvent() {
        object Unspecified : Error()
        data class MessageError(val message: String?) : Error()
    }

    object Close : StockOrderDetailsEvent()
    data class ShowTradeConfirmation(val url: String) : StockOrderDetailsEvent()
}
