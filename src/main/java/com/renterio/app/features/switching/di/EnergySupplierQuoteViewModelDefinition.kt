/*
 * Koin view model definition that builds EnergySupplierQuoteViewModel from one caller-supplied
 * EnergyRecommendation at parameter index 0, with no scope lookups.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.models.energy.EnergyRecommendation
import com.renterio.app.features.switching.view.viewmodels.energy.EnergySupplierQuoteViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object EnergySupplierQuoteViewModelDefinition : (Scope, DefinitionParameters) -> EnergySupplierQuoteViewModel {
	override fun invoke(scope: Scope, params: DefinitionParameters): EnergySupplierQuoteViewModel {
		// If the caller passes no parameters, elementAt fails and the view model cannot be
		// created.
		return EnergySupplierQuoteViewModel(
			params.elementAt(0, EnergyRecommendation::class),
		)
	}
}
