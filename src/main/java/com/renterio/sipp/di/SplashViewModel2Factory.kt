/*
 * Creates a SplashViewModel2 with no dependencies, ignoring the scope and parameters, upcast to
 * ViewModel.
 */
package com.renterio.sipp.di

import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.SplashViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SplashViewModel2Factory = { _: Scope, _: ParametersHolder ->
    SplashViewModel2() as ViewModel
}
