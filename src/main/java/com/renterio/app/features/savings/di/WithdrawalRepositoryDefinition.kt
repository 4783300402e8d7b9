/*
 * Koin definition that supplies WithdrawalRepository as its WithdrawalNetworkCall implementation,
 * fed by the scope's WithdrawalService and AccountDataStoreFactory, the same factory type that the
 * deposit and transfer repositories use.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.repository.WithdrawalRepository
import com.renterio.app.features.depositwithdraw.service.WithdrawalService
import com.renterio.app.features.savings.repository.AccountDataStoreFactory

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object WithdrawalRepositoryDefinition : Function2<Scope, DefinitionParameters, WithdrawalRepository> {
    /**
     * Parameters are unused, and both lookups must resolve before the repository is built.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WithdrawalRepository = WithdrawalRepository.WithdrawalNetworkCall(
        scope.get<WithdrawalService>(),
        scope.get<AccountDataStoreFactory>()
    )
}
