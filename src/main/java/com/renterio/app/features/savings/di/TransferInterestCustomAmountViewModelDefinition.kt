/*
 * Koin definition that builds a TransferInterestCustomAmountViewModel from a CreateAccount
 * injection parameter.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.viewmodel.TransferInterestCustomAmountViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The CreateAccount must come first in parametersOf. Without it, destructuring the parameters
 * fails and no view model is created.
 */
internal val TransferInterestCustomAmountViewModelDefinition: Scope.(parameters: DefinitionParameters) -> TransferInterestCustomAmountViewModel =
    { (accountToCreate: CreateAccount) ->
        TransferInterestCustomAmountViewModel(
            accountToCreate
        )
    }
