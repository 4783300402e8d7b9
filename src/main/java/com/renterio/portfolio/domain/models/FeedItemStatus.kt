/*
 * Lists the four coarse item states that FeedStatus.toFeedItemStatus maps onto.
 */
package com.renterio.portfolio.domain.models

enum class FeedItemStatus {
    PENDING, COMPLETED, CANCELLED, REJECTED
}
