/*
 * Wires the previous-address view model to the use cases that read and save the previous loan
 * address. Both are resolved from the Koin scope when the factory is invoked.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.GetPreviousLoanAddressUseCase
import com.renterio.app.features.switching.usecase.loan.SavePreviousLoanAddressUseCase
import com.renterio.app.features.switching.view.viewmodels.loans.LoanPreviousAddressViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LoanPreviousAddressViewModel.
 */
internal object LoanPreviousAddressViewModelFactory : (Scope, DefinitionParameters) -> LoanPreviousAddressViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanPreviousAddressViewModel {
        // Each get() call infers its lookup type from the declared val type, so changing a
        // declared type changes which definition gets resolved.
        val getPreviousLoanAddressUseCase: GetPreviousLoanAddressUseCase = scope.get()
        val savePreviousLoanAddressUseCase: SavePreviousLoanAddressUseCase = scope.get()
        return LoanPreviousAddressViewModel(getPreviousLoanAddressUseCase, savePreviousLoanAddressUseCase)
    }
}
