/*
 * Refetches the activity feed each time the widget effect flow emits HomeEventsDefault; every
 * other HomeEvents value is ignored.
 */
package com.renterio.home.ui.home.activity_feed

import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.Flow

internal suspend fun observeWidgetEffects(
    widgetEffect: Flow<HomeEvents>,
    viewModel: ActivityFeedViewModel
) {
    widgetEffect.collect { homeEvent ->
        if (homeEvent is HomeEvents.HomeEventsDefault) {
            viewModel.fetchFeed()
        }
    }
}
