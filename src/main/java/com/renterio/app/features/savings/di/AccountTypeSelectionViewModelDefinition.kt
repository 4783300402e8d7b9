/*
 * Koin definition that builds an AccountTypeSelectionViewModel from a CreateAccount passed in as
 * the first injection parameter.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.viewmodel.AccountTypeSelectionViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Callers must put the CreateAccount first in parametersOf, or destructuring the parameters fails.
 */
internal val AccountTypeSelectionViewModelDefinition: Scope.(parameters: DefinitionParameters) -> AccountTypeSelectionViewModel =
    { (accountToCreate: CreateAccount) ->
        AccountTypeSelectionViewModel(
            accountToCreate
        )
    }
