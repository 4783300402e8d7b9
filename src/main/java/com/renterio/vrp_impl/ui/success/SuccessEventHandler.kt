/*
 * Maps success-screen actions to analytics and navigation by writing into the view model's mutable
 * events flow, which MandateSetupSuccessFragment collects in order to navigate.
 */
package com.renterio.vrp_impl.ui.success

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.vrp_impl.ui.analytics.Button
import com.renterio.vrp_impl.ui.analytics.Event

// Tracks the tapped button and emits the matching navigation event.
internal class SuccessEventHandler(
    private val receiver: SuccessViewModel,
) : (SuccessEvent) -> Unit {
    override fun invoke(event: SuccessEvent) {
        when (event) {
            SuccessEvent.Close.INSTANCE -> {
                receiver.trackEvents(Event.CTA_TAP, listOf(Button.DONE))
                receiver.mutableEvents.emitInScope(receiver.viewModelScope, SuccessNavigationTarget.INSTANCE)
            }

            SuccessEvent.Continue.INSTANCE -> {
                receiver.trackEvents(Event.CTA_TAP, listOf(Button.VIEW_DETAILS))
                // The mandate id is read from the view model at tap time and becomes the target of
                // the details navigation.
                receiver.mutableEvents.emitInScope(
                    receiver.viewModelScope, ViewDetails(receiver.createdMandateId)
                )
            }
        }
    }
}
