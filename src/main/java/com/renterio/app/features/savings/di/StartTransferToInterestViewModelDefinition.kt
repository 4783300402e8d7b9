/*
 * Koin definition that creates a StartTransferToInterestViewModel with no dependencies and ignores
 * any injection parameters supplied.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.view.viewmodel.StartTransferToInterestViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val StartTransferToInterestViewModelDefinition: Scope.(parameters: DefinitionParameters) -> StartTransferToInterestViewModel =
    {
        StartTransferToInterestViewModel()
    }
