/*
 * Koin definition that gives a DepositUseCase the DepositsRepository found in the scope, so the
 * use case gets whatever implementation that repository's definition supplies.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.repository.DepositsRepository
import com.renterio.app.features.depositwithdraw.usecase.DepositUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object DepositUseCaseDefinition : Function2<Scope, DefinitionParameters, DepositUseCase> {
    /**
     * Parameters are unused, and each call constructs a new use case object.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DepositUseCase = DepositUseCase(
        scope.get<DepositsRepository>()
    )
}
