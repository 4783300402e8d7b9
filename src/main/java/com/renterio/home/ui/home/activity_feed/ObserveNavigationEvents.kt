/*
 * Collects the view model's navigation events and sends each one to the hosting fragment, either
 * to a deeplink or to the activity screen.
 */
package com.renterio.home.ui.home.activity_feed

import com.renterio.home.ui.home.HomeFragmentDelegate
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun observeNavigationEvents(
    viewModel: ActivityFeedViewModel,
    externalActionsHandler: ActivityFeedListener
) {
    viewModel
        .navigationEvents
        .receiveAsFlow()
        .collect { navigationEvent ->
            val frag = (externalActionsHandler as HomeFragmentDelegate).fragment

            when (navigationEvent) {
                is NavigationEvent.OpenActivity -> {
                    frag.navigateToDeeplink(navigationEvent.deeplink)
                }
                NavigationEvent.OpenActivityFeed -> {
                    frag.navigateToActivity()
                }
            }
        }
}
