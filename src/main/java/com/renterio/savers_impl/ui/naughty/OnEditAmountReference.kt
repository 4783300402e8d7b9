/*
 * Handles the edit-amount tap: only when the current state has both shouldEnableView and isEnabled
 * true does it log the tap to analytics and emit NaughtyEvent.Idle, which NaughtyEventCollector
 * turns into navigation to the amount screen; otherwise the tap does nothing.
 */
package com.renterio.savers_impl.ui.naughty

import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.savers_impl.ui.analytics.NaughtySaverAnalytics

internal class OnEditAmountReference(val receiver: NaughtyViewModel) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            // Read once, so both flags come from the same state.
            val state = stateFlow.value
            if (state.shouldEnableView && state.isEnabled) {
                analyticsUseCase.trackProperties(
                    NaughtySaverAnalytics.Events.TAP_EDIT_AMOUNT,
                    listOf(
                        NaughtySaverAnalytics.Property.Page.NAUGHTY_RULE_SAVER,
                        NaughtySaverAnalytics.Property.Buttons.EDIT_AMOUNT
                    ),
                    ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                )
                eventChannel.emitInScope(viewModelScope, NaughtyEvent.Idle)
            }
        }
    }
}
