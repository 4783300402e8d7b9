package com.renterio.vrp_impl.ui.intro

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.vrp_impl.ui.analytics.Button
import com.renterio.vrp_impl.ui.analytics.Event

fun IntroViewModel.onEvent(event: MandateIntroView.UIAction) {
    when (event) {
        MandateIntroView.UIAction.Default -> {
            // The tap is tracked first, then the route object is emitted for the fragment to
            // navigate on.
            trackEvent(Event.CTA_TAP, listOf(Button.CONTINUE))
            eventFlow.emitInScope(viewModelScope, MandateIntroRouteObject)
        }
    }
}
