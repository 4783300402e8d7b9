/*
 * Koin definition that builds the TransfersService shared by both transfer repository definitions,
 * using the RestClient resolved in the scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.investments.service.TransfersService
import com.renterio.rest.RestClient

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object TransfersServiceDefinition : Function2<Scope, DefinitionParameters, TransfersService> {
    /**
     * Parameters are ignored, and a missing RestClient fails the lookup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TransfersService =
        TransfersService(
            scope.get<RestClient>()
        )
}
