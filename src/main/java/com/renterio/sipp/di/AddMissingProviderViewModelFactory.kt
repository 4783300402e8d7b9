/*
 * Koin factory that creates an AddMissingProviderViewModel with no dependencies, ignoring both the
 * scope and the parameters.
 */
package com.renterio.sipp.di

import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AddMissingProviderViewModelFactory = { _: Scope, _: ParametersHolder ->
    AddMissingProviderViewModel() as ViewModel
}
