/*
 * Builds the next SpendTrackerState from a callback value and the current view state, and stores
 * it in the shared Ref; invoke returns nothing, so the caller must read result.element afterwards.
 */
package app.spend.util

import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview
import com.renterio.spend.ui.models.SpendTrackerState
import com.renterio.spend.ui.models.SpendView
import com.renterio.spend.ui.models.spendTracker.createSegments
import com.renterio.ui.compose.progress.SegmentList
import kotlin.jvm.internal.Ref

/**
 * Updates the spend tracker state: variant 0 handles a loaded overview, any other variant a failure.
 */
class SpendStateUpdater(
    private val result: Ref.ObjectRef<SpendTrackerState>,
    private val state: SpendView.State,
    private val variant: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when(variant) {
            0 -> {
                // For variant 0, a value that is not a SpendTrackerOverview throws
                // ClassCastException.
                val overview = value as SpendTrackerOverview
                val newInfo = SpendTrackerOverview(
                    totalSpend = overview.totalSpend,
                    topItems = overview.topItems,
                    categories = overview.categories
                )
                val areSpendCategoriesEmpty = overview.categories.isEmpty()
                // With no categories the previous segments are kept and isEmpty is true; otherwise
                // segments are rebuilt from the categories and top items.
                val segments = if (overview.categories.isEmpty()) {
                    state.spendTrackerState.segments
                } else {
                    SegmentList(createSegments(overview.categories, overview.topItems))
                }
                result.element = SpendTrackerState(
                    info = newInfo,
                    segments = segments,
                    isLoading = false,
                    isEmpty = areSpendCategoriesEmpty
                )
            }
            else -> {
                // On failure the previous info and segments remain; isError is true only if that
                // info had no categories, so an earlier loaded overview is still shown without an
                // error.
                val oldInfo = state.spendTrackerState.info
                result.element = SpendTrackerState(
                    info = oldInfo,
                    segments = state.spendTrackerState.segments,
                    isLoading = false,
                    isEmpty = false,
                    isError = oldInfo.categories.isEmpty()
                )
            }
        }
    }
}
