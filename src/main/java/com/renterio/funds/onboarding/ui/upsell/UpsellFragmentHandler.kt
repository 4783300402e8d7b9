/*
 * Handles a result delivered to the upsell fragment under a string key. It either asks the view
 * model to save the step or, when a subscription upsell was seen, emits UpsellDestination.
 */
package com.renterio.funds.onboarding.ui.upsell

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.sendInScope

internal class UpsellFragmentHandler(
    private val fragment: UpsellFragment,
    private val mode: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        // Modes 0 and 1 run onUpsellResult; any other mode handles the subscription upsell result.
        when (mode) {
            0, 1 -> fragment.viewModel.onUpsellResult()
            else -> fragment.viewModel.apply {
                // A missing flag reads as false, so no effect is sent.
                val hasAccess = bundle.getBoolean("SUBSCRIPTIONS_UPSELL_SEEN")

                if (hasAccess) {
                    eventChannel.sendInScope(viewModelScope, UpsellEffect.UpsellDestination)
                }
            }
        }
    }
}
