/*
 * Defines the spend overview screen's contract: one immutable State that joins each section's
 * sub-state with screen-level visibility flags, and an Effect hierarchy for one-off navigation
 * events. Effects are grouped under section navigation and spend-smarter navigation, so a handler
 * can branch on the group first.
 */
package com.renterio.spend.ui.models

import com.renterio.spend.ui.models.alneNia.AlneNiaState
import com.renterio.spend.ui.models.spendSmarter.SpendSmarterState

class SpendView {
    data class State(
        val isSpendTrackerVisible: Boolean = false,
        val isErrorScreenVisible: Boolean = false,
        val spendTrackerState: SpendTrackerState = SpendTrackerState(),
        val spendSmarterState: SpendSmarterState = SpendSmarterState(),
        val billTrackerState: AlneNiaState = AlneNiaState(),
        val linkedAccounts: SpendOverviewAccounts = SpendOverviewAccounts(),
        val actions: SpendOverviewActions = SpendOverviewActions(),
    )

    /**
     * These interfaces are not sealed, so a when over Effect or its groups cannot be exhaustive
     * and needs an else branch.
     */
    interface Effect {
        interface SectionsNavigation: Effect {
            data object SpendTracker : SectionsNavigation
            data object BillTracker : SectionsNavigation
            data object AddBill : SectionsNavigation
            /**
             * This is the only effect with a payload. As a data class, two Accounts effects with
             * the same source are equal.
             */
            data class Accounts(val source: String): SectionsNavigation
        }

        interface SpendSmarterNavigation: Effect {
            data object RoundUps : SpendSmarterNavigation
            data object Upsell : SpendSmarterNavigation
            data object NaughtyRule : SpendSmarterNavigation
        }
    }
}
