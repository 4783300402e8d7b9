/*
 * Names the three statuses a grouped feed entry can carry.
 */
package com.renterio.recurring_deposits.domain.models.feed

enum class GroupedRecurringOrdersFeedItemsStatus {
    UPCOMING,

    COMPLETED,

    UNKNOWN,
}
