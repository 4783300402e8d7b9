/*
 * Handles a tap on the activity widget's CTA: it logs the tap with the CTA button property, then
 * asks the view model to open the full activity feed.
 */
package com.renterio.home.ui.home.activity_feed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActivityCtaClickHandler(private val receiver: ActivityFeedViewModel) : () -> Unit {
    override fun invoke() {
        receiver.analyticsUseCase.trackProperties(
            ActivityWidgetEvents.ButtonTap,
            listOf(ActivityWidgetEvents.ButtonTap.Buttons.CTA)
        )

        receiver.viewModelScope.launch {
            receiver.navigationEvents.send(NavigationEvent.OpenActivityFeed)
        }
    }
}
