/*
 * Supplies an InterestService to Koin, built on the RestClient resolved from the calling scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.service.InterestService
import com.renterio.rest.RestClient

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InterestServiceDefinition :
	Function2<Scope, DefinitionParameters, InterestService> {
	/**
	 * Injection parameters are unused, and only a RestClient must resolve.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
		InterestService(scope.get<RestClient>())
}
