/*
 * Picks each pager page's main-axis size as a fraction of the available space, based on the banner
 * list and the pager's current page.
 */
package com.renterio.home.ui.home.system_notifications

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalFoundationApi::class)
class NotificationPageSizer(
    private val items: ImmutableList<Banner>,
    private val pagerState: PagerState,
) : PageSize {
    // Pages take 90% of the space, except the net promoter score banner or a single banner
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int) = (availableSpace * if (items[pagerState.currentPage] is Banner.NetPromoterScore) {
        1f
    } else if (items.count() == 1) {
        // For example, 1000 px of space gives 1000 with a single banner or a net promoter score
        // current page, and 900 otherwise; pageSpacing is not used.
        1f
    } else
        .9f).toInt()
}
