/*
 * Koin definition that builds an InterestTermsViewModel from three positional injection parameters
 * and forwards them unchanged to its constructor.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.viewmodel.InterestTermsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The order matters: CreateAccount first, Boolean second, NavigationDetails third. Any gap or type
 * mismatch makes resolution fail.
 */
internal val InterestTermsViewModelDefinition: Scope.(parameters: DefinitionParameters) -> InterestTermsViewModel =
    { (accountToCreate: CreateAccount, isBudgetControl: Boolean, navDetails: NavigationDetails) ->
        InterestTermsViewModel(
            accountToCreate,
            isBudgetControl,
            navDetails
        )
    }
