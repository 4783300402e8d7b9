/*
 * Namespace for the effects of excluding a transaction, which are either a navigation target or a
 * failure.
 */
package com.renterio.app.features.budgetcontrol.view.model

object BudgetControlExcludeTransactionView {

    sealed class Effect {
        sealed class NavigateTo : Effect() {
            object GoBack : NavigateTo()
            object RegularExpense : NavigateTo()
            /**
             * Carries a label to show on the one-off success destination.
             */
            data class OneOffSuccess(val label: String) : NavigateTo()
        }

        object Failure : Effect()
    }

}
