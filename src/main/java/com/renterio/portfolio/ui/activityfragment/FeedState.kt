/*
 * Closed set of feed screen states: loading, paged content grouped into feed item groups, or an
 * empty placeholder.
 */
package com.renterio.portfolio.ui.activityfragment

import com.renterio.portfolio.domain.models.FeedItemsGroup
import androidx.paging.PagingData

sealed class FeedState {
    object Loading : FeedState()
    data class Content(val pagination: PagingData<FeedItemsGroup>) : FeedState()
    sealed class Placeholder : FeedState() {
        object Empty : Placeholder()
    }
}
