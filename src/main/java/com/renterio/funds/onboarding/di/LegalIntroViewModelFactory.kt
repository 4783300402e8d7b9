/*
 * Creates a new LegalIntroViewModel on each call, all by type from the scope: the onboarding id is
 * whatever String the scope provides, and it also supplies the FundsLegalStuffStep and the
 * analytics tracker. The parameter holder itself is not read.
 */
package com.renterio.funds.onboarding.di

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep
import com.renterio.funds.onboarding.ui.legalstuff.LegalIntroViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LegalIntroViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): ViewModel =
        LegalIntroViewModel(
            onBoardingId = scope.get<String>(),
            step = scope.get<FundsLegalStuffStep>(),
            analyticsUseCase = scope.get<AnalyticsTracker>(),
        )
}
