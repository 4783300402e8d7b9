/*
 * Builds the regulars view model for Koin, pulling both of its dependencies from the scope; any
 * parameters passed at resolution are ignored.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlRegularsUseCase
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlYourRegularsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlYourRegularsViewModelDefinition :
    Function2<Scope, ParametersHolder, BudgetControlYourRegularsViewModel> {
    /**
     * Both lookups need matching definitions in the scope, otherwise Koin throws when this view
     * model is requested.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BudgetControlYourRegularsViewModel = BudgetControlYourRegularsViewModel(
        scope.get<GetBudgetControlRegularsUseCase>(),
        scope.get<AnalyticsUseCase>()
    )
}
