/*
 * Sheet body that renders FilterList for the held filters and current filter and forwards
 * selections to onFilterSelected. When changed masked by 0x51 equals 16 and composer.i() is true,
 * composer.D() runs instead.
 */
package com.renterio.activity_feed_impl.ui.feed

/** Bottom sheet content listing the feed filters. */
class FilterSheetContent(
    val filters: Filters,
    val filter: ActivityFeedView.Filter,
    val onFilterSelected: (ActivityFeedView.Filter) -> Unit,
) : Function3<f0.n_2, B0.j_2, Int, Unit> {
    override fun invoke(scope: f0.n_2, composer: B0.j_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.D()
        } else {
            ActivityFeedFilters.FilterList(filters, filter, null, onFilterSelected, composer, 0, 4)
        }
    }
}
