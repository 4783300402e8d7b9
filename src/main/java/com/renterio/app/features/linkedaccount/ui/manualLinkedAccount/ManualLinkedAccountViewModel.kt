/*
 * Holds the screen's state and event flows and loads the linked bank account when initialize is
 * called. That call first tracks a screen-seen analytics event. Then, on the injected dispatcher,
 * it collects the use case's flow, updating uiState when collection starts. Each result is
 * narrowed to its bank account and handed to ManualLinkedAccountCallback, with kind 0 for success
 * and kind 1 for failure.
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.LinkedAccountScreenEvents
import com.renterio.banks.domain.usecases.GetLinkedAccountUseCase
import com.renterio.core.map
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ManualLinkedAccountViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val getLinkedAccountUseCase: GetLinkedAccountUseCase,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts from a default ManualLinkedAccountUiState.
     */
    val uiState = MutableStateFlow(ManualLinkedAccountUiState())
    /**
     * With no replay or buffer, an event emitted while nothing collects is lost.
     */
    val events = MutableSharedFlow<ManualLinkedAccountEvent>()

    /**
     * Each call tracks the event again and launches a further collector.
     */
    fun initialize() {
        analyticsUseCase.track(LinkedAccountScreenEvents.SEEN_FUNDING_SOURCE_PAGE)

        viewModelScope.launch(dispatcher) {
            // Both ids are null, and forceRefreshLinks keeps the default from LinkedAccountParams.
            val params = GetLinkedAccountUseCase.LinkedAccountParams(null, null)

            getLinkedAccountUseCase.getLinkedAccount(
                externalAccountID = params.externalAccountID,
                linkID = params.linkID,
                forceRefreshLinks = params.forceRefreshLinks)
                .onStart { uiState.update { it.copy(null, true, false) } }
                .map {
                    // Replaces the success value with its bankAccount.
                    it.map { linkedBankAccount -> linkedBankAccount.bankAccount }
                }
                .collect {
                    // Success goes to callback kind 0 and failure goes to kind 1 on the next line.
                    it.onRight(ManualLinkedAccountCallback(this@ManualLinkedAccountViewModel, 0))
                    it.onLeft(ManualLinkedAccountCallback(this@ManualLinkedAccountViewModel, 1))
                }
        }
    }
}
