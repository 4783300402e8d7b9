/*
 * Drives the success screen: it loads next steps into uiState and sends navigation out as one-shot
 * effects. Screen views and continue taps are logged to analytics.
 */
package com.renterio.manual_linking.ui.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.manual_linking.domain.usecases.GetNextStepsUseCase
import com.renterio.manual_linking.ui.analytics.VelleRenSourceEvents
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import analytics.tracking.AnalyticsTracker

class VelleRenSourceSuccessViewModel(
    internal val dispatcher: CoroutineDispatcher,
    internal val getNextStepsUseCase: GetNextStepsUseCase,
    internal val analyticsUseCase: AnalyticsTracker,
    internal val sharedPrefsRepository: SharedPrefsRepository,
) : ViewModel() {
    internal val uiState = MutableStateFlow(VelleRenSourceSuccessState())
    /**
     * There is no replay, so an effect emitted while nothing collects is dropped.
     */
    internal val effects = MutableSharedFlow<VelleRenSourceSuccessEffect>()

    /**
     * Logs the screen view once per view model instance, which outlives fragment recreation.
     */
    init {
        analyticsUseCase.trackProperties(
            VelleRenSourceEvents.Events.ONBOARDING_SCREEN,
            arrayListOf<EventParameter>().apply { add(VelleRenSourceEvents.Pages.NEXT_STEPS) },
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
    }

    /**
     * Read once on first use; later changes to the preference are not seen by this instance.
     */
    internal val isLoggedIn = lazy { sharedPrefsRepository.getBoolean2("logged_in") }

    fun presentNextSteps() {
        viewModelScope.launch(dispatcher) {
            // Clears any earlier failure, so a retry shows only the loading state.
            uiState.value = uiState.value.copy(loading = true, failed = false)
            // Both copies read uiState again after the call, so a failure keeps the nextSteps from
            // before and only flips the flags.
            uiState.value = runCatching { getNextStepsUseCase() }.fold(
                onSuccess = { uiState.value.copy(nextSteps = it, loading = false) },
                onFailure = { uiState.value.copy(loading = false, failed = true) },
            )
        }
    }

    fun continueTapped() {
        analyticsUseCase.trackProperties(
            VelleRenSourceEvents.Events.ONBOARDING_TAP,
            arrayListOf<EventParameter>(VelleRenSourceEvents.Buttons.CONTINUE).apply {
                add(VelleRenSourceEvents.Pages.NEXT_STEPS)
            },
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
        // A logged-in user is sent to login and everyone else to next steps.
        if (isLoggedIn.value) {
            effects.emitInScope(viewModelScope, VelleRenSourceSuccessEffect.Effect.NavigateToLogin)
        } else {
            effects.emitInScope(viewModelScope, VelleRenSourceSuccessEffect.Effect.NavigateToNextSteps)
        }
    }

    fun goHome() {
        // Unconditional, unlike continueTapped, and nothing is logged to analytics here.
        effects.emitInScope(viewModelScope, VelleRenSourceSuccessEffect.Effect.NavigateHome)
    }
}
