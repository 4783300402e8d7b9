/*
 * Builds a ChoosePensionProviderViewModel from an unqualified Array<String> resolved from the
 * scope. Screen parameters are ignored.
 */
package com.renterio.sipp.di

import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.choosepensionprovider.ChoosePensionProviderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ChoosePensionProviderViewModelFactory = { scope: Scope, _: ParametersHolder ->
    ChoosePensionProviderViewModel(scope.get<Array<String>>(null, null)) as ViewModel
}
