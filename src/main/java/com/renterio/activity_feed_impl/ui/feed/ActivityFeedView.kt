package com.renterio.activity_feed_impl.ui.feed

import com.renterio.activity_feed.domain.models.ActivityFeedFilter
import com.renterio.app.R
import app.resources.DrawableRes

/**
 * The activity feed screen's filters and totals, as its view model, fragment and composables read
 * them.
 */
object ActivityFeedView {

    /** A filter of the feed: its title and icon in the filter sheet, and the domain filter it asks for. */
    enum class Filter(val titleRes: Int, val iconRes: Int) {
        NONE(R.string.activityFeed_filterAll, DrawableRes.ic_list),
        ALL_DEPOSITS(R.string.activityFeed_filterDeposits, DrawableRes.ic_plus),
        ALL_WITHDRAWALS(R.string.activityFeed_filterWithdrawals, DrawableRes.ic_minus),
        CASH_ISA(R.string.activityFeed_filterCashIsa, DrawableRes.ic_percent);

        fun toDomain(): ActivityFeedFilter = ActivityFeedFilter.valueOf(name)

        /** Deposits' totals are money in, shown green. */
        fun totalAmountColor(): TotalsAmountColor =
            if (this == ALL_DEPOSITS) TotalsAmountColor.GREEN else TotalsAmountColor.DEFAULT
    }

    data class TotalsView(
        val title: String,
        val subtitle: String,
        val amount: String,
        val amountColor: TotalsAmountColor,
    )

    enum class TotalsAmountColor { GREEN, DEFAULT }
}

/** The screen's state: the filters offered and chosen, whether their sheet shows, the feed's totals. */
data class ActivityFeedState(
    val filters: Filters = Filters(),
    val selectedFilter: ActivityFeedView.Filter = ActivityFeedView.Filter.NONE,
    val isFiltersVisible: Boolean = false,
    val totals: ActivityFeedView.TotalsView? = null,
    val isVrpEnabled: Boolean = false,
)

/** One-off events of the screen, which its fragment navigates on. */
sealed interface ActivityFeedEvent

data class LeftCtaClickedEvent(val deeplink: String) : ActivityFeedEvent

object CreatePocketResult : ActivityFeedEvent
