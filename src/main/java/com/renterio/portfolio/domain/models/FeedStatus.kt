/*
 * Lists detailed feed states and collapses each into one FeedItemStatus.
 */
package com.renterio.portfolio.domain.models

enum class FeedStatus {
    UNKNOWN,
    COMPLETED, SOLD, RESERVED, PENDING,
    FAILED, CANCELLED,
    CREATED, SUBMITTED, PAID, ERRORED, IN_PROGRESS, AWAITING_FUNDS;

    /**
     * The exhaustive when means a new constant fails to compile until mapped; SOLD and PAID still
     * count as PENDING, UNKNOWN as REJECTED.
     */
    fun toFeedItemStatus(): FeedItemStatus = when (this) {
        CANCELLED -> FeedItemStatus.CANCELLED
        COMPLETED -> FeedItemStatus.COMPLETED
        IN_PROGRESS, RESERVED, PENDING, CREATED, SOLD, PAID, SUBMITTED, AWAITING_FUNDS -> FeedItemStatus.PENDING
        UNKNOWN, ERRORED, FAILED -> FeedItemStatus.REJECTED
    }
}
