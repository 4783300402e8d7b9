/*
 * Handles a tap on an activity feed row: a row with a deeplink is logged as an ACTIVITY_ROW tap,
 * and its deeplink is sent as an OpenActivity navigation event.
 */
package com.renterio.home.ui.home.activity_feed

import androidx.lifecycle.viewModelScope
import activity_feed.view.ActivityFeedRow.ActivityFeedItemView
import kotlinx.coroutines.launch

class ActivityFeedItemClickHandler(private val receiver: ActivityFeedViewModel) : (ActivityFeedItemView) -> Unit {
    override fun invoke(item: ActivityFeedItemView) {
        // A row with an empty deeplink does nothing, neither tracking nor navigating.
        item.deeplink.takeIf { it.isNotEmpty() }?.let {
            receiver.analyticsUseCase.trackProperties(
                ActivityWidgetEvents.ButtonTap,
                listOf(ActivityWidgetEvents.ButtonTap.Buttons.ACTIVITY_ROW)
            )

            receiver.viewModelScope.launch {
                receiver.navigationEvents.send(NavigationEvent.OpenActivity(item.deeplink))
            }
        }
    }
}
