/*
 * Base view model for mandate management. Subclasses supply a state flow and a navigation event
 * flow, take events through dispatch, and are set up by initialize. Tracking goes through
 * trackEvent, which adds the quick transfers page to the parameters of every event.
 */
package com.renterio.vrp_impl.ui.manage

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.analytics.events.EventParameter
import com.renterio.vrp_impl.ui.analytics.Event
import com.renterio.vrp_impl.ui.analytics.Page
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import mandate.api.MandateRepository

internal abstract class MandateManagementViewModel(
  protected val mandateRepository: MandateRepository,
  private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
  companion object FACTORY

  abstract val state: StateFlow<MandateManagementViewModelProvider>

  abstract val navigation: Flow<MandateManagementEvent>

  abstract fun initialize()

  abstract fun dispatch(event: MandateListEvent)

  protected fun trackEvent(event: Event, properties: List<EventParameter>) {
    analyticsUseCase.trackProperties(
      event = event,
      properties = properties + listOf(Page.QUICK_TRANSFERS),
    )
  }
}
