/*
 * Closed set of detail screens the feed can open, each carrying the identifier its record needs.
 */
package com.renterio.portfolio.ui.activityfragment

sealed class DetailsNavigation {

    sealed class OpenDetails : DetailsNavigation() {
        data class OpenStockDividendDetails(val id: String) : OpenDetails()
        data class OpenStockOrderDetails(val orderId: String) : OpenDetails()
        data class OpenFundTransactionDetails(val id: String) : OpenDetails()
    }
}
