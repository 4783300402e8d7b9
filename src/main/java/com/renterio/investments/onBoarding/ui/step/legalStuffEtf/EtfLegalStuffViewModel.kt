/*
 * Holds the ETF legal step's screen state and its one-off events. Link taps and Help become events
 * on a shared flow for the screen to act on. The acceptance toggle rewrites state in place. The
 * call-to-action runs onCtaPressed in the view model's scope.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import app.onboarding2.OnBoardingRepository
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStep
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStepDetails
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList

internal class EtfLegalStuffViewModel(
    internal val onboardingId: String,
    stepDetails: EtfLegalStuffStep,
    internal val onboardingRepository: OnBoardingRepository,
    val analytics: AnalyticsTracker
) : ViewModel() {

    val stepDetails: EtfLegalStuffStep

    /**
     * Whatever details arrive, the stored step always carries termsAndConditions = true; only
     * details is replaced, and options stay as given.
     */
    init {
        this.stepDetails = stepDetails.copy(
            details = EtfLegalStuffStepDetails(
                termsAndConditions = true
            )
        )
    }

    /**
     * Built from the constructor argument, whose links match the stored copy; the box starts
     * unchecked and nothing is loading.
     */
    internal val mutableState: MutableStateFlow<State> =
        MutableStateFlow(
            State(
                links = stepDetails.options.links.toImmutableList(),
                isLoading = false,
                isAccepted = false
            )
        )
    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit waits for active collectors, and an event sent while nobody
     * collects is dropped.
     */
    internal val mutableEvents: MutableSharedFlow<EtfLegalStuffEvent> = MutableSharedFlow()
    val events: SharedFlow<EtfLegalStuffEvent> = mutableEvents.asSharedFlow()

    /** The screen's input: a link opens in the browser, Help the chat, Continue saves the step. */
    fun onEvent(action: Action) {
        // Emits need a coroutine because emit suspends, while the acceptance update is synchronous
        // and atomic.
        when (action) {
            is Action.OnLinkPressed -> viewModelScope.launch { mutableEvents.emit(OpenBrowser(action.url)) }
            is Action.OnAccepted -> mutableState.update { it.copy(isAccepted = action.isAccepted) }
            Action.Help -> viewModelScope.launch { mutableEvents.emit(EtfLegalStuffChat.INSTANCE) }
            Action.OnCtaPressed -> viewModelScope.launch { onCtaPressed() }
        }
    }
}
