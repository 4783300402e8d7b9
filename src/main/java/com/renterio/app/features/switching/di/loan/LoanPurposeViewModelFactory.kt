package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.view.viewmodels.loans.LoanPurposeViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory which provides with an instance of LoanPurposeViewModel.
 * It injects the needed use cases in LoanPurposeViewModel.
 */
internal object LoanPurposeViewModelFactory : (Scope, DefinitionParameters) -> LoanPurposeViewModel {
    /**
     * Parameters are unused. The two get() calls are resolved separately, each by the type of its
     * constructor position.
     */
    override operator fun invoke(viewModel: Scope, parameters: DefinitionParameters): LoanPurposeViewModel =
        LoanPurposeViewModel(
            viewModel.get(),
            viewModel.get()
        )
}
