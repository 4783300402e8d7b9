/*
 * Navigation events from the budget transfer overview: go back, open subscription details for an
 * upsell source, or show interest pocket terms for an account to create.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

sealed class BudgetControlTransferOverviewNavigation {
    object GoBack : BudgetControlTransferOverviewNavigation()
    data class SubscriptionsDetails(val source: SubscriptionUpsellSource) : BudgetControlTransferOverviewNavigation()
    data class InterestPocketTCs(val accountToCreate: CreateAccount) : BudgetControlTransferOverviewNavigation()
}
