/*
 * Builds the navigation action from the subscription options screen into the subscription
 * information graph. It passes the product, optional offer and upsell source straight to
 * NavGraphSubscriptionsDirections.
 */
package com.renterio.app.features.subscription.view.fragments

import androidx.navigation.NavDirections
import com.renterio.app.NavGraphSubscriptionsDirections
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

class SubscriptionsOptionsFragmentDirections private constructor() {
    companion object {
        /**
         * Only product has a default, Product.BASIC, so callers must always pass offer, which may
         * be null, and source.
         */
        fun actionSubscriptionsOptionsFragmentToSubscriptionInformationNavGraph(product: Product = Product.BASIC,
                offer: Offer?, source: SubscriptionUpsellSource): NavDirections =
                NavGraphSubscriptionsDirections.actionSubscriptionsOptionsFragmentToSubscriptionInformationNavGraph(product,
                offer, source)
    }
}
