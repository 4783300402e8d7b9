package com.renterio.vrp_impl.ui.intro

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.vrp_impl.ui.analytics.Button
import com.renterio.vrp_impl.ui.analytics.Event

/**
 * The Default action first records a CONTINUE tap, then emits the route object in
 * `viewModelScope`, where the fragment maps it to the consent screen.
 */
internal fun IntroViewModel.onEvent(event: MandateIntroDestination) {
    when (event) {
        MandateIntroDestination.Default.INSTANCE -> {
            trackEvent(Event.CTA_TAP, listOf(Button.CONTINUE))
            eventFlow.emitInScope(viewModelScope, MandateIntroRouteObject.INSTANCE)
        }
    }
}
