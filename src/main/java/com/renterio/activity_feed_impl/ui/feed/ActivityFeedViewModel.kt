package com.renterio.activity_feed_impl.ui.feed

import activity_feed.view.ActivityFeedRow
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.isa.BriteRenStatusFetcher
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase
import feed.ActivityFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * The activity feed screen's view model, with the members that its fragment and extensions call:
 * the screen's state, its one-off events and the paged feed of a state's filter. A user who comes
 * from the cash ISA (isFromBriteRen) sees its activity first.
 */
class ActivityFeedViewModel(
    isFromBriteRen: Boolean,
    internal val activityFeedRepository: ActivityFeedRepository,
    internal val getVrpStatusUseCase: GetVrpStatusUseCase,
    internal val getBriteRenOperationalStatusUseCase: BriteRenStatusFetcher,
    internal val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    val state = MutableStateFlow(
        ActivityFeedState(selectedFilter = if (isFromBriteRen) ActivityFeedView.Filter.CASH_ISA else ActivityFeedView.Filter.NONE),
    )
    val events = MutableSharedFlow<ActivityFeedEvent>()
    val useCase = FeedUseCase()

    init {
        fetchBriteRenAvailabilityStatus()
    }

    /** The paged rows of a state's selected filter. */
    inner class FeedUseCase {
        fun execute(state: ActivityFeedState): Flow<PagingData<ActivityFeedRow>> =
            specialFlow(ActivityFeedViewModelSpecialMap(flowOf(state)))
    }
}
