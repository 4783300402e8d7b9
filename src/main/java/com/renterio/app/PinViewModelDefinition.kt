/*
 * Koin definition that builds a PinViewModel from one positional parameter, read as a Boolean at
 * index 0 and passed as shouldShowUpsell.
 */
package com.renterio.app

import com.renterio.app.features.login.view.viewmodels.PinViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object PinViewModelDefinition : Function2<Scope, DefinitionParameters, PinViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): PinViewModel {
        // Callers must supply the flag first, because no default is provided here.
        val shouldShowUpsell: Boolean = params.elementAt(0, Boolean::class)

        return PinViewModel(
            shouldShowUpsell = shouldShowUpsell
        )
    }
}
