/*
 * Koin definition that builds an InfoOptionsSelectorViewModel for a single InfoQuestion supplied
 * when the view model is requested.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.models.energy.InfoQuestion
import com.renterio.app.features.switching.view.viewmodels.energy.InfoOptionsSelectorViewModel


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Index 0 must hold an InfoQuestion. The scope is unused, so the view model gets no other injected
 * dependencies.
 */
internal val InfoOptionsSelectorViewModelDefinition: Function2<Scope, DefinitionParameters, InfoOptionsSelectorViewModel> = { _, params ->
    InfoOptionsSelectorViewModel(params.elementAt<InfoQuestion>(0, InfoQuestion::class))
}
