/*
 * Builds a CommonLostMoneyWhiteLabelViewModel for Koin from the caller's injection parameters,
 * without resolving anything from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.models.TileView
import com.renterio.app.features.switching.view.viewmodels.CommonLostMoneyWhiteLabelViewModel


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object CommonLostMoneyWhiteLabelViewModelDefinition :
    Function2<Scope, DefinitionParameters, CommonLostMoneyWhiteLabelViewModel> {

    /**
     * Callers must pass a TileView as the first parameter, since index 0 is read and checked
     * against that class before the view model is constructed.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CommonLostMoneyWhiteLabelViewModel =
        CommonLostMoneyWhiteLabelViewModel(parameters.elementAt(0, TileView::class))
}
