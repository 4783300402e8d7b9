/*
 * Wraps a flow of ActivityFeed paging data and turns each page into feed rows with date headers.
 * Each feed writes its totals into the view model state, or clears them when absent. Its items are
 * then flattened, mapped to UI models, and separated by Header rows. The VRP flag is read from
 * state once per emitted PagingData, so it must already be set when upstream emits, which
 * specialFlow does before building this mapper.
 */
package com.renterio.activity_feed_impl.ui.feed

import activity_feed.view.ActivityFeedRow
import activity_feed.view.ActivityFeedRow.Header
import activity_feed.view.toUiModel
import androidx.paging.PagingData
import androidx.paging.flatMap
import androidx.paging.insertSeparators
import androidx.paging.map
import com.renterio.activity_feed.domain.models.ActivityFeed
import com.renterio.activity_feed.domain.models.ActivityFeedItemStatus.PENDING
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ActivityFeedViewModelGetVrpStatusAndActivityFeedMap(
    private val upstream: Flow<PagingData<ActivityFeed>>,
    private val viewModel: ActivityFeedViewModel,
) : Flow<PagingData<ActivityFeedRow>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ActivityFeedRow>>) {
        upstream.collect { page ->
            val isVrpEnabled = viewModel.state.value.isVrpEnabled
            collector.emit(
                value = page
                    .map { feed ->
                        feed.totals?.let {
                            // The totals colour comes from the filter that is selected at the
                            // moment this map runs, not from the feed itself.
                            viewModel.state.update { state ->
                                state.copy(
                                    totals = ActivityFeedView.TotalsView(
                                        title = it.title,
                                        subtitle = it.subtitle,
                                        amount = it.amount,
                                        amountColor = viewModel.state.value.selectedFilter.totalAmountColor(),
                                    ),
                                )
                            }
                        } ?: viewModel.state.update { state -> state.copy(totals = null) }
                        // The feed passes through unchanged; this map step exists only for its
                        // effect on state.
                        feed
                    }
                    .flatMap { it.feedItems }
                    .map { it.toUiModel() }
                    .insertSeparators { before, next ->
                        next?.run {
                            // Given a next row, the rules work as follows. Pending after pending
                            // gets no header. Settled after pending on the same date gets a dated
                            // header. Any date change gets a dated header. For example, settled
                            // rows on day 1 then day 2 produce one header before the day 2 rows.
                            when (before) {
                                // For the first row, a pending item gets an undated header, and a
                                // banner only when VRP is enabled. A settled first row gets a
                                // header with its date and no banner.
                                null -> Header(date = date.takeIf { status != PENDING }, shouldAddBanner = isVrpEnabled && status == PENDING)
                                else -> when {
                                    // Pending only
                                    before.status == PENDING && status == PENDING -> null
                                    // Settled first
                                    before.date.isEqual(date) && before.status == PENDING -> Header(date = date)
                                    // Date changed
                                    before.date.isEqual(date).not() -> Header(date = date)
                                    // Same date, no header
                                    else -> null
                                }
                            }
                        }
                    },
            )
        }
    }
}
