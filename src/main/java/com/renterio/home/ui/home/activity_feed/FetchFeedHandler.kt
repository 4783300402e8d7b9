/*
 * Each call simply asks the view model to fetch the feed.
 */
package com.renterio.home.ui.home.activity_feed

class FetchFeedHandler(private val receiver: ActivityFeedViewModel) : () -> Unit {
    override fun invoke() {
        receiver.fetchFeed()
    }
}
