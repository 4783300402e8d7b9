/*
 * Enumerates the activity kinds a feed entry can have, with UNKNOWN as a fallback member.
 */
package com.renterio.activity_feed.domain.models

enum class ActivityType {
    BUY_ORDER,
    CARD,
    DEPOSIT,
    INTEREST,
    SELL_ORDER,
    TRANSFER,
    TRANSFER_IN,
    UNKNOWN,
    WITHDRAWAL;
}
