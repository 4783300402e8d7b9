/*
 * Builds an EnergySuppliersListViewModel from a view that the caller passes as a definition
 * parameter, instead of resolving it from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.models.energy.EnergySuppliersListView
import com.renterio.app.features.switching.view.viewmodels.energy.EnergySuppliersListViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object EnergySuppliersListViewModelDefinition : Lambda<EnergySuppliersListViewModel>(2), Function2<Scope,
        DefinitionParameters, EnergySuppliersListViewModel> {
    /**
     * Index 0 must hold an EnergySuppliersListView; if it is missing or of another type,
     * resolution fails, so the caller must pass the view first.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnergySuppliersListViewModel =
            EnergySuppliersListViewModel(parameters.elementAt(0, EnergySuppliersListView::class))
}
