package com.renterio.funds.onboarding.ui.aboutyou

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.funds.onboarding.domain.model.step.FundsAboutYouStep
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import app.onboarding2.OnBoardingRepository

public class AboutYouViewModel(
  public val onboardingId: String,
  public val step: FundsAboutYouStep,
  public val onboardingRepository: OnBoardingRepository,
  public val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
  /**
   * A Channel() with no capacity is a rendezvous channel. Each event reaches one receiver only
   * once, and send suspends until it is received.
   */
  public val eventChannel: Channel<AboutYouEvent> = Channel()

  public val events = eventChannel.receiveAsFlow()

  public val mutableState: MutableStateFlow<AboutYouState> = MutableStateFlow(AboutYouState())

  public val state: StateFlow<AboutYouState> = mutableState.asStateFlow()

  public suspend fun submitUserData() {
        // isLoading is raised before the save begins.
        mutableState.update { it.copy(isLoading = true) }
        // Only the national insurance number and the two residency answers come from the current
        // state. step, address, birthdate and name are copied unchanged from the incoming step.
        val result = onboardingRepository.saveStep(sessionId = onboardingId, step = FundsAboutYouStep(
          step = step.step,
          nationalInsuranceNumber = state.value.nationalInsuranceNumber,
          isUKResident = state.value.isUKResident,
          isNotUSCitizen = state.value.isNotUSCitizen,
          address = step.address,
          birthdate = step.birthdate,
          name = step.name
        ))
        result.distinctUntilChanged().collect(AboutYouStateCollector<Any?>(this))
      }
}
