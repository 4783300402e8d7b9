/*
 * Koin definition that builds GetTariffUseCase and fills its single constructor argument from the
 * scope by inferred type.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.GetTariffUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTariffUseCaseDefinition : (Scope, DefinitionParameters) -> GetTariffUseCase {
	override fun invoke(scope: Scope, params: DefinitionParameters): GetTariffUseCase {
		return GetTariffUseCase(
			scope.get(),
		)
	}
}
