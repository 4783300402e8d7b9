/*
 * Maps domain feed filters onto the strings the API accepts for type_filter.
 */
package com.renterio.activity_feed_impl.data.remote.raw

import com.renterio.activity_feed.domain.models.ActivityFeedFilter

enum class ActivityFeedFilterRaw(val value: String) {
    ALL_DEPOSITS(value = "all_deposits"),
    ALL_WITHDRAWALS(value = "all_withdrawals"),
    CASH_ISA(value = "cash_isa"),
    ;

    companion object {
        /**
         * Only three domain values have a match; any other filter gives null, and the paging
         * source then sends no type_filter.
         */
        fun fromDomain(filter: ActivityFeedFilter) = when (filter) {
            ActivityFeedFilter.ALL_DEPOSITS -> ALL_DEPOSITS
            ActivityFeedFilter.ALL_WITHDRAWALS -> ALL_WITHDRAWALS
            ActivityFeedFilter.CASH_ISA -> CASH_ISA
            else -> null
        }
    }
}
