/*
 * Creates the employer view model from two use cases resolved from the Koin scope: a reader for
 * the income request and a saver for the employer name. Each is resolved once per call.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.GetLoanRequestYourIncomeUseCase
import com.renterio.app.features.switching.usecase.loan.SaveEmployerNameUseCase
import com.renterio.app.features.switching.view.viewmodels.loans.LoanEmployerViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LoanEmployerViewModel.
 */
internal object LoanEmployerViewModelFactory : (Scope, DefinitionParameters) -> LoanEmployerViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanEmployerViewModel {
        // Koin's reified get() looks up a definition by the type declared on each val, so the
        // explicit type annotation is what selects the definition.
        val getLoanRequestYourIncomeUseCase: GetLoanRequestYourIncomeUseCase = scope.get()
        val saveEmployerNameUseCase: SaveEmployerNameUseCase = scope.get()
        return LoanEmployerViewModel(getLoanRequestYourIncomeUseCase, saveEmployerNameUseCase)
    }
}
