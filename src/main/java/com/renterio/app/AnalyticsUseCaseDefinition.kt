/*
 * Koin definition lambda that builds an AnalyticsUseCase, resolving its constructor argument by
 * type from the scope.
 */
package com.renterio.app

import com.renterio.analytics.usecase.AnalyticsUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val AnalyticsUseCaseDefinition: Scope.(DefinitionParameters) -> AnalyticsUseCase = {
    AnalyticsUseCase(get())
}
