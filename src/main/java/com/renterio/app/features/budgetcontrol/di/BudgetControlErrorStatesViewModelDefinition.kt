/*
 * Builds a BudgetControlErrorStatesViewModel for Koin from a value the caller passes in; the scope
 * is unused and nothing is resolved from the container.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.view.model.BudgetControlErrorType
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlErrorStatesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

//region BudgetControlErrorStatesViewModel definition

internal object BudgetControlErrorStatesViewModelDefinition :
    (Scope, ParametersHolder) -> BudgetControlErrorStatesViewModel {

    //region definition methods

    override
    /**
     * The error type is read from position 0, so callers must pass it as the first parameter, and
     * Koin fails the lookup if none was passed.
     */
    fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): BudgetControlErrorStatesViewModel = BudgetControlErrorStatesViewModel(
        params.elementAt<BudgetControlErrorType>(0, BudgetControlErrorType::class)
    )
    //endregion
}

//endregion
