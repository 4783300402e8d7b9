package com.renterio.vrp_impl.ui.success

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.vrp_impl.ui.analytics.Button
import com.renterio.vrp_impl.ui.analytics.Event

// Tracks the tapped button and emits the matching navigation event.
private class SuccessEventHandler(
    private val receiver: SuccessViewModel,
) : (SuccessView.UIAction) -> Unit {
    override fun invoke(event: SuccessView.UIAction) {
        when (event) {
            SuccessView.UIAction.Close -> {
                receiver.trackEvents(Event.CTA_TAP, listOf(Button.DONE))
                // The tap is tracked before the navigation event is emitted. Emission runs in
                // viewModelScope, not the caller's scope.
                receiver.mutableEvents.emitInScope(receiver.viewModelScope, SuccessEvent.SuccessNavigationTarget)
            }

            SuccessView.UIAction.Continue -> {
                receiver.trackEvents(Event.CTA_TAP, listOf(Button.VIEW_DETAILS))
                // Navigates using receiver.createdMandateId, read at tap time.
                receiver.mutableEvents.emitInScope(
                    receiver.viewModelScope, SuccessEvent.ViewDetailsDestination(receiver.createdMandateId)
                )
            }
        }
    }
}
