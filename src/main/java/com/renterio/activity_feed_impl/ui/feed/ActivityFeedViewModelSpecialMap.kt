/*
 * Maps each state to its selected filter without deduplication, so an unchanged filter is emitted
 * again for every new state.
 */
package com.renterio.activity_feed_impl.ui.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the selected filter of every state.
 */
class ActivityFeedViewModelSpecialMap(
    private val upstream: Flow<ActivityFeedState>,
) : Flow<ActivityFeedView.Filter> {

    override suspend fun collect(collector: FlowCollector<ActivityFeedView.Filter>) {
        upstream.collect { state ->
            collector.emit(state.selectedFilter)
        }
    }
}
