/*
 * Koin view model definition that builds FindAddressViewModel from a single Boolean caller
 * parameter.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.energy.FindAddressViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object FindAddressViewModelDefinition : (Scope, DefinitionParameters) -> FindAddressViewModel {
	override fun invoke(scope: Scope, params: DefinitionParameters): FindAddressViewModel {
		return FindAddressViewModel(
			params.elementAt<Boolean>(0, Boolean::class),
		)
	}
}
