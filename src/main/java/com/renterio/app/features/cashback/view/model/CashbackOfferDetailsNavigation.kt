/*
 * Defines the closed set of navigation requests the cashback offer details screen can emit. Each
 * subclass carries only the data its destination needs, so a when over them can be exhaustive.
 */
package com.renterio.app.features.cashback.view.model

import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.rallelio.sdk.purchasepath.PurchasePath

sealed class CashbackOfferDetailsNavigation {
    object GoBack : CashbackOfferDetailsNavigation()
    data class SubscriptionsDetails(
            val source: SubscriptionUpsellSource,
            val offer: Offer
    ) : CashbackOfferDetailsNavigation()

    data class CashbackRetailerTransition(
            val offer: Offer
    ) : CashbackOfferDetailsNavigation()

    /**
     * The purchase path may be null, so the handler of this request must cope with a missing one.
     */
    data class CashbackRetailerButton(
            val purchasePath: PurchasePath?
    ) : CashbackOfferDetailsNavigation()

    data class CashbackRetailerDirect(
            val url: String
    ) : CashbackOfferDetailsNavigation()

    data class TermsUrl(
            val termsUrl: String
    ) : CashbackOfferDetailsNavigation()
}
