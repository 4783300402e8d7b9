/*
 * Supplies an AccountService to Koin, built on the RestClient resolved from the calling scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.service.AccountService
import com.renterio.rest.RestClient

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountServiceDefinition :
	Function2<Scope, DefinitionParameters, AccountService> {
	/**
	 * Injection parameters are unused, and a RestClient must be resolvable here.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
		AccountService(scope.get<RestClient>())
}
