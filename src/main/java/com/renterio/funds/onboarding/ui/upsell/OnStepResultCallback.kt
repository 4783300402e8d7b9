/*
 * Forwards each onboarding step received on success as an Onboarding effect on the view model's
 * event channel, paired with the view model's onboarding id.
 */
package com.renterio.funds.onboarding.ui.upsell

import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.platform.lifecycle.sendInScope

internal class OnStepResultCallback(
    private val viewModel: UpsellViewModel,
) : (OnBoardingStep) -> Unit {
    override fun invoke(onboardingStep: OnBoardingStep) {
        viewModel.eventChannel.sendInScope(
            viewModel.viewModelScope,
            UpsellEffect.Onboarding(viewModel.onboardingId, onboardingStep),
        )
    }
}
