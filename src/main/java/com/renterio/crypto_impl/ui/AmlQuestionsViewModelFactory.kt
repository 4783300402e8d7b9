/*
 * Builds an AmlQuestionsViewModel by pulling a String, a CryptoAmlQuestionsStep and an
 * AnalyticsTracker out of the Koin scope it is handed, each looked up by class with no qualifier
 * and no parameters.
 */
package com.renterio.crypto_impl.ui

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import com.renterio.crypto_impl.ui.onboarding.aml.questions.AmlQuestionsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

private class AmlQuestionsViewModelFactory : Lambda<ViewModel>(2), Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        viewModel: Scope,
        it: ParametersHolder,
    ): ViewModel {
        // The String is matched only by type, so whatever String definition the scope resolves
        // becomes onboardingId.
        val jwt: String = viewModel.get(String::class, null, null)
        val step: CryptoAmlQuestionsStep = viewModel.get(CryptoAmlQuestionsStep::class, null, null)
        val analytics: AnalyticsTracker = viewModel.get(AnalyticsTracker::class, null, null)

        return AmlQuestionsViewModel(
            onboardingId = jwt,
            step = step,
            analyticsUseCase = analytics,
        )
    }
}
