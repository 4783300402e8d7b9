/*
 * Turns onboarding outcomes into one-off effects on LegalStuffViewModel: each handler is a plain
 * function object that the caller invokes with a step or a failure, and it pushes an event through
 * updateEffect.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuff

import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

internal class LegalStuffResultHandler(
    private val viewModel: LegalStuffViewModel,
) : Function1<OnBoardingStep, Unit> {

    /**
     * onBoardingId is read at call time, so the NextStep carries whatever id the view model holds
     * when the step arrives.
     */
    override fun invoke(input: OnBoardingStep) {
        viewModel.updateEffect(
            LegalStuffEvent.LegalStuffNavigation.NextStep(
                viewModel.onBoardingId,
                input
            )
        )
    }
}

internal class LegalStuffRetryHandler(
    private val viewModel: LegalStuffViewModel
) : Function1<Failure, Unit> {

    override fun invoke(failure: Failure) {
        viewModel.updateEffect(LegalStuffEvent.Dismiss)
    }
}
