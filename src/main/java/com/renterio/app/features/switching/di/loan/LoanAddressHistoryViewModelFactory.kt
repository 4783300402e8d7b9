/*
 * Builds the address-history view model by resolving three loan use cases from the Koin scope and
 * passing them to its constructor. The object's function type has the shape of a Koin definition,
 * so the object can be registered in place of a lambda.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.GetPreviousAddressUseCase
import com.renterio.app.features.switching.usecase.loan.SaveMovedDatesUseCase
import com.renterio.app.features.switching.usecase.loan.SaveYearsAtAddressUseCase
import com.renterio.app.features.switching.view.viewmodels.loans.LoanAddressHistoryViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LoanAddressHistoryViewModel.
 */
internal object LoanAddressHistoryViewModelFactory : (Scope, DefinitionParameters) -> LoanAddressHistoryViewModel {
    /**
     * Arguments are positional, so their order must match the view model's constructor: the
     * previous-address getter, then the moved-dates saver, then the years-at-address saver.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanAddressHistoryViewModel {
        val getPreviousAddressUseCase: GetPreviousAddressUseCase = scope.get()
        val saveMovedDatesUseCase: SaveMovedDatesUseCase = scope.get()
        val saveYearsAtAddressUseCase: SaveYearsAtAddressUseCase = scope.get()
        return LoanAddressHistoryViewModel(getPreviousAddressUseCase, saveMovedDatesUseCase, saveYearsAtAddressUseCase)
    }
}
