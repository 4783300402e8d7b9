/*
 * Groups the spend accounts screen's immutable State snapshot with its Navigation effects, which
 * carry the ids each destination needs.
 */
package com.renterio.spend.ui.models

import com.renterio.spend.ui.models.spendSmarter.SpendSmarterState

sealed class SpendAccountsView {

    /**
     * Every field has a default, so State() builds a complete initial snapshot with the spotlight
     * hidden.
     */
    data class State(
        val accounts: SpendAccounts = SpendAccounts(),
        val transactions: SpendTransactions = SpendTransactions(),
        val spendSmarterState: SpendSmarterState = SpendSmarterState(),
        val onClickEvent: OnClickEvent = OnClickEvent(),
        val showSpotlight: Boolean = false,
    )

    sealed class Effect {
        /**
         * Navigation is sealed, so a when over its three targets can be exhaustive without an else
         * branch.
         */
        sealed class Navigation : Effect() {
            object LatestTransactions : Navigation()
            data class Institutions(val origin: String) : Navigation()
            data class AccountDetails(val externalAccountId: String) : Navigation()
        }
    }
}
