/*
 * Supplies GetSingleAccountUseCase to Koin with the AccountRepository resolved from the calling
 * scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSingleAccountUseCaseDefinition :
	Function2<Scope, DefinitionParameters, GetSingleAccountUseCase> {
	/**
	 * Parameters are ignored, so no account identifier is bound at construction; the use case
	 * receives only the repository.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
		GetSingleAccountUseCase(scope.get<AccountRepository>())
}
