/*
 * Defines the closed set of destinations the home page can navigate to, where singleton objects
 * mark targets that need no data and data classes carry the identifiers or models the destination
 * needs. Because the class is sealed, a `when` over an action can be exhaustive without an `else`
 * branch.
 */
package com.renterio.app.features.home.view.model

import com.renterio.app.features.home.model.kyc.KYCError
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

sealed class HomePageNavigationAction {
    /**
     * Every parameter has a default, so a bare instance names no account or link and still sets
     * forceReAuthFlow to true.
     */
    data class LinkedAccountNavigationAction(
        val externalAccountId: String? = null,
        val linkId: String? = null,
        val forceReAuthFlow: Boolean = true,
    ) : HomePageNavigationAction()

    /**
     * The object variants are singletons, so two references to one of them are always equal, while
     * the data class variants compare by their fields.
     */
    object BudgetControlIntroNavigationAction : HomePageNavigationAction()
    object BudgetControlSetupGetStartedNavigationAction : HomePageNavigationAction()
    data class BudgetControlSetupYourIncomeNavigationAction(val bankName: String) : HomePageNavigationAction()
    object BudgetControlOverviewNavigationAction : HomePageNavigationAction()
    object SavingsNavigationAction : HomePageNavigationAction()
    object InvestmentsNavigationAction : HomePageNavigationAction()
    object NewNativeInvestmentsNavigationAction : HomePageNavigationAction()

    /**
     * Data class equality compares the list contents and order, so two actions with the same ids
     * in a different order are not equal.
     */
    data class LinkedAccountsNavigationAction(val externalAccountsOrder: List<String>) : HomePageNavigationAction()

    object NewBankAccountNavigationAction : HomePageNavigationAction()

    data class RegularNavigationAction(val id: String) : HomePageNavigationAction()

    object RegularsNavigationAction : HomePageNavigationAction()

    data class SubscriptionNavigationAction(val upsell: SubscriptionUpsellSource): HomePageNavigationAction()

    object CloseAppNavigationAction: HomePageNavigationAction()

    data class EnergySwitchNavigationAction(val recommendationId: String): HomePageNavigationAction()

    object LoansNavigationAction: HomePageNavigationAction()

    object LostMoneyNavigationAction: HomePageNavigationAction()

    data class PocketNavigationAction(val pocket: Pocket): HomePageNavigationAction()

    object CreatePocketNavigationAction: HomePageNavigationAction()

    object BrainNavigationAction: HomePageNavigationAction()

    object InviteNavigationAction: HomePageNavigationAction()

    /**
     * Nothing here stops the error list from being empty.
     */
    data class KycErrorsNavigationAction(val errors: List<KYCError>): HomePageNavigationAction()

    object KycNeededNavigationAction: HomePageNavigationAction()

    object KycUnderReviewNavigationAction: HomePageNavigationAction()
}
