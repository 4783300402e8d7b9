/*
 * Bridges home events to the view model: only HomeEventsDefault triggers a refresh, and every
 * other event is dropped.
 */
package com.renterio.home.ui.home.system_notifications

import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetEffectCollector(private val viewModel: SystemNotificationsViewModel) : FlowCollector<HomeEvents> {
    override suspend fun emit(value: HomeEvents) {
        if (value is HomeEvents.HomeEventsDefault) {
            viewModel.onAction(SystemNotificationsAction.RefreshAction)
        }
    }
}
