/*
 * Koin definition that creates a TariffFeaturesFragmentViewModel from a TariffFeaturesView
 * supplied by the caller.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.models.energy.TariffFeaturesView
import com.renterio.app.features.switching.view.viewmodels.energy.TariffFeaturesFragmentViewModel


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * elementAt reads parameter 0 as a TariffFeaturesView, so passing the parameters in another order
 * makes this lookup fail.
 */
internal val TariffFeaturesFragmentViewModelDefinition: Function2<Scope, DefinitionParameters, TariffFeaturesFragmentViewModel> = { _, params ->
    TariffFeaturesFragmentViewModel(params.elementAt<TariffFeaturesView>(0, TariffFeaturesView::class))
}
