/*
 * Koin definition that builds an EnergyCantSwitchYouViewModel with no dependencies.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.energy.EnergyCantSwitchYouViewModel


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both scope and parameters are ignored, and each call of this lambda constructs a new view model.
 */
internal val EnergyCantSwitchYouViewModelDefinition: Function2<Scope, DefinitionParameters, EnergyCantSwitchYouViewModel> = { _, _ ->
    EnergyCantSwitchYouViewModel()
}
