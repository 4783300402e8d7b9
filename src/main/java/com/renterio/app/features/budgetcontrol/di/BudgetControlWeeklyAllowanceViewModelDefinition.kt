package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWeeklyAllowanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

//region BudgetControlWeeklyAllowanceViewModel definition

internal object BudgetControlWeeklyAllowanceViewModelDefinition :
    (Scope, ParametersHolder) -> BudgetControlWeeklyAllowanceViewModel {

    //region definition methods

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): BudgetControlWeeklyAllowanceViewModel = BudgetControlWeeklyAllowanceViewModel(
        params.elementAt<BudgetControl>(0, BudgetControl::class)
    )
    //endregion
}

//endregion
