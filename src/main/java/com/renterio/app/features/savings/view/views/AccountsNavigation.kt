/*
 * Lists the destinations the accounts screen can navigate to as a closed set of subtypes, so a
 * when over them can cover every case without an else branch. Subtypes that need no data are
 * singleton objects, and the rest carry the pocket, account, mode or upsell source their
 * destination needs.
 */
package com.renterio.app.features.savings.view.views

import android.view.View
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

/**
 * Being internal, these events can only be used inside this module.
 */
internal sealed class AccountsNavigation {

    data class Upsell(val source: SubscriptionUpsellSource) : AccountsNavigation()

    /**
     * Holds a View as well as the pocket, so keeping this event alive also keeps that view in
     * memory, and the same holds for CashbackPocket.
     */
    data class PocketDetails(
        val pocketState: PocketState,
        val pocket: Pocket,
        val view: View
    ) : AccountsNavigation()

    data class CashbackPocket(
        val pocketState: PocketState,
        val pocket: Pocket,
        val view: View
    ) : AccountsNavigation()

    data class BudgetControlPocket(val pocket: Pocket) : AccountsNavigation()

    object CreatePocket : AccountsNavigation()

    object CreateRestrictedInterestPocket : AccountsNavigation()

    data class CreateDefaultInterestPocket(val defaultAccount: CreateAccount) :
        AccountsNavigation()

    object CashbackOffers : AccountsNavigation()

    data class WithdrawDeposit(val mode: WithdrawDepositMode) : AccountsNavigation()

    data class InterestTermsNavigationEvent(val account: CreateAccount) : AccountsNavigation()

    object GoBack : AccountsNavigation()
}
