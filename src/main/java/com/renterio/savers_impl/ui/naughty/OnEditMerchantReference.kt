/*
 * Handles the edit-merchant tap under the same shouldEnableView and isEnabled gate as the amount
 * tap: it logs the tap to analytics, then emits EditMerchant carrying the current merchantId,
 * which NaughtyEventCollector turns into navigation to the merchants screen.
 */
package com.renterio.savers_impl.ui.naughty

import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.savers_impl.ui.analytics.NaughtySaverAnalytics

internal class OnEditMerchantReference(val receiver: NaughtyViewModel) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            val state = stateFlow.value
            // Taken from the same snapshot as the gate, so the id sent matches the state that
            // allowed the tap.
            val merchantId = state.merchantId
            if (state.shouldEnableView && state.isEnabled) {
                analyticsUseCase.trackProperties(
                    NaughtySaverAnalytics.Events.TAP_EDIT_RETAILER,
                    listOf(
                        NaughtySaverAnalytics.Property.Page.NAUGHTY_RULE_SAVER,
                        NaughtySaverAnalytics.Property.Buttons.EDIT_RETAILER
                    ),
                    ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                )
                eventChannel.emitInScope(
                    viewModelScope,
                    NaughtyEvent.EditMerchant(merchantId)
                )
            }
        }
    }
}
