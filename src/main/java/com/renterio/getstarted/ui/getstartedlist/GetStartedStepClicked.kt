/*
 * Handles a tap on one step of the list. It tracks a tap event carrying the actions-list page
 * entry and the step name as button_name. It then emits a destination that the fragment turns into
 * navigation, either a deep link or the splash step.
 */
package com.renterio.getstarted.ui.getstartedlist

import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.getstarted.ui.analytics.GetStartedAnalytics
import com.renterio.platform.lifecycle.emitInScope

internal class GetStartedStepClicked(private val receiver: Any) : Function3<String, String, String?, Unit> {
    override fun invoke(stepName: String, title: String, deeplink: String?) {
        val receiver = this.receiver as GetStartedViewModel

        receiver.apply {
            analyticsTracker.track(
                GetStartedAnalytics.Events.GET_STARTED_TAP,
                mapOf(
                    GetStartedAnalytics.Pages.ACTIONS_LIST.key to GetStartedAnalytics.Pages.ACTIONS_LIST.value,
                    "button_name" to stepName,
                ),
                ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
            )

            // A null, empty or whitespace-only deeplink falls back to the splash step; for
            // example, deeplink "  " emits SplashStep(stepName, title).
            if(!deeplink.isNullOrBlank()) {
                events.emitInScope(viewModelScope, GetStartedDestination.Step2.DeeplinkStep(deeplink))
            } else {
                events.emitInScope(viewModelScope, GetStartedDestination.Step2.SplashStep(stepName, title))
            }
        }
    }
}
