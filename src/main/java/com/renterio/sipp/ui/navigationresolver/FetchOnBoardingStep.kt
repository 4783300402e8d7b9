/*
 * Loads the current step for a known onboarding id and turns each result into a navigation event.
 * Every value collected from the step use case's flow emits a destination, so a flow with several
 * results produces several emissions in order.
 */
package com.renterio.sipp.ui.navigationresolver

import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.launch

internal fun NavigationResolverViewModel.fetchOnBoardingStep(onBoardingId: String) {
    viewModelScope.launch {
        // The use case takes the id wrapped in its params type and returns a flow. That flow is
        // collected in viewModelScope until it completes or the scope is cancelled.
        getOnBoardingStepUseCase(
                param = OnBoardingNationalityUseCase.OnBoardingIdParams(
                    onBoardingId = onBoardingId
                )
            )
            .collect { result ->
                result.onRight { onBoardingStep ->
                    navigationEvents.emitInScope(
                        scope = viewModelScope,
                        value = NavigationResolverDestination.InProgress.OnBoarding(
                            onBoardingId = onBoardingId,
                            onBoardingStep = onBoardingStep
                        )
                    )
                }
                // The failure value is ignored, and any Left maps to Completed.Failed.
                result.onLeft {
                    navigationEvents.emitInScope(
                        scope = viewModelScope,
                        value = NavigationResolverDestination.Completed.Failed
                    )
                }
            }
    }
}
