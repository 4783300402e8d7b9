/*
 * Builds a lookup from an ActivityFeedItemStatus ordinal to a case number. PENDING maps to 1 and
 * every other status stays 0.
 */
package com.renterio.activity_feed_impl.ui.feed;

import com.renterio.activity_feed.domain.models.ActivityFeedItemStatus;

public final class ActivityFeedItemStatusMapping {
    public static final int[] $SwitchMap$com$plum$activity_feed$domain$models$ActivityFeedItemStatus;

    static {
        int[] statusMap = new int[ActivityFeedItemStatus.values().length];
        try {
            // If PENDING is absent at run time, NoSuchFieldError is caught and the table stays all
            // zeros.
            statusMap[ActivityFeedItemStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$plum$activity_feed$domain$models$ActivityFeedItemStatus = statusMap;
    }
}
