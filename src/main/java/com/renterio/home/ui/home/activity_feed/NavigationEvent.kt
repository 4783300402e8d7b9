/*
 * Navigation requests: open the whole feed, or open one activity by deeplink.
 */
package com.renterio.home.ui.home.activity_feed

sealed interface NavigationEvent {
    object OpenActivityFeed : NavigationEvent
    data class OpenActivity(val deeplink: String) : NavigationEvent
}
