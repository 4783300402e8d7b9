/*
 * A closed set of actions: go back with no data, or move on carrying a subscription view, an offer
 * URL, or an account to create. Because the set is sealed, a when over it can be exhaustive.
 */
package com.renterio.app.features.subscription.view.models

import com.renterio.app.features.savings.models.CreateAccount

sealed class StartSubscriptionActions {
    object GoBack : StartSubscriptionActions()
    data class GoNext(val subscriptionView: SubscriptionView) : StartSubscriptionActions()
    data class CashbackRetailer(val offerUrl: String): StartSubscriptionActions()
    data class BudgetControlTerms(val accountToCreate: CreateAccount): StartSubscriptionActions()
}
