package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.MethodSelectionViewModel

import org.koin.core.definition.Definition

/**
 * ViewModel Definition untuk [MethodSelectionViewModel]
 */
internal val MethodSelectionViewModelDefinition: Definition<MethodSelectionViewModel> = { (navigationDetails: NavigationDetails) ->
    MethodSelectionViewModel(navigationDetails)
}
