/*
 * Groups the subscription options actions as a sealed hierarchy, so a when over them can be
 * exhaustive.
 */
package com.renterio.app.features.subscription.view.models

import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.subscription.models.Product

sealed class SubscriptionOptionsActions {
    object GoBack : SubscriptionOptionsActions()

    object GoToInterestFreeCreationFlow : SubscriptionOptionsActions()

    data class ContinueInterestFlow(
        val accountToCreate: CreateAccount,
    ) : SubscriptionOptionsActions()

    /**
     * The offer may be null, and the source defaults to FOR_YOU when it is not given.
     */
    data class StartSubscription(
        val product: Product,
        val offer: Offer?,
        val source: SubscriptionUpsellSource = SubscriptionUpsellSource.FOR_YOU,
    ) : SubscriptionOptionsActions()
}
