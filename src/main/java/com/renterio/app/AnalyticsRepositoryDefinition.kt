/*
 * Koin definition lambda that builds AnalyticsImplementation as the AnalyticsRepository, with its
 * one constructor argument resolved from the scope.
 */
package com.renterio.app

import com.renterio.analytics.repository.AnalyticsRepository

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val AnalyticsRepositoryDefinition: Scope.(DefinitionParameters) -> AnalyticsRepository = {
    AnalyticsRepository.AnalyticsImplementation(get())
}
