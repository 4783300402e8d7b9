/*
 * Koin definition that builds a DeleteAccountConfirmationViewModel from one Boolean injection
 * parameter.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.view.viewmodel.DeleteAccountConfirmationViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Boolean is read by position, so callers must pass it first in parametersOf.
 */
internal val DeleteAccountConfirmationViewModelDefinition: Scope.(parameters: DefinitionParameters) -> DeleteAccountConfirmationViewModel =
    { (wasInterestAccount: Boolean) ->
        DeleteAccountConfirmationViewModel(
            wasInterestAccount
        )
    }
