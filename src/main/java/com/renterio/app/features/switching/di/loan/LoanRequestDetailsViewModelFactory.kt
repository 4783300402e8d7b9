/*
 * Builds a LoanRequestDetailsViewModel from two values passed at injection time plus three
 * dependencies resolved from the Koin scope.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.analytics.events.switching.loan.LoanEventOrigin
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestDetailsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory which provides with a LoanRequestDetailsViewModel instance.
 * It injects the needed use cases as dependencies of LoanRequestDetailsViewModel.
 */
internal object LoanRequestDetailsViewModelFactory : (Scope, DefinitionParameters) -> LoanRequestDetailsViewModel {
    /**
     * Callers must pass a String first and a LoanEventOrigin second, because elementAt reads each
     * value by position and type; the other three arguments are resolved by type.
     */
    override operator fun invoke(viewModel: Scope, campaignOrigin: DefinitionParameters): LoanRequestDetailsViewModel =
        LoanRequestDetailsViewModel(
            campaignOrigin.elementAt(0, String::class),
            campaignOrigin.elementAt(1, LoanEventOrigin::class),
            viewModel.get(),
            viewModel.get(),
            viewModel.get()
        )
}
