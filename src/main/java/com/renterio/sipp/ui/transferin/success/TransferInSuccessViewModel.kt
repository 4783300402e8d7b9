/*
 * Relays the done action from the UI to the fragment as a one-shot event over a shared flow.
 */
package com.renterio.sipp.ui.transferin.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TransferInSuccessViewModel : ViewModel() {
    /**
     * Has no replay and no buffer, so emit waits until current collectors receive the event, and
     * an event emitted while no collector is active is dropped.
     */
    private val events = MutableSharedFlow<TransferInState>()
    internal val eventFlow: SharedFlow<TransferInState> = events.asSharedFlow()

    internal fun onUIAction(action: TransferInState) {
        when (action) {
            TransferInState.CompleteTransferIn -> onDoneClicked()
        }
    }

    private fun onDoneClicked() {
        viewModelScope.launch {
            events.emit(
                TransferInState.CompleteTransferIn
            )
        }
    }
}
