/*
 * Asks the nationality use case for the onboarding's last step and turns each emitted result into
 * a one-off action: on success it navigates to that step, and on failure it reports the product.
 */
package com.renterio.funds.onboarding.ui.resumeonboarding

import androidx.lifecycle.viewModelScope
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import kotlinx.coroutines.launch

internal fun ResumeOnboardingViewModel.fetchLastOnboardingStep() {
    viewModelScope.launch {
        // Each emission from the flow sends its own action.
        onBoardingNationalityUseCase.invoke(
            OnBoardingNationalityUseCase.OnBoardingIdParams(onboardingId = onboardingId)
        ).collect { result ->
            result.onSuccessSuspended {
                actionSender.send(NavigateToStepAction(onboardingId = onboardingId, step = it))
            }.onFailureSuspended {
                actionSender.send(FailureAction(productId))
            }
        }
    }
}
