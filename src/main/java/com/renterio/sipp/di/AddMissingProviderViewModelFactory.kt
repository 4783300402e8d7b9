package com.renterio.sipp.di

import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderViewModel
import parameters.ParametersHolder
import scope.Scope

/**
 * Takes no dependencies; the cast widens the return type to ViewModel.
 */
internal val AddMissingProviderViewModelFactory = { _: Scope, _: ParametersHolder ->
    AddMissingProviderViewModel() as ViewModel
}
