/*
 * Assembles a SuccessViewModel2 from four scope lookups by type: a String taken as the onboarding
 * id, the user remote data source, the card repository and the analytics tracker. The parameter
 * holder is not read, and each call yields a new instance.
 */
package com.renterio.funds.onboarding.di

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import cards.CardRepository
import com.renterio.funds.onboarding.ui.success.SuccessViewModel2
import com.renterio.user.data.remote.UserRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SuccessViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): ViewModel =
        SuccessViewModel2(
            onBoardingId = scope.get<String>(),
            userRemoteDataSource = scope.get<UserRemoteDataSource>(),
            cardRepository = scope.get<CardRepository>(),
            analyticsUseCase = scope.get<AnalyticsTracker>(),
        )
}
