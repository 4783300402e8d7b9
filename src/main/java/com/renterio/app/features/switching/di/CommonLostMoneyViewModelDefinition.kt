/*
 * Builds a CommonLostMoneyViewModel for Koin from the caller's injection parameters alone, without
 * resolving anything from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.models.CommonLostMoneyView
import com.renterio.app.features.switching.view.viewmodels.CommonLostMoneyViewModel


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object CommonLostMoneyViewModelDefinition : Function2<Scope, DefinitionParameters, CommonLostMoneyViewModel> {

    /**
     * Callers must pass a CommonLostMoneyView as the first parameter, since index 0 is read and
     * checked against that class.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CommonLostMoneyViewModel =
        CommonLostMoneyViewModel(parameters.elementAt(0, CommonLostMoneyView::class))
}
