/*
 * Supplies DeleteAccountsUseCase to Koin, wired to the AccountRepository resolved from the calling
 * scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.usecase.DeleteAccountsUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteAccountsUseCaseDefinition :
	Function2<Scope, DefinitionParameters, DeleteAccountsUseCase> {
	/**
	 * Parameters are unused, so callers need not pass any; only an AccountRepository must resolve.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
		DeleteAccountsUseCase(scope.get<AccountRepository>())
}
