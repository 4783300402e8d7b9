/*
 * Decides once per instance where a resumed onboarding should continue. It hands that choice to
 * the UI as a one-shot event through a channel that is exposed as a flow.
 */
package com.renterio.funds.onboarding.ui.resumeonboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class ResumeOnboardingViewModel(
  private val productId: String,
  private val onboardingId: String,
  private val getOnBoardingStepUseCase: OnBoardingNationalityUseCase,
) : ViewModel() {

  /**
   * This is a rendezvous channel, so send suspends until the UI collects. A destination produced
   * before collection starts is therefore not dropped.
   */
  private val effectChannel = Channel<ResumeOnboardingDestination>()

  val effects = effectChannel.receiveAsFlow()

  init {
    fetchLastOnboardingStep()
  }

  // Looks up the step the user stopped at and emits where to resume.
  private fun fetchLastOnboardingStep() {
    viewModelScope.launch {
      // Only the first value of the flow is used. If the flow completes without a value, first()
      // throws and nothing is sent.
      val step = getOnBoardingStepUseCase(OnBoardingNationalityUseCase.OnBoardingIdParams(onboardingId)).first().fold({ null }, { it })
      // Only the fold's second branch yields a step. The first branch becomes null and sends the
      // user to ConfirmPortfolio.
      val destination = if (step != null) Onboarding(onboardingId, step) else ConfirmPortfolio(productId)
      effectChannel.send(destination)
    }
  }
}
