/*
 * ActivityFeedHost value that carries one deeplink string and is compared by value.
 */
package com.renterio.activity_feed_impl.ui.feed

data class DeeplinkNavigation(val deeplink: String) : ActivityFeedHost
