/*
 * Creates the years-at-residence view model from a getter and a saver for years at address, both
 * resolved from the Koin scope. The same saver type is also requested by the address-history
 * factory.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.GetYearsAtAddressUseCase
import com.renterio.app.features.switching.usecase.loan.SaveYearsAtAddressUseCase
import com.renterio.app.features.switching.view.viewmodels.loans.LoanYearsAtResidenceViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LoanYearsAtResidenceViewModel.
 */
internal object LoanYearsAtResidenceViewModelFactory : (Scope, DefinitionParameters) -> LoanYearsAtResidenceViewModel {
    /**
     * The getter is passed first and the saver second, in the order the view model's constructor
     * declares them.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanYearsAtResidenceViewModel {
        val getYearsAtAddressUseCase: GetYearsAtAddressUseCase = scope.get()
        val saveYearsAtAddressUseCase: SaveYearsAtAddressUseCase = scope.get()
        return LoanYearsAtResidenceViewModel(getYearsAtAddressUseCase, saveYearsAtAddressUseCase)
    }
}
