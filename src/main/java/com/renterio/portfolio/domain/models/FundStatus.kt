/*
 * Lifecycle states of a fund order; toFeedStatus maps each state onto the FeedStatus of the same
 * name, except SUBMITTED_PENDING.
 */
package com.renterio.portfolio.domain.models

enum class FundStatus {
    UNKNOWN,

    COMPLETED,
    SOLD,
    RESERVED,
    CANCELLED,
    CREATED,
    SUBMITTED,
    PAID,
    ERRORED,
    SUBMITTED_PENDING;

    fun toFeedStatus() =
        when (this) {
            SUBMITTED -> FeedStatus.SUBMITTED
            RESERVED -> FeedStatus.RESERVED
            CREATED -> FeedStatus.CREATED
            CANCELLED -> FeedStatus.CANCELLED
            SOLD -> FeedStatus.SOLD
            PAID -> FeedStatus.PAID
            ERRORED -> FeedStatus.ERRORED
            COMPLETED -> FeedStatus.COMPLETED
            UNKNOWN -> FeedStatus.UNKNOWN
            // This is the one renamed case: a pending submission appears in the feed as PENDING.
            SUBMITTED_PENDING -> FeedStatus.PENDING
        }
}
