/*
 * Koin view model definition that builds ConfirmSwitchViewModel only from parameters supplied by
 * the caller, with nothing taken from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.models.energy.RecommendationSwitch
import com.renterio.app.features.switching.models.energy.WhatsNext
import com.renterio.app.features.switching.view.viewmodels.energy.ConfirmSwitchViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfirmSwitchViewModelDefinition : (Scope, DefinitionParameters) -> ConfirmSwitchViewModel {
	override fun invoke(scope: Scope, params: DefinitionParameters): ConfirmSwitchViewModel {
		// Parameters are read by position, so callers must pass the RecommendationSwitch first and
		// the WhatsNext second; passing fewer than two makes elementAt fail.
		return ConfirmSwitchViewModel(
			params.elementAt(0, RecommendationSwitch::class),
			params.elementAt(1, WhatsNext::class),
		)
	}
}
