/*
 * Koin definition that wraps the scope's WithdrawalRepository in a WithdrawalUseCase, the last
 * step of the RestClient to WithdrawalService to WithdrawalNetworkCall to use case chain that this
 * package's definitions set up.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.repository.WithdrawalRepository
import com.renterio.app.features.depositwithdraw.usecase.WithdrawalUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object WithdrawalUseCaseDefinition : Function2<Scope, DefinitionParameters, WithdrawalUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WithdrawalUseCase = WithdrawalUseCase(
        scope.get<WithdrawalRepository>()
    )
}
