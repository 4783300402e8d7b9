package com.renterio.sipp.di

import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.SplashPredictionViewModel
import investment.GetInvestmentProductUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * GetInvestmentProductUseCase is not defined in sippModules, so the scope must supply it.
 */
internal val SplashPredictionViewModelFactory = { scope: Scope, _: ParametersHolder ->
    SplashPredictionViewModel(scope.get<GetInvestmentProductUseCase>(null, null)) as ViewModel
}
