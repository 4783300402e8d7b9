/*
 * Koin definition that builds GetSingleRecommendationUseCase and resolves its only constructor
 * dependency from the scope, so that type must be registered in a loaded module.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.energy.GetSingleRecommendationUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSingleRecommendationUseCaseDefinition : (Scope, DefinitionParameters) -> GetSingleRecommendationUseCase {
	override fun invoke(scope: Scope, params: DefinitionParameters): GetSingleRecommendationUseCase {
		return GetSingleRecommendationUseCase(
			scope.get(),
		)
	}
}
