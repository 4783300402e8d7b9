package com.renterio.crypto_impl.ui

import Bx.b_2
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import com.renterio.crypto_impl.ui.onboarding.aml.questions.AmlQuestionsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import yx.a_2

/**
 * Builds AmlQuestionsViewModel from a String jwt, a CryptoAmlQuestionsStep and analytics.
 */
private class AmlQuestionsViewModelFactory : Lambda<ViewModel>(2), Function2<b_2, a_2, ViewModel> {
    override fun invoke(
        viewModel: b_2,
        it: a_2,
    ): ViewModel {
        // The jwt is requested with String::class only, the same way as the coin and order ids
        // elsewhere in this package.
        val jwt: String = viewModel.a(null, String::class, null)
        val step: CryptoAmlQuestionsStep = viewModel.a(null, CryptoAmlQuestionsStep::class, null)
        val analytics: AnalyticsTracker = viewModel.a(null, AnalyticsTracker::class, null)

        return AmlQuestionsViewModel(
            jwt = jwt,
            step = step,
            analytics = analytics,
        )
    }
}
