/*
 * Koin definition that builds a DepositService from the RestClient resolved in the calling scope;
 * the parameters holder is ignored.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.service.DepositService
import com.renterio.rest.RestClient

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object DepositServiceDefinition : Function2<Scope, DefinitionParameters, DepositService> {
    /**
     * If no RestClient is registered in the scope, the lookup fails and no service is returned.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DepositService = DepositService(
        scope.get<RestClient>()
    )
}
