/*
 * Koin definition that provides TransferFromSavingsRepository as its TransferNetworkCall
 * implementation, built from the scope's TransfersService and AccountDataStoreFactory.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.investments.repository.TransferFromSavingsRepository
import com.renterio.app.features.investments.service.TransfersService
import com.renterio.app.features.savings.repository.AccountDataStoreFactory

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object TransferFromSavingsRepositoryDefinition : Function2<Scope, DefinitionParameters, TransferFromSavingsRepository> {
    /**
     * The same TransfersService type also backs TransferToSavingsRepository, so both transfer
     * directions go through one service class, and both dependencies are resolved from the scope
     * on each call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TransferFromSavingsRepository =
        TransferFromSavingsRepository.TransferNetworkCall(
            scope.get<TransfersService>(),
            scope.get<AccountDataStoreFactory>()
        )
}
