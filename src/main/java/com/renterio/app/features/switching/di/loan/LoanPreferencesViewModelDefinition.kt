/*
 * Builds a LoanPreferencesViewModel from the get and save loan-request-details use cases, both
 * resolved from the supplied scope, without reading any runtime parameters.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.GetLoanRequestDetailsUseCase
import com.renterio.app.features.switching.usecase.loan.SaveLoanRequestDetailsUseCase
import com.renterio.app.features.switching.view.viewmodels.loans.LoanPreferencesViewModel

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanPreferencesViewModelDefinition :
    Function2<Scope, DefinitionParameters, LoanPreferencesViewModel> {
    override fun invoke(
        viewModel: Scope,
        it: DefinitionParameters
    ): LoanPreferencesViewModel {
        val glrduc = viewModel.get<GetLoanRequestDetailsUseCase>()
        val slrduc = viewModel.get<SaveLoanRequestDetailsUseCase>()

        // Arguments are positional: the get use case goes first and the save use case second,
        // matching the constructor's order.
        return LoanPreferencesViewModel(
            glrduc,
            slrduc
        )
    }

}
