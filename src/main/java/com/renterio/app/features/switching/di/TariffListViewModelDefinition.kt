/*
 * Koin definition that creates a TariffListViewModel from a TariffListView supplied when the view
 * model is requested.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.models.energy.TariffListView
import com.renterio.app.features.switching.view.viewmodels.energy.TariffListViewModel


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The first parameter is read as a TariffListView, and the scope is ignored.
 */
internal val TariffListViewModelDefinition: Function2<Scope, DefinitionParameters, TariffListViewModel> = { _, params ->
    TariffListViewModel(params.elementAt<TariffListView>(0, TariffListView::class))
}
