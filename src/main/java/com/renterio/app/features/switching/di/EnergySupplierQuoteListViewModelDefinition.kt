/*
 * Koin view model definition that hands the first caller parameter, a list, to
 * EnergySupplierQuoteListViewModel.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.energy.EnergySupplierQuoteListViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object EnergySupplierQuoteListViewModelDefinition : (Scope, DefinitionParameters) -> EnergySupplierQuoteListViewModel {
	override fun invoke(scope: Scope, params: DefinitionParameters): EnergySupplierQuoteListViewModel {
		// List::class has no element type, so the type of the list's elements is not checked when
		// the parameter is read.
		return EnergySupplierQuoteListViewModel(
			params.elementAt(0, List::class),
		)
	}
}
