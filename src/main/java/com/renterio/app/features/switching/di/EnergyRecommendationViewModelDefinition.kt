/*
 * Koin view model definition that combines two caller parameters with one dependency taken from
 * the scope to build EnergyRecommendationViewModel.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.view.viewmodels.energy.EnergyRecommendationViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object EnergyRecommendationViewModelDefinition : (Scope, DefinitionParameters) -> EnergyRecommendationViewModel {
	override fun invoke(scope: Scope, params: DefinitionParameters): EnergyRecommendationViewModel {
		// Index 0 must hold the EnergyRecommendationResponse and index 1 the String; the third
		// argument is looked up in the scope by its inferred type.
		return EnergyRecommendationViewModel(
			params.elementAt(0, EnergyRecommendationResponse::class),
			params.elementAt(1, String::class),
			scope.get(),
		)
	}
}
