/*
 * Builds the about-you view model from four dependencies resolved from the Koin scope: a user
 * reader, the about-you read and save use cases, and an analytics use case from a separate
 * analytics package.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.usecase.loan.GetLoanRequestAboutYouUseCase
import com.renterio.app.features.switching.usecase.loan.SaveLoanRequestAboutYouUseCase
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestAboutYouViewModel
import com.renterio.app.features.user.usecase.GetUserUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LoanRequestAboutYouViewModel.
 */
internal object LoanRequestAboutYouViewModelFactory : (Scope, DefinitionParameters) -> LoanRequestAboutYouViewModel {
    /**
     * All four dependencies are resolved before the constructor runs, so a missing definition
     * makes get() throw before any view model exists. The argument order must match the
     * constructor's positional parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanRequestAboutYouViewModel {
        val getUserUseCase: GetUserUseCase = scope.get()
        val getLoanRequestAboutYouUseCase: GetLoanRequestAboutYouUseCase = scope.get()
        val saveLoanRequestAboutYouUseCase: SaveLoanRequestAboutYouUseCase = scope.get()
        val analyticsUseCase: AnalyticsUseCase = scope.get()
        return LoanRequestAboutYouViewModel(getUserUseCase, getLoanRequestAboutYouUseCase, saveLoanRequestAboutYouUseCase, analyticsUseCase)
    }
}
