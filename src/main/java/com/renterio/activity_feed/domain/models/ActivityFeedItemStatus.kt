/*
 * Feed item statuses; isError is true only for cancelled, failed or declined.
 */
package com.renterio.activity_feed.domain.models

enum class ActivityFeedItemStatus {
    PENDING, COMPLETED, CANCELLED, DECLINED, FAILED, UNKNOWN;

    fun isError() = this == CANCELLED || this == FAILED || this == DECLINED
}
