/*
 * Koin definition that builds an InterestInfoViewModel from three positional injection parameters
 * and passes them unchanged, in the same order, to its constructor.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.viewmodel.InterestInfoViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Callers must pass a CreateAccount, then a Boolean, then a NavigationDetails to parametersOf,
 * because a missing value or a wrongly typed one at any position makes resolution fail.
 */
internal val InterestInfoViewModelDefinition: Scope.(parameters: DefinitionParameters) -> InterestInfoViewModel =
    { (accountToCreate: CreateAccount, isBudgetControl: Boolean, navDetails: NavigationDetails) ->
        InterestInfoViewModel(
            accountToCreate,
            isBudgetControl,
            navDetails
        )
    }
