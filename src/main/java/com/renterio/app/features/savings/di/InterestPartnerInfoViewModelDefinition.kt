/*
 * Koin definition that builds an InterestPartnerInfoViewModel from a single String injection
 * parameter.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.view.viewmodel.InterestPartnerInfoViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The provider string must be the first value given to parametersOf.
 */
internal val InterestPartnerInfoViewModelDefinition: Scope.(parameters: DefinitionParameters) -> InterestPartnerInfoViewModel =
    { (provider: String) ->
        InterestPartnerInfoViewModel(
            provider
        )
    }
