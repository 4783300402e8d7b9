/*
 * Forwards a chosen onboarding step to the screen as a navigation event that pairs it with the
 * view model's onboarding id, sent through its event channel in its scope.
 */
package com.renterio.funds.onboarding.ui.aboutyou

import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.platform.lifecycle.sendInScope

public class StepSelectedListener(
  public val viewModel: AboutYouViewModel,
) : (OnBoardingStep) -> Unit {
  override fun invoke(step: OnBoardingStep) {
        viewModel.eventChannel.sendInScope(viewModel.viewModelScope, AboutYouEvent.AboutYouNavigation.OnboardingNavigation(viewModel.onboardingId, step))
      }
}
