package com.renterio.onboarding.ui.pincreation.createpin

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.config.usecase.GetConfigUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for the create-PIN screen.
 *
 * [events] carries one-shot [CreatePinResult] events and [uiState] the current
 * [CreatePinState].
 */
public class CreatePinViewModel(
    internal val getConfigUseCase: GetConfigUseCase,
    internal val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * There is no replay or buffer, so emit suspends until every collector has the event. Events
     * emitted while nothing collects are lost.
     */
    internal val eventFlow = MutableSharedFlow<CreatePinResult>()
    internal val events = eventFlow.asSharedFlow()

    /**
     * Internal and mutable so that CreatePinCallback and the create-PIN click can update it.
     */
    internal val state = MutableStateFlow(CreatePinState())
    internal val uiState: StateFlow<CreatePinState> = state.asStateFlow()

}
