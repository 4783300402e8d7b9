/*
 * Turns taps on the transfer-in summary screen into analytics records and one-shot navigation
 * events. State is seeded once from the creation criteria and is read back when the user
 * continues. Events go through a channel that the screen collects via the events flow.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.summary

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal class BriteRenTransferInSummaryViewModel(
    criteria: IsaCreationCriteria,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Never reassigned in this class; the Continue event carries its data field.
     */
    private val _uiState = MutableStateFlow(State(criteria))
    val uiState = _uiState.asStateFlow()

    private val eventChannel = Channel<SummaryEvent>()
    /**
     * receiveAsFlow hands each event to a single collector, so a screen that collects again does
     * not replay earlier navigation.
     */
    val events = eventChannel.receiveAsFlow()

    fun onUiAction(uiAction: SummaryUiState) {
        // A loading action maps to BackPressed. Ready and error actions each log a tap on the
        // add-an-ISA page before sending their event, tagged as Continue and Help respectively.
        when (uiAction) {
            is SummaryUiState.LoadingState -> eventChannel.trySend(SummaryEvent.BackPressed)
            is SummaryUiState.ReadyState -> {
                analyticsUseCase.track(
                    TransferInEvents.BriteRenTransferInTapEvent,
                    mapOf(
                        "page_name" to TransferInEvents.Page.ADD_AN_ISA.value,
                        "button_name" to TransferInEvents.BriteRenTransferInTapEvent.Button.CONTINUE.value
                    )
                )

                // trySend does not suspend, so onUiAction can be called from plain UI callbacks.
                eventChannel.trySend(SummaryEvent.Continue(_uiState.value.data))
            }
            is SummaryUiState.ErrorState -> {
                analyticsUseCase.track(
                    TransferInEvents.BriteRenTransferInTapEvent,
                    mapOf(
                        "page_name" to TransferInEvents.Page.ADD_AN_ISA.value,
                        "button_name" to TransferInEvents.BriteRenTransferInTapEvent.Button.HELP.value
                    )
                )
                eventChannel.trySend(SummaryEvent.HelpPressed)
            }
        }
    }

}
