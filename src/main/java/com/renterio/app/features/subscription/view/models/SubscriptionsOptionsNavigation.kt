/*
 * Destinations the subscription options screen can ask to navigate to. These are going back,
 * starting a subscription for a chosen plan, or entering the interest-free account creation flow.
 */
package com.renterio.app.features.subscription.view.models

import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.subscription.models.AvailablePlan

sealed class SubscriptionsOptionsNavigation {

    object GoBack : SubscriptionsOptionsNavigation()

    /**
     * offer may be null. When source is omitted, it falls back to FOR_YOU.
     */
    data class StartSubscription(
        val availablePlan: AvailablePlan,
        val offer: Offer?,
        val source : SubscriptionUpsellSource = SubscriptionUpsellSource.FOR_YOU
    ) : SubscriptionsOptionsNavigation()

    object GoToInterestFreeCreationFlow : SubscriptionsOptionsNavigation()

    data class ContinueInterestFlow(val accountToCreate: CreateAccount) :
        SubscriptionsOptionsNavigation()
}
