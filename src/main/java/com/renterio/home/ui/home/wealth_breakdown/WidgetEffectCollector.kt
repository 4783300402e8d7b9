/*
 * Forces a fresh breakdown load whenever the home emits HomeEventsDefault and ignores every other
 * home event.
 */
package com.renterio.home.ui.home.wealth_breakdown

import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetEffectCollector(
    private val viewModel: WealthBreakdownViewModel
) : FlowCollector<HomeEvents> {
    override suspend fun emit(value: HomeEvents) {
        if (value is HomeEvents.HomeEventsDefault) viewModel.initialize(forceRefresh = true)
    }
}
