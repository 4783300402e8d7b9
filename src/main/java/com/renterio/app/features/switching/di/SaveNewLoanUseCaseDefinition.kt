/*
 * Koin definition that builds SaveNewLoanUseCase around the NewLoanRepository resolved from the
 * scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.NewLoanRepository
import com.renterio.app.features.switching.usecase.SaveNewLoanUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveNewLoanUseCaseDefinition : (Scope, DefinitionParameters) -> SaveNewLoanUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SaveNewLoanUseCase {
        // The definition parameters are ignored, and resolution fails here if no NewLoanRepository
        // is registered in the Koin graph.
        val newLoanRepository = scope.get<NewLoanRepository>()
        return SaveNewLoanUseCase(newLoanRepository)
    }
}
