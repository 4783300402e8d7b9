/*
 * Sets the view model's feedState from paging results. A page of groups becomes FeedState.Content,
 * and a failure switches to the Empty placeholder, which hides the list.
 */
package com.renterio.portfolio.ui.activityfragment

import androidx.paging.PagingData
import com.renterio.portfolio.domain.models.FeedItemsGroup
import kotlinx.coroutines.flow.FlowCollector

suspend fun PortfolioTrackerViewModel.initializeGroup(pagination: PagingData<FeedItemsGroup>) {
    feedState.value = FeedState.Content(pagination)
}

suspend fun PortfolioTrackerViewModel.initializeFailed(collector: FlowCollector<PagingData<FeedItemsGroup>>, throwable: Throwable) {
    feedState.value = FeedState.Placeholder.Empty
}
