/*
 * Koin definition that provides TransferToSavingsRepository as its TransferNetworkCall
 * implementation, built from the scope's TransfersService and AccountDataStoreFactory.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.investments.repository.TransferToSavingsRepository
import com.renterio.app.features.investments.service.TransfersService
import com.renterio.app.features.savings.repository.AccountDataStoreFactory

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object TransferToSavingsRepositoryDefinition : Function2<Scope, DefinitionParameters, TransferToSavingsRepository> {
    /**
     * This wiring mirrors TransferFromSavingsRepositoryDefinition with the same dependencies and
     * differs only in the repository type, so a change to one should be checked against the other.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TransferToSavingsRepository =
        TransferToSavingsRepository.TransferNetworkCall(
            scope.get<TransfersService>(),
            scope.get<AccountDataStoreFactory>()
        )
}
