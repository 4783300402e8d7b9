/*
 * Drives the About You screen by turning user actions into state changes or one-shot events and by
 * saving the answers as an onboarding step. State lives in a MutableStateFlow that is exposed
 * read-only. Events go through a channel that the screen reads as a flow. FailureHandler and
 * StepSelectedListener post into the same channel from outside. Submitting marks the state as
 * loading, saves the step, then collects the repository's result flow with an
 * AboutYouStateCollector given this view model.
 */
package com.renterio.funds.onboarding.ui.aboutyou

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.funds.onboarding.analytics.FundsOnboardingAnalytics
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.funds.onboarding.domain.model.step.FundsAboutYouStep
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.onboarding2.OnBoardingRepository

public class AboutYouViewModel(
  public val onboardingId: String,
  public val step: FundsAboutYouStep,
  public val onboardingRepository: OnBoardingRepository,
  public val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
  /**
   * Channel() with no capacity is a rendezvous channel, so each event is handed straight to a
   * receiver rather than buffered.
   */
  public val eventChannel: Channel<AboutYouEvent> = Channel()

  /**
   * receiveAsFlow delivers each event to only one collector, even when several collect.
   */
  public val events = eventChannel.receiveAsFlow()

  public val mutableState: MutableStateFlow<AboutYouState> = MutableStateFlow(AboutYouState())

  public val state: StateFlow<AboutYouState> = mutableState.asStateFlow()

  /**
   * The screen's actions: back and help go to the screen as navigation, Next sends the answers, and
   * the two declarations are kept in the state. The number is put in the state by the screen as it is
   * typed, so its change and focus have nothing more to change here; the address is edited with support.
   */
  public fun onAction(action: AboutYouAction) {
    when (action) {
      AboutYouAction.Back -> eventChannel.sendInScope(viewModelScope, AboutYouEvent.AboutYouNavigation.Back)
      is AboutYouAction.Finish -> {
        // The tracker used here comes from the action, not from the analyticsUseCase field.
        action.analyticsUseCase.trackProperties(
          FundsOnboardingAnalytics.Event.FUNDS_ONBOARDING_TAP,
          listOf(FundsOnboardingAnalytics.Page.ABOUT_YOU, FundsOnboardingAnalytics.Button.HELP),
        )
        eventChannel.sendInScope(viewModelScope, AboutYouEvent.AboutYouNavigation.Finish)
      }
      // Saving runs in viewModelScope, so it is cancelled with the view model; each Next launches
      // its own save.
      AboutYouAction.Next -> viewModelScope.launch { submitUserData() }
      is AboutYouAction.ResidentUk -> mutableState.update { it.copy(isUKResident = action.isResident) }
      is AboutYouAction.NotUSCitizen -> mutableState.update { it.copy(isNotUSCitizen = action.isNotCitizen) }
      is AboutYouAction.OnNinChange, is AboutYouAction.OnFocusNinChange, is AboutYouAction.AddAddress -> Unit
    }
  }

  public suspend fun submitUserData() {
        mutableState.update { it.copy(isLoading = true) }
        // The saved step combines the current answers with the name, birthdate and address taken
        // unchanged from the step the screen opened with. state.value is read once here, so edits
        // made after this call are not sent.
        val result = onboardingRepository.saveStep(sessionId = onboardingId, step = FundsAboutYouStep(
          step = step.step,
          nationalInsuranceNumber = state.value.nationalInsuranceNumber,
          isUKResident = state.value.isUKResident,
          isNotUSCitizen = state.value.isNotUSCitizen,
          address = step.address,
          birthdate = step.birthdate,
          name = step.name
        ))
        // distinctUntilChanged passes on only results that differ from the one before. collect
        // suspends this call until the repository flow completes.
        result.distinctUntilChanged().collect(AboutYouStateCollector<Any?>(this))
      }
}
