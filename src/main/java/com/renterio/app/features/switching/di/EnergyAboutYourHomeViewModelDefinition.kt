/*
 * Koin definition that creates an EnergyAboutYourHomeViewModel from a parameter the caller passes
 * in. It takes nothing from other registered dependencies.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeView
import com.renterio.app.features.switching.view.viewmodels.energy.EnergyAboutYourHomeViewModel


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The scope is not used. The caller must pass an EnergyAboutYourHomeView as the first parameter.
 */
internal val EnergyAboutYourHomeViewModelDefinition: Function2<Scope, DefinitionParameters, EnergyAboutYourHomeViewModel> = { _, params ->
    EnergyAboutYourHomeViewModel(params.elementAt<EnergyAboutYourHomeView>(0, EnergyAboutYourHomeView::class))
}
