/*
 * Koin definition that builds an InterestUpsellViewModel from one Boolean injection parameter
 * passed to its constructor.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.view.viewmodel.InterestUpsellViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * That Boolean must be the first value in parametersOf.
 */
internal val InterestUpsellViewModelDefinition: Scope.(parameters: DefinitionParameters) -> InterestUpsellViewModel =
    { (canNavigateToTerms: Boolean) ->
        InterestUpsellViewModel(
            canNavigateToTerms
        )
    }
