/*
 * Koin definition that creates a GetBalancePresetsUseCase with no constructor arguments and
 * ignores any injection parameters passed to it.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.usecase.GetBalancePresetsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val GetBalancePresetsUseCaseDefinition: Scope.(parameters: DefinitionParameters) -> GetBalancePresetsUseCase =
    {
        GetBalancePresetsUseCase()
    }
