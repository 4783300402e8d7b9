package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlMonthlyBudgetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

//region BudgetControlMonthlyBudgetViewModel definition

internal object BudgetControlMonthlyBudgetViewModelDefinition :
    (Scope, ParametersHolder) -> BudgetControlMonthlyBudgetViewModel {

    //region definition methods

    override fun invoke(scope: Scope, params: ParametersHolder): BudgetControlMonthlyBudgetViewModel =
        BudgetControlMonthlyBudgetViewModel(params.elementAt<BudgetControl>(0, BudgetControl::class))
    //endregion
}

//endregion
