/*
 * Builds a ChooseAFundViewModel from a String, a ChooseAFundStep, the products use case and the
 * analytics tracker, each resolved by type.
 */
package com.renterio.sipp.di

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.sipp.domain.models.ChooseAFundStep
import com.renterio.sipp.ui.onboarding.ChooseAFundViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import products.GetSippProductsUseCase

/**
 * Resolving GetSippProductsUseCase also builds its repository, request and API chain as registered
 * in sippModules.
 */
internal val ChooseAFundViewModelFactory = { scope: Scope, _: ParametersHolder ->
    ChooseAFundViewModel(scope.get<String>(null, null),
        scope.get<ChooseAFundStep>(null, null),
        scope.get<GetSippProductsUseCase>(null, null),
        scope.get<AnalyticsTracker>(null, null)) as ViewModel
}
