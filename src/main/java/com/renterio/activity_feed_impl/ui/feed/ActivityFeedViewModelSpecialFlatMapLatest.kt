/*
 * Switches to the feed flow of the newest filter, and for each VRP banner status records whether
 * VRP is visible before returning the feed rows for that filter. flatMapLatest cancels the
 * previous inner flow whenever a new filter or status arrives. VRP status errors are logged and
 * end that status stream.
 */
package com.renterio.activity_feed_impl.ui.feed

import activity_feed.view.ActivityFeedRow
import androidx.paging.PagingData
import com.renterio.vrp_public.domain.models.VrpBannerStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import logging.Logger

 internal fun ActivityFeedViewModel.specialFlow(
     filters: Flow<ActivityFeedView.Filter>
 ): Flow<PagingData<ActivityFeedRow>> = filters.flatMapLatest { filter ->
     getVrpStatusUseCase.observeVrpStatus(false)
         .catch { throwable ->
             // Errors from the VRP status are only logged
             Logger.d(throwable)
         }
         .flatMapLatest { vrpBannerStatus ->
             state.update { it.copy(isVrpEnabled = vrpBannerStatus == VrpBannerStatus.VISIBLE) }
             // The state update above runs first, so the mapper reads the fresh isVrpEnabled
             // value.
             ActivityFeedViewModelGetVrpStatusAndActivityFeedMap(
                 activityFeedRepository.fetchFeed(filter.toDomain()),
                 this@specialFlow,
             )
         }
 }
