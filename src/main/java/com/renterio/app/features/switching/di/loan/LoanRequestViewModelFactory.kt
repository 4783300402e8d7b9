/*
 * Creates the loan request view model with its single dependency, the loan recommendation use
 * case, resolved from the Koin scope.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.GetLoanRecommendationUseCase
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LoanRequestViewModel.
 */
internal object LoanRequestViewModelFactory : (Scope, DefinitionParameters) -> LoanRequestViewModel {
    /**
     * A new view model is returned on each call; only the use case comes from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanRequestViewModel {
        val getLoanRecommendationUseCase: GetLoanRecommendationUseCase = scope.get()
        return LoanRequestViewModel(getLoanRecommendationUseCase)
    }
}
