/*
 * Koin definition that builds GetRecommendationQuoteUseCase and resolves its only constructor
 * dependency from the scope, so that type must be registered in a loaded module.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.energy.GetRecommendationQuoteUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRecommendationQuoteUseCaseDefinition : (Scope, DefinitionParameters) -> GetRecommendationQuoteUseCase {
	override fun invoke(scope: Scope, params: DefinitionParameters): GetRecommendationQuoteUseCase {
		return GetRecommendationQuoteUseCase(
			scope.get(),
		)
	}
}
