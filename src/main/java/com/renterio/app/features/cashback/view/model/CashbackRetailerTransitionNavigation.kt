/*
 * Two navigation targets: open the given offer URL string, or go back.
 */
package com.renterio.app.features.cashback.view.model

sealed class CashbackRetailerTransitionNavigation {
    data class OfferUrl(val offerUrl: String) : CashbackRetailerTransitionNavigation()
    object GoBack : CashbackRetailerTransitionNavigation()
}
