/*
 * Builds a CompletedViewModel for Koin's viewModel definition, taking the analytics tracker from
 * the scope by type; the passed parameter holder is not read.
 */
package com.renterio.funds.onboarding.di

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.funds.onboarding.ui.completed.CompletedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CompletedViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): ViewModel =
        CompletedViewModel(
            analyticsUseCase = scope.get<AnalyticsTracker>(),
        )
}
