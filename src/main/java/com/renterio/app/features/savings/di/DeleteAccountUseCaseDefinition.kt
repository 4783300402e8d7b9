/*
 * Supplies DeleteAccountUseCase to Koin, handing it the AccountRepository resolved from the
 * calling scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.usecase.DeleteAccountUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteAccountUseCaseDefinition :
	Function2<Scope, DefinitionParameters, DeleteAccountUseCase> {
	/**
	 * Any parameters passed at injection are ignored, and resolution fails if no AccountRepository
	 * is defined.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
		DeleteAccountUseCase(scope.get<AccountRepository>())
}
