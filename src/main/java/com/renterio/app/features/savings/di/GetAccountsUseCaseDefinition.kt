/*
 * Supplies GetAccountsUseCase to Koin, built around the AccountRepository resolved from the
 * calling scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.usecase.GetAccountsUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAccountsUseCaseDefinition :
	Function2<Scope, DefinitionParameters, GetAccountsUseCase> {
	/**
	 * No injection parameters are read, and the repository lookup fails if none is defined.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
		GetAccountsUseCase(scope.get<AccountRepository>())
}
