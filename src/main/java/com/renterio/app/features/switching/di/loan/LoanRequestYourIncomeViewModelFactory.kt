/*
 * Assembles the your-income view model from four use cases resolved from the Koin scope: the
 * income reader, the income amount saver, an analytics use case and a loan request data reader.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.usecase.loan.GetLoanRequestDataUseCase
import com.renterio.app.features.switching.usecase.loan.GetLoanRequestYourIncomeUseCase
import com.renterio.app.features.switching.usecase.loan.SaveYourIncomeAmountUseCase
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestYourIncomeViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LoanRequestYourIncomeViewModel.
 */
internal object LoanRequestYourIncomeViewModelFactory : (Scope, DefinitionParameters) -> LoanRequestYourIncomeViewModel {
    /**
     * These are resolved in a different order from the imports. What matters is that the
     * positional constructor arguments keep this sequence, with analytics third and the request
     * data reader last.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanRequestYourIncomeViewModel {
        val getLoanRequestYourIncomeUseCase: GetLoanRequestYourIncomeUseCase = scope.get()
        val saveYourIncomeAmountUseCase: SaveYourIncomeAmountUseCase = scope.get()
        val analyticsUseCase: AnalyticsUseCase = scope.get()
        val getLoanRequestDataUseCase: GetLoanRequestDataUseCase = scope.get()
        return LoanRequestYourIncomeViewModel(getLoanRequestYourIncomeUseCase, saveYourIncomeAmountUseCase, analyticsUseCase, getLoanRequestDataUseCase)
    }
}
