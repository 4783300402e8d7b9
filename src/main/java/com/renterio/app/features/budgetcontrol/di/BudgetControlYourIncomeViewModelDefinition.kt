/*
 * Builds the income view model for Koin from two parameters passed at resolution, using nothing
 * from the scope itself.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlYourIncomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlYourIncomeViewModelDefinition :
    Function2<Scope, ParametersHolder, BudgetControlYourIncomeViewModel> {
    /**
     * Index 0 must hold the String and index 1 the Boolean; another order or fewer values makes
     * resolution fail.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BudgetControlYourIncomeViewModel = BudgetControlYourIncomeViewModel(
        parameters.elementAt<String>(0, String::class),
        parameters.elementAt<Boolean>(1, Boolean::class)
    )
}
