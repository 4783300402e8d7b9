/*
 * Sets isLoading, then sends the About You step to the update use case and collects its flow with
 * Collector, which routes Right and Left results. The call suspends until collection ends.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.sipp.domain.models.SippAboutYouStep
import kotlinx.coroutines.flow.update

suspend fun AboutYouViewModel.updateOnBoardingStep(sippAboutYouStep: SippAboutYouStep) {
    state.update { state ->
        state.copy(isLoading = true)
    }
    updateOnBoardingStepUseCase.invoke(
        UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(
            onBoardingId = onBoardingId,
            onBoardingStep = sippAboutYouStep,
        )
    ).collect(Collector(this))
}
