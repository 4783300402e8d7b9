/*
 * Builds the feed scaffold body from the padding it receives. It reads the filters and the
 * selected filter from feedState, makes a full-width modifier padded by that padding, and wraps a
 * FeedListContent over the feed items, list state and callbacks. All of this goes to
 * ActivityFeedScaffold. Every state and callback is fixed at construction, so the padding is the
 * only input that changes from call to call.
 */
package com.renterio.activity_feed_impl.ui.feed

import B0.m1_2
import g4.B0_2
import q0.h2_2
import kotlinx.coroutines.flow.Flow

/** Scaffold content of the activity feed screen. */
class FeedScaffoldContent(
    val scaffoldState: h2_2,
    val onFilterSelected: (ActivityFeedView.Filter) -> Unit,
    val feedState: m1_2<ActivityFeedState>,
    val feedItemsState: Flow<B0_2<if_.e_2>>,
    val lazyListState: g0.G_2,
    val onFeedItemClicked: (if_.e_2.a_2) -> Unit,
    val onOpenFiltersClicked: () -> Unit,
    val onClearFilters: () -> Unit,
    val onVrpBannerClicked: () -> Unit,
) : Function3<f0.i0_2, B0.j_2, Int, Unit> {
    override fun invoke(padding: f0.i0_2, composer: B0.j_2, changed: Int) {
        var dirty = changed
        // composer.J(padding) adds 4 or 2 only when changed leaves the 0xe bits clear; otherwise
        // dirty stays equal to changed.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.J(padding)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && composer.i()) {
            composer.D()
        } else {
            // Both values are read from feedState.value each time the body runs, not at
            // construction, so each run sees the current state.
            val filters = feedState.value.filters
            val selectedFilter = feedState.value.selectedFilter
            val contentModifier = androidx.compose.foundation.layout.o_2.h(
                androidx.compose.foundation.layout.t_2.d(N0.g_2.a_6, 1.0f),
                padding,
            )
            val onOpenFilters = onOpenFiltersClicked
            val content = J0.b_2.b(
                composer,
                -1284851456,
                FeedListContent(
                    feedItemsState,
                    lazyListState,
                    onFeedItemClicked,
                    onOpenFilters,
                    onClearFilters,
                    onVrpBannerClicked,
                    feedState,
                ),
            )
            ActivityFeedScreenKt.ActivityFeedScaffold(
                scaffoldState,
                filters,
                selectedFilter,
                onFilterSelected,
                contentModifier,
                content,
                composer,
                h2_2.f or 0x30000,
            )
        }
    }
}
