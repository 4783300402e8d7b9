/*
 * Handles a fragment result by emitting ShowSubscriptionsUpsell on the view model's event flow,
 * passing viewModelScope to emitInScope, when SUBSCRIPTIONS_UPSELL_SEEN is true; requestKey is
 * ignored.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

internal class ReenterPinResultListener(val fragment: ReenterPinFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        val viewModel = fragment.viewModel
        // A missing key reads as false, so nothing is emitted.
        if (result.getBoolean("SUBSCRIPTIONS_UPSELL_SEEN")) {
            val eventChannel = viewModel.eventChannel
            val viewModelScope = viewModel.viewModelScope
            val effectEvent = PinEvent.EffectEvent.ShowSubscriptionsUpsell

            eventChannel.emitInScope(viewModelScope, effectEvent)
        }
    }
}
