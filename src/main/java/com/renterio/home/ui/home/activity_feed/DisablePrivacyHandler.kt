/*
 * Rebuilds the feed UI state from the current items with the mapper flag set to false, discarding
 * the previous state.
 */
package com.renterio.home.ui.home.activity_feed

import kotlinx.coroutines.flow.update
import app.savers.mapping2.ActivityFeedStateMapper

class DisablePrivacyHandler(private val receiver: ActivityFeedViewModel) : () -> Unit {
    override fun invoke() {
        receiver.state.update { ActivityFeedStateMapper.toUiState(receiver.items, false) }
    }
}
