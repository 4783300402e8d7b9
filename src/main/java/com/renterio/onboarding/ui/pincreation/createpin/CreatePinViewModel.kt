package com.renterio.onboarding.ui.pincreation.createpin

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.pincreation.analytics.PinCreationAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for the create-PIN screen.
 *
 * [events] carries one-shot [CreatePinResult] events and [uiState] the current
 * [CreatePinState].
 */
public class CreatePinViewModel(
    private val getConfigUseCase: GetConfigUseCase,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * There is no replay or buffer, so emit suspends until every collector has the event. Events
     * emitted while nothing collects are lost.
     */
    internal val eventFlow = MutableSharedFlow<CreatePinResult>()
    internal val events = eventFlow.asSharedFlow()

    /**
     * Internal and mutable so that CreatePinCallback can update it; the screen reads only uiState.
     */
    internal val state = MutableStateFlow(CreatePinState())
    internal val uiState: StateFlow<CreatePinState> = state.asStateFlow()

    /**
     * The create-PIN click: the config's purpose-screen and welcome-saver flags are loaded first;
     * CreatePinCallback hands them on as the event that leads to the PIN entry.
     */
    internal fun onCreatePinClick() {
        analyticsUseCase.trackProperties(OnboardingAnalytics.Event.ONBOARDING_TAP, listOf(PinCreationAnalytics.Page.CREATE_PIN))
        state.update { it.copy(isCtaLoading = true) }
        getConfigUseCase(viewModelScope, onResult = CreatePinCallback(this, 0))
    }
}
