/*
 * Koin definition that builds GetQuestionsUseCase and fills its single constructor argument from
 * the scope by inferred type.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.energy.GetQuestionsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetQuestionsUseCaseDefinition : (Scope, DefinitionParameters) -> GetQuestionsUseCase {
	override fun invoke(scope: Scope, params: DefinitionParameters): GetQuestionsUseCase {
		return GetQuestionsUseCase(
			scope.get(),
		)
	}
}
