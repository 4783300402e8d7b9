/*
 * Creates the employment-status view model each time Koin invokes the factory, supplying a getter
 * and a saver use case taken from the scope.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.GetEmploymentStatusUseCase
import com.renterio.app.features.switching.usecase.loan.SaveEmploymentStatusUseCase
import com.renterio.app.features.switching.view.viewmodels.loans.LoanEmploymentStatusViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LoanEmploymentStatusViewModel.
 */
internal object LoanEmploymentStatusViewModelFactory : (Scope, DefinitionParameters) -> LoanEmploymentStatusViewModel {
    /**
     * Constructor arguments are positional: the getter goes first and the saver second, in the
     * same order the two values are resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanEmploymentStatusViewModel {
        val getEmploymentStatusUseCase: GetEmploymentStatusUseCase = scope.get()
        val saveEmploymentStatusUseCase: SaveEmploymentStatusUseCase = scope.get()
        return LoanEmploymentStatusViewModel(getEmploymentStatusUseCase, saveEmploymentStatusUseCase)
    }
}
