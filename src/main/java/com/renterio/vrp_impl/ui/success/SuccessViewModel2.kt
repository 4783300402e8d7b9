/*
 * Holds the created mandate id and a shared flow of navigation keys for the success screen. It
 * forwards analytics events with the quick-transfers success page added after the caller's
 * parameters.
 */
package com.renterio.vrp_impl.ui.success

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.vrp_impl.ui.analytics.Event
import com.renterio.vrp_impl.ui.analytics.Page
import com.renterio.analytics.events.EventParameter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class SuccessViewModel(
    val createdMandateId: String,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * With no replay and no extra buffer, an emit waits until active collectors take the value,
     * and the value is dropped if nobody is collecting.
     */
    val mutableEvents: MutableSharedFlow<SuccessNavigationKey> = MutableSharedFlow()
    val events: SharedFlow<SuccessNavigationKey> = this.mutableEvents.asSharedFlow();

    fun trackEvents(event: Event, eventParams: List<EventParameter>) {
        analyticsUseCase.trackProperties(
            event,
            eventParams + listOf(Page.QUICK_TRANSFERS_SUCCESS)
        );
    }
}
