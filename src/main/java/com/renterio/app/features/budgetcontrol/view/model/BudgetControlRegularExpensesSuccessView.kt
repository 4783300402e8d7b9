/*
 * Declares one effect, navigating to BudgetControlOverview, inside sealed classes so that a when
 * over it is exhaustive.
 */
package com.renterio.app.features.budgetcontrol.view.model

object BudgetControlRegularExpensesSuccessView {
    sealed class Effect {
        sealed class NavigateTo : Effect() {
            object BudgetControlOverview : NavigateTo()
        }
    }
}
