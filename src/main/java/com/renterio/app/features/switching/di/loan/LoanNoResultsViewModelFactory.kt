/*
 * Supplies Koin with a new no-results view model; it takes no dependencies, so nothing is resolved
 * from the scope.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.view.viewmodels.loans.LoanNoResultsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LoanNoResultsViewModel.
 */
internal object LoanNoResultsViewModelFactory : (Scope, DefinitionParameters) -> LoanNoResultsViewModel {
    /**
     * A fresh instance is returned on every call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanNoResultsViewModel {
        return LoanNoResultsViewModel()
    }
}
