/*
 * Builds a SplashViewModel3 from the scope's AnalyticsTracker. sippModules casts the returned
 * ViewModel back to SplashViewModel3.
 */
package com.renterio.sipp.di

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.SplashViewModel3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SplashViewModel3Factory = { scope: Scope, _: ParametersHolder ->
    SplashViewModel3(scope.get<AnalyticsTracker>(null, null)) as ViewModel
}
