/*
 * Builds a SignatureViewModel from an AnalyticsTracker resolved by type from the scope and returns
 * it as a plain ViewModel.
 */
package com.renterio.sipp.di

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.signature.SignatureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SignatureViewModelFactory = { scope: Scope, _: ParametersHolder ->
    SignatureViewModel(scope.get<AnalyticsTracker>(null, null)) as ViewModel
}
