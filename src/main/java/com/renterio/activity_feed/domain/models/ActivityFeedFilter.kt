/*
 * Enumerates the activity feed filter choices, with NONE among them.
 */
package com.renterio.activity_feed.domain.models

enum class ActivityFeedFilter {
    ALL_DEPOSITS, ALL_WITHDRAWALS, NONE, CASH_ISA
}
