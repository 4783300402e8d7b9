/*
 * On a successful step fetch, first sets the content state with the button no longer loading. Then
 * it sends a ToNextStep navigation event with the onboarding id and the fetched step through the
 * view model's event channel.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import kotlinx.coroutines.flow.update

internal class FirstOnBoardingStepHandler(
    private val viewModel: CombinePastPensionsViewModel,
    private val onBoardingId: String
) {

    suspend operator fun invoke(step: OnBoardingStep) {
        viewModel.mutableState.update { CombinePastPensionsUiState.Content(isCtaLoading = false) }
        viewModel.eventChannel.send(
            CombinePastPensionsEvent.Navigation.ToNextStep(
                onBoardingId,
                step
            )
        )
    }
}
