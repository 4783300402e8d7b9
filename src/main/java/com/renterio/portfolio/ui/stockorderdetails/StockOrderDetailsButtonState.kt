/*
 * Two states for the order details action button: tappable, or loading while a cancel request
 * runs.
 */
package com.renterio.portfolio.ui.stockorderdetails

sealed class StockOrderDetailsButtonState {
    object ReadyState: StockOrderDetailsButtonState()
    object LoadingState: StockOrderDetailsButtonState()
}
