/*
 * Koin definition that picks the network-backed DepositsNetworkCall as the DepositsRepository,
 * combining the scope's DepositService with its AccountDataStoreFactory.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.repository.DepositsRepository
import com.renterio.app.features.depositwithdraw.service.DepositService
import com.renterio.app.features.savings.repository.AccountDataStoreFactory

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object DepositsRepositoryDefinition : Function2<Scope, DefinitionParameters, DepositsRepository> {
    /**
     * Each call resolves both collaborators from the scope; if either has no definition there, the
     * lookup fails and no repository is built.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DepositsRepository = DepositsRepository.DepositsNetworkCall(
        scope.get<DepositService>(),
        scope.get<AccountDataStoreFactory>()
    )
}
