/*
 * Builds a GetFundInstrumentUseCase for Koin as a two-argument function of scope and parameters.
 * Each of the five repositories is resolved from the scope by its type, and the parameters go
 * unused.
 */
package com.renterio.app.features.investments.di

import com.renterio.funds.domain.usecases.GetFundInstrumentUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetFundInstrumentUseCaseFactory : Lambda<GetFundInstrumentUseCase>(2), Function2<Scope, ParametersHolder, GetFundInstrumentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetFundInstrumentUseCase(
        portfolioRepository = scope.get(),
        fundProductRepository = scope.get(),
        configRepository = scope.get(),
        onboardingRepository = scope.get(),
        marketHoursRepository = scope.get()
    )
}
