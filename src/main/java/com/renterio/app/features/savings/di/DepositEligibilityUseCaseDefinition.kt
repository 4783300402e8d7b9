/*
 * Koin definition that creates a DepositEligibilityUseCase with no dependencies and ignores any
 * injection parameters passed to it.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.usecase.DepositEligibilityUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val DepositEligibilityUseCaseDefinition: Scope.(parameters: DefinitionParameters) -> DepositEligibilityUseCase =
    {
        DepositEligibilityUseCase()
    }
