/*
 * Koin definition that builds a WithdrawalService from the scope's RestClient; the parameters
 * holder is not read.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.service.WithdrawalService
import com.renterio.rest.RestClient

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object WithdrawalServiceDefinition : Function2<Scope, DefinitionParameters, WithdrawalService> {
    /**
     * If no RestClient definition is registered, this lookup fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WithdrawalService = WithdrawalService(
        scope.get<RestClient>()
    )
}
