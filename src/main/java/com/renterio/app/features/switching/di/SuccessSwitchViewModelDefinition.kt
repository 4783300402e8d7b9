/*
 * Koin view model definition that combines two caller parameters with one dependency from the
 * scope to build SuccessSwitchViewModel.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.energy.SuccessSwitchViewModel
import com.renterio.utilities.Amount
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessSwitchViewModelDefinition : (Scope, DefinitionParameters) -> SuccessSwitchViewModel {
	override fun invoke(scope: Scope, params: DefinitionParameters): SuccessSwitchViewModel {
		// Index 0 must hold the String and index 1 the Amount; the third argument is resolved from
		// the scope by its inferred type.
		return SuccessSwitchViewModel(
			params.elementAt(0, String::class),
			params.elementAt(1, Amount::class),
			scope.get(),
		)
	}
}
