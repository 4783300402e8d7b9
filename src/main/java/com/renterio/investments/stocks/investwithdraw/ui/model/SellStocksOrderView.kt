/*
 * Sealed effect hierarchy whose only concrete case navigates to a preview carrying a
 * PreviewStockProductView.
 */
package com.renterio.investments.stocks.investwithdraw.ui.model

object SellStocksOrderView {
    sealed class Effect {
        sealed class NavigateTo : Effect() {
            data class Preview(
                val previewSellStockOrder: PreviewStockProductView
            ) : NavigateTo()

        }
    }
}
