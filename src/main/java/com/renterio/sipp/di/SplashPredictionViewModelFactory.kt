package com.renterio.sipp.di

import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.SplashPredictionViewModel
import investment.InvestmentProductUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * InvestmentProductUseCase is not defined in sippModules, so the scope must supply it.
 */
internal val SplashPredictionViewModelFactory = { scope: Scope, _: ParametersHolder ->
    SplashPredictionViewModel(scope.get<InvestmentProductUseCase>(null, null)) as ViewModel
}
