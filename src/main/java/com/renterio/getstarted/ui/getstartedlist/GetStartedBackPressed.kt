/*
 * Handles the cancel action of the get-started list as a no-argument function bound to a view
 * model. It tracks a tap on the cancel button of the actions-list page, then emits the Empty
 * destination, which the fragment answers by popping the back stack.
 */
package com.renterio.getstarted.ui.getstartedlist

import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.getstarted.ui.analytics.GetStartedAnalytics
import com.renterio.platform.lifecycle.emitInScope

internal class GetStartedBackPressed(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        // The cast throws ClassCastException if the stored receiver is not a GetStartedViewModel.
        val receiver = this.receiver as GetStartedViewModel

        receiver.apply {
            analyticsTracker.trackProperties(
                GetStartedAnalytics.Events.GET_STARTED_TAP,
                listOf(
                    GetStartedAnalytics.Pages.ACTIONS_LIST,
                    GetStartedAnalytics.Buttons.CANCEL
                ),
                ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
            )
            events.emitInScope(viewModelScope, GetStartedDestination.Step2.Empty)
        }
    }
}
