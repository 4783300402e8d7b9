/*
 * Koin definition that wraps the scope's TransferToSavingsRepository in a
 * TransferToSavingsUseCase.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.investments.repository.TransferToSavingsRepository
import com.renterio.app.features.investments.usecase.TransferToSavingsUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object TransferToSavingsUseCaseDefinition : Function2<Scope, DefinitionParameters, TransferToSavingsUseCase> {
    /**
     * Parameters are unused, and the repository lookup must resolve or no use case is produced;
     * each invocation constructs a new use case object.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TransferToSavingsUseCase =
        TransferToSavingsUseCase(
            scope.get<TransferToSavingsRepository>()
        )
}
