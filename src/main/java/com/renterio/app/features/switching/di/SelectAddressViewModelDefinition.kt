/*
 * Koin view model definition that builds SelectAddressViewModel from two caller parameters and
 * nothing from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.models.energy.AddressViewList
import com.renterio.app.features.switching.view.viewmodels.energy.SelectAddressViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectAddressViewModelDefinition : (Scope, DefinitionParameters) -> SelectAddressViewModel {
	override fun invoke(scope: Scope, params: DefinitionParameters): SelectAddressViewModel {
		// Callers must pass the AddressViewList at index 0 and the Boolean at index 1; a missing
		// index makes elementAt fail.
		return SelectAddressViewModel(
			params.elementAt(0, AddressViewList::class),
			params.elementAt<Boolean>(1, Boolean::class),
		)
	}
}
