/*
 * Extension on IntroViewModel that requests the first step of an onboarding by its id and collects
 * the resulting flow. A right result sends a navigation event with the id and step, a left result
 * sends an error event, and each result then clears loading.
 */
package com.renterio.investments.onBoarding.ui.intro

import androidx.lifecycle.viewModelScope
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.flow.update

internal suspend fun IntroViewModel.getFirstOnBoardingStep(onBoardingId: String) {
    getOnBoardingStepUseCase(
        param = OnBoardingNationalityUseCase.OnBoardingIdParams(onBoardingId = onBoardingId),
    ).collect { result ->
        result.onRight { step ->
            events.sendInScope(
                viewModelScope,
                IntroEvent.NavigateToOnboarding(onBoardingId = onBoardingId, stepDetails = step)
            )
        }
        result.onLeft { events.sendInScope(viewModelScope, IntroEvent.ErrorEvent) }
        // The state is replaced by a fresh IntroState rather than copied, so any other fields go
        // back to their constructor defaults.
        result.andThen { mutableState.update { IntroState(isLoading = false) } }
    }
}
