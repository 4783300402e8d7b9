/*
 * Starts the initial feed load by asking the view model to fetch.
 */
package com.renterio.home.ui.home.activity_feed

internal fun fetchFeedOnStart(viewModel: ActivityFeedViewModel) {
    viewModel.fetchFeed()
}
