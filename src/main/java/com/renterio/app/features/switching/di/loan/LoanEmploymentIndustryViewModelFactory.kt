/*
 * Resolves the employment-industry read and save use cases from the Koin scope and passes them to
 * a new view model on every invocation.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.GetEmploymentIndustryUseCase
import com.renterio.app.features.switching.usecase.loan.SaveEmploymentIndustryUseCase
import com.renterio.app.features.switching.view.viewmodels.loans.LoanEmploymentIndustryViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LoanEmploymentIndustryViewModel.
 */
internal object LoanEmploymentIndustryViewModelFactory : (Scope, DefinitionParameters) -> LoanEmploymentIndustryViewModel {
    /**
     * Both use cases are resolved before the constructor runs. If either has no definition in the
     * scope, Koin's get() throws and no view model is built.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanEmploymentIndustryViewModel {
        val getEmploymentIndustryUseCase: GetEmploymentIndustryUseCase = scope.get()
        val saveEmploymentIndustryUseCase: SaveEmploymentIndustryUseCase = scope.get()
        return LoanEmploymentIndustryViewModel(getEmploymentIndustryUseCase, saveEmploymentIndustryUseCase)
    }
}
