/*
 * Koin definition that wraps the scope's TransferFromSavingsRepository in a
 * TransferFromSavingsUseCase, ignoring parameters.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.investments.repository.TransferFromSavingsRepository
import com.renterio.app.features.investments.usecase.TransferFromSavingsUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object TransferFromSavingsUseCaseDefinition : Function2<Scope, DefinitionParameters, TransferFromSavingsUseCase> {
    /**
     * The use case's data source is whichever TransferFromSavingsRepository the scope resolves;
     * when TransferFromSavingsRepositoryDefinition is registered, that is its TransferNetworkCall.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TransferFromSavingsUseCase =
        TransferFromSavingsUseCase(
            scope.get<TransferFromSavingsRepository>()
        )
}
