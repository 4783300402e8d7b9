/*
 * Groups the list state and the one-off effects for regular expenses. Effects are either a
 * navigation or one of the NoRegulars or Failure outcomes.
 */
package com.renterio.app.features.budgetcontrol.view.model

object BudgetControlRegularExpensesView {

    /**
     * A null list means none has been set yet, which the type keeps apart from an empty list.
     */
    data class State(val regularsView: List<BudgetControlRegularExpenseView>? = null)

    sealed class Effect {
        sealed class NavigateTo : Effect() {
            object GoBack : NavigateTo()
            object CreateNewRegular : NavigateTo()
            object LinkSuccess : NavigateTo()
        }

        object NoRegulars : Effect()
        object Failure : Effect()
    }
}
