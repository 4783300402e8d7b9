/*
 * Koin definition function that produces a BudgetControlOtherExpensesViewModel for the container.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlOtherExpensesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlOtherExpensesViewModelDefinition :
    Function2<Scope, ParametersHolder,
        BudgetControlOtherExpensesViewModel> {
    /**
     * Uses the no-argument constructor, so this view model needs no other registered definitions
     * and each call creates a fresh instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BudgetControlOtherExpensesViewModel()
}
