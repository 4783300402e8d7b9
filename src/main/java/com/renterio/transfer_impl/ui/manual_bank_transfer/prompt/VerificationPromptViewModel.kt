/*
 * Loads the funding source for the verification prompt and exposes the outcome as a State flow
 * plus a stream of one-off effects. initialize marks loading and collects the use case's flow in
 * viewModelScope. Each emission replaces the whole state with the institution name. A failure
 * keeps the last name, flags the error and emits ShowError. initialize also logs the screen event
 * on every call. mutableEffects is public because the click listener and callback emit into it
 * directly.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.prompt

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class VerificationPromptViewModel (private val getFundingSourceUseCase: GetFundingSourceUseCase,
val analyticsUseCase: AnalyticsTracker) : ViewModel() {

    private val mutableState = MutableStateFlow(State())
    val state = mutableState.asStateFlow()

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped.
     */
    val mutableEffects = MutableSharedFlow<VerificationPromptEffect>()
    val effects = mutableEffects.asSharedFlow()

   internal fun initialize() {
        mutableState.update { it.copy(loading = true, hasError = false) }

        // Each call starts a new collection and does not cancel an earlier one.
        getFundingSourceUseCase()
            .onEach { mutableState.update {_ ->
                State(
                    loading = false,
                    hasError = false,
                    institutionName = it.displayName
                )
            } }
            .catch {
                // catch only sees failures from upstream, and the flow ends after it, so a retry
                // needs another initialize call.
                mutableState.update {state -> state.copy(loading = false, hasError = true) }
                mutableEffects.emitInScope(viewModelScope, VerificationPromptEffect.ShowError)
            }.launchIn(viewModelScope)
       Pair(VerificationPromptEvents.Event.ACCOUNT_VERIFICATION_SCREEN, listOf(
           VerificationPromptEvents.Page.VERIFY_ACCOUNT,
           VerificationPromptEvents.Button.VERIFY_NOW
       )).also {
           analyticsUseCase.trackProperties(it.first, it.second, channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE)
       }
    }
}
